/*
 * Talks to the chit service with JSON POST requests and turns its replies into lists of model
 * objects. Each fetch method passes its request object to postRequest. postRequest checks
 * connectivity through isNetworkAvailable, then returns the raw reply body, or null. The fetch
 * method then parses the body, reads the array stored under one result key, and wraps each element
 * in a model class. No state is shared between calls apart from the static URL fields, and the
 * fetch methods never throw: any failure ends in a list holding whatever was parsed so far, often
 * empty.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ParseException;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class WebServices {


    /**
     * Endpoint addresses. Each fetch method below posts to one of these and reads its reply array
     * under the endpoint's last path segment plus Result, for example UpcommingGroupsRetrive and
     * UpcommingGroupsRetriveResult. The spelling must match the server exactly.
     */
    public static final String AUCTION_DETAILS_RETRIVE_URL = "https://m.member-portal.example/ChitcareServices.svc/AuctionRoomDetailsRetrive";
    public static final String UPCOMING_GROUPS_URL = "https://m.member-portal.example/ChitcareServices.svc/UpcommingGroupsRetrive";
    public static final String AUTO_FILL_INFORMATION_URL = "https://m.member-portal.example/ChitcareServices.svc/ChitRefAutoFillMyBidInformation";
    public static final String COLLECTION_AGENT_OUTSTAND_INFOR_URL = "https://m.member-portal.example/ChitcareServices.svc/CollectionAgentOutstandingInformation";
    public static final String ACCOUNT_COPY_URL = "https://m.member-portal.example/ChitcareServices.svc/GetAccountCopyForMob";
    public static final String GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL = "https://m.member-portal.example/ChitcareServices.svc/GetPersonInformationForMemberChits";
    public static final String AUCTION_ROOM_ENTRIES_RETRIVE_URL = "https://m.member-portal.example/ChitcareServices.svc/AuctionRoomEntriesRetrive";
    public static final String AUCTION_MAX_BIDAMOUNT_RETRIVE_URL = "https://m.member-portal.example/ChitcareServices.svc/AuctionRoomMaxBidAmtRetrive";
    public static final String AUCTION_DETAILS_AUTOFILL_INFORMATION_URL = "https://m.member-portal.example/ChitcareServices.svc/ChitRefAutoFillInformation";
    public static final String MEMBER_LOGIN_URL = "https://m.member-portal.example/ChitcareServices.svc/MemberLogin";
    public static final String GET_CONTACTUS_DETAILS_URL = "https://m.member-portal.example/ChitcareServices.svc/GetContactUsDetails";
    public static final String CHANGE_PASSWORD_URL = "https://m.member-portal.example/ChitcareServices.svc/ChangePWD";
    public static final String FORGET_PASSWORD_URL = "https://m.member-portal.example/ChitcareServices.svc/ForgetPWD";
    public static final String AUCTION_DETAIL_INSERT_URL = "https://m.member-portal.example/ChitcareServices.svc/AuctionRoomDetailsInsert";
    /**
     * Only PERSONS_NAME_ADDRESS_URL is built from this base here; the other addresses repeat it in
     * full.
     */
    private static final String DOMAIN_NAME = "https://m.member-portal.example/ChitcareServices.svc";
    public static final String PERSONS_NAME_ADDRESS_URL = DOMAIN_NAME + "/GetPersonsNameAddress";
    private static final String TAG = "WebServices";
    private static final String SITE_URL = "https://m.member-portal.example/";
    /**
     * Built from SITE_URL and not final. Nothing in this class reads SUCCESS_URL or FAILED_URL.
     */
    public static String SUCCESS_URL = SITE_URL + "PayumoneyPaymentSuccess.aspx";
    public static String FAILED_URL = SITE_URL + "PayumoneyPaymentSuccess.aspx";
    /**
     * Not final, and getPamemtDetails reads this field at call time, so any reassignment changes
     * where that method posts.
     */
    public static String PAYMENT_GATEWAY_DETAILS_URL = "https://m.member-portal.example/ChitcareServices.svc/GetGatewayReceipts";
    public static String INSERT_DATA_FOR_TRID_URL = "https://m.member-portal.example/ChitcareServices.svc/MemberReceiptInsert";

    /**
     * Returns true only when there is an active network that is not a failover connection and is
     * both available and connected; with no active network it returns false. getActiveNetworkInfo
     * is queried again for each test, so the answer reflects the state at the moment of the call.
     * Any exception escapes to the caller, and postRequest treats that as no network.
     */
    public static boolean isNetworkAvailable(Context context) throws Exception {
        boolean isAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // A failover network is rejected even when it is connected. The else-if branch is reached
        // only when there is no active network, or when the active network is not a failover.
        if ((cm.getActiveNetworkInfo() != null)
                && (cm.getActiveNetworkInfo().isFailover())) {
            isAvailable = false;
        } else if ((cm.getActiveNetworkInfo() != null)
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected()) {
            isAvailable = true;
        } else {
            isAvailable = false;
        }
        return isAvailable;
    }


    /**
     * Sends param as the JSON body and returns the reply body as text, whatever the HTTP status.
     * It returns null when the network check fails or throws, when the body cannot be encoded,
     * when the request fails, or when the reply cannot be read, so every caller must handle null.
     * It blocks the calling thread until the reply arrives and opens a new client on each call.
     */
    public static String postRequest(String serverUrl, JSONObject param, Context context) {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(serverUrl);
        HttpResponse httpResponse;
        String response = null;
        String params = param.toString();
        // Request and response bodies may carry passwords, so only the URL is logged
        Log.i(TAG, "===> postRequest(" + serverUrl + ")");
        boolean isNetworkAvailable = false;
        try {
            isNetworkAvailable = isNetworkAvailable(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isNetworkAvailable) {
            try {
                // The one-argument StringEntity encodes the text with the library's default
                // charset, ISO-8859-1.
                httpPost.setEntity(new StringEntity(params));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
            // The explicit Content-type header takes the place of the plain-text type the entity
            // would otherwise send, so the service reads the body as JSON.
            httpPost.setHeader("Accept", "application/json");
            httpPost.setHeader("Content-type", "application/json");
            try {
                httpResponse = httpClient.execute(httpPost);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            try {
                response = EntityUtils.toString(httpResponse.getEntity());
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            // Only the URL is logged on success; with no network nothing is sent and this line is
            // skipped.
            Log.i(TAG, "<=== postRequest response: " + serverUrl);
        }
        // Still null here if isNetworkAvailable returned false or threw.
        return response;
    }

    /**
     * Posts jsonObject to the upcoming groups endpoint and returns one UpcomingGroups per array
     * element. A null reply, a body that is not JSON, or a missing result key gives an empty list.
     * An exception partway through the array keeps the elements already added, because the catch
     * ends only the loop and the list is still returned.
     */
    public static List<UpcomingGroups> getUpCoimngGroupList(JSONObject jsonObject, Context context) {

        List<UpcomingGroups> mUpcomingGroupList = new ArrayList<>();
        try {
            String response = postRequest(UPCOMING_GROUPS_URL, jsonObject, context);
            // Throws when response is null or not a JSON object; the empty catch below turns that
            // into an empty result.
            JSONObject obj = new JSONObject(response);

            // A reply without the result key is not treated as an error: the list simply stays
            // empty.
            if (obj.has("UpcommingGroupsRetriveResult")) {
                JSONArray mJsonArray = obj.getJSONArray("UpcommingGroupsRetriveResult");
                for (int i = 0; i < mJsonArray.length(); i++) {
                    mUpcomingGroupList.add(new UpcomingGroups(mJsonArray.getJSONObject(i)));
                }
            }
        } catch (Exception e) {

        }
        return mUpcomingGroupList;
    }


    /**
     * Same flow as getUpCoimngGroupList, against the member chits endpoint. MyChits reads with opt
     * lookups, so an element with missing keys still becomes an entry holding zeros and empty
     * strings.
     */
    public static List<MyChits> getMyChitsList(JSONObject jsonObject, Context context) {
        List<MyChits> mMyChitsList = new ArrayList<>();
        try {
            String response = postRequest(GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL, jsonObject, context);
            JSONObject obj = new JSONObject(response);

            if (obj.has("GetPersonInformationForMemberChitsResult")) {
                JSONArray mJsonArray = obj.getJSONArray("GetPersonInformationForMemberChitsResult");
                for (int i = 0; i < mJsonArray.length(); i++) {
                    mMyChitsList.add(new MyChits(mJsonArray.getJSONObject(i)));
                }
            }
        } catch (Exception e) {

        }
        return mMyChitsList;
    }

    /**
     * Same flow again; each element of GetContactUsDetailsResult is handed to the Contact_Us
     * constructor.
     */
    public static List<Contact_Us> getContactUs(JSONObject jsonObject, Context context) {
        List<Contact_Us> mContactUsList = new ArrayList<>();
        try {
            String response = postRequest(GET_CONTACTUS_DETAILS_URL, jsonObject, context);
            JSONObject obj = new JSONObject(response);

            if (obj.has("GetContactUsDetailsResult")) {
                JSONArray mJsonArray = obj.getJSONArray("GetContactUsDetailsResult");
                for (int i = 0; i < mJsonArray.length(); i++) {
                    mContactUsList.add(new Contact_Us(mJsonArray.getJSONObject(i)));
                }
            }
        } catch (Exception e) {
        }
        return mContactUsList;
    }

    /**
     * Same flow, against the outstanding information endpoint. An element missing a key is still
     * added, because Outstanding catches its own JSONException and keeps the fields it read before
     * the failure.
     */
    public static List<Outstanding> getOutstandList(JSONObject jsonObject, Context context) {

        List<Outstanding> mOutstandList = new ArrayList<>();
        try {
            String response = postRequest(COLLECTION_AGENT_OUTSTAND_INFOR_URL, jsonObject, context);
            JSONObject obj = new JSONObject(response);

            if (obj.has("CollectionAgentOutstandingInformationResult")) {
                JSONArray mJsonArray = obj.getJSONArray("CollectionAgentOutstandingInformationResult");
                for (int i = 0; i < mJsonArray.length(); i++) {
                    mOutstandList.add(new Outstanding(mJsonArray.getJSONObject(i)));
                }
            }
        } catch (Exception e) {
        }
        return mOutstandList;
    }

    /**
     * Same flow; each element of GetAccountCopyForMobResult is passed to the AccountsCopy
     * constructor.
     */
    public static List<AccountsCopy> getAccountsList(JSONObject jsonObject, Context context) {
        List<AccountsCopy> mAccountLists = new ArrayList<>();
        try {
            String response = postRequest(ACCOUNT_COPY_URL, jsonObject, context);
            JSONObject obj = new JSONObject(response);

            if (obj.has("GetAccountCopyForMobResult")) {
                JSONArray mJsonArray = obj.getJSONArray("GetAccountCopyForMobResult");
                for (int i = 0; i < mJsonArray.length(); i++) {
                    mAccountLists.add(new AccountsCopy(mJsonArray.getJSONObject(i)));
                }
            }
        } catch (Exception e) {
        }
        return mAccountLists;
    }


    /**
     * Unlike the methods above, this uses optJSONObject, which gives null for an element that is
     * not an object instead of throwing here. That null goes straight to the AutoFIllInform
     * constructor.
     */
    public static List<AutoFIllInform> getAutoFIllInformationData(JSONObject jsonObject, Context context) {
        List<AutoFIllInform> mAutoFillingInformation = new ArrayList<>();
        try {
            String response = postRequest(AUTO_FILL_INFORMATION_URL, jsonObject, context);
            JSONObject obj = new JSONObject(response);

            if (obj.has("ChitRefAutoFillMyBidInformationResult")) {
                JSONArray mJsonArray = obj.getJSONArray("ChitRefAutoFillMyBidInformationResult");
                for (int i = 0; i < mJsonArray.length(); i++) {
                    mAutoFillingInformation.add(new AutoFIllInform(mJsonArray.optJSONObject(i)));
                }
            }
        } catch (Exception e) {
        }
        return mAutoFillingInformation;
    }

    /**
     * Posts to the gateway receipts endpoint. A non-object element reaches PaymentGatwayDetailList
     * as null, and its first getString throws NullPointerException, which its JSONException catch
     * does not absorb. The exception lands in the catch here, ends the loop, and keeps the
     * receipts added before it.
     */
    public static List<PaymentGatwayDetailList> getPamemtDetails(JSONObject jsonObject, Context context) {

        List<PaymentGatwayDetailList> mPaymentGatwayDetailLists = new ArrayList<>();
        try {
            String response = postRequest(PAYMENT_GATEWAY_DETAILS_URL, jsonObject, context);
            JSONObject obj = new JSONObject(response);

            if (obj.has("GetGatewayReceiptsResult")) {
                JSONArray mJsonArray = obj.getJSONArray("GetGatewayReceiptsResult");
                for (int i = 0; i < mJsonArray.length(); i++) {
                    mPaymentGatwayDetailLists.add(new PaymentGatwayDetailList(mJsonArray.optJSONObject(i)));
                }
            }
        } catch (Exception e) {
        }
        return mPaymentGatwayDetailLists;
    }

    /**
     * Same flow against the auction room entries endpoint; non-object elements reach
     * AuctionDetailsRetriveList as null through optJSONObject.
     */
    public static List<AuctionDetailsRetriveList> getAuctionDetailRetriveList(JSONObject jsonObject, Context context) {
        List<AuctionDetailsRetriveList> mAuctionDetailsRetrivesList = new ArrayList<>();
        try {
            String response = postRequest(AUCTION_ROOM_ENTRIES_RETRIVE_URL, jsonObject, context);
            JSONObject obj = new JSONObject(response);

            if (obj.has("AuctionRoomEntriesRetriveResult")) {
                JSONArray mJsonArray = obj.getJSONArray("AuctionRoomEntriesRetriveResult");
                for (int i = 0; i < mJsonArray.length(); i++) {
                    mAuctionDetailsRetrivesList.add(new AuctionDetailsRetriveList(mJsonArray.optJSONObject(i)));
                }
            }
        } catch (Exception e) {
        }
        return mAuctionDetailsRetrivesList;
    }

    /**
     * Same flow against the chit reference autofill endpoint; each element, or null for a
     * non-object, goes to AutoFIllInform1.
     */
    public static List<AutoFIllInform1> getAuctionDataInformationData(JSONObject jsonObject, Context context) {
        List<AutoFIllInform1> mAuctionAutoFillingInformation = new ArrayList<>();
        try {
            String response = postRequest(AUCTION_DETAILS_AUTOFILL_INFORMATION_URL, jsonObject, context);
            JSONObject obj = new JSONObject(response);

            if (obj.has("ChitRefAutoFillInformationResult")) {
                JSONArray mJsonArray = obj.getJSONArray("ChitRefAutoFillInformationResult");
                for (int i = 0; i < mJsonArray.length(); i++) {
                    mAuctionAutoFillingInformation.add(new AutoFIllInform1(mJsonArray.optJSONObject(i)));
                }
            }
        } catch (Exception e) {
        }
        return mAuctionAutoFillingInformation;
    }
}
