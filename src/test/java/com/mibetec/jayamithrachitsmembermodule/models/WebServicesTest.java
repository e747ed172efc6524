/*
 * Runs each WebServices list method against a local HTTPS service loaded from stubs/chitcare.json
 * and checks the parsed model objects field by field, then covers raw postRequest bodies, login,
 * being offline and an answer missing its result key. The service answers a POST with the records
 * whose values equal, as text, each request parameter the record holds, wrapped under the method
 * name plus Result; a record lacking a parameter's key still matches. A fresh service is started
 * before and stopped after every test, because only one can hold port 443.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import chitcare.ChitcareServices;

@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {

    /**
     * Robolectric's application context, passed to every WebServices call; the offline test
     * changes the state of its ConnectivityManager.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ChitcareServices portal;

    @Before
    public void startPortal() throws Exception {
        portal = ChitcareServices.start("stubs/chitcare.json");
    }

    /**
     * Stops with no delay so the next test's start can bind port 443 again.
     */
    @After
    public void stopPortal() {
        portal.stop();
    }

    /**
     * Builds a one-key request body, e.g. MemberId M101, which the service matches against each
     * record's value for that key.
     */
    private static JSONObject param(String key, String value) throws JSONException {
        return new JSONObject().put(key, value);
    }

    @Test
    public void upcomingGroupsOfABranch() throws Exception {
        // BranchId is an int here; the service compares String.valueOf of both sides, so 1 matches
        // a stored 1 or "1".
        List<UpcomingGroups> groups = WebServices.getUpCoimngGroupList(new JSONObject().put("BranchId", 1), context);
        assertEquals(2, groups.size());
        assertEquals("JM26A", groups.get(0).getGroupName());
        assertEquals(100000, groups.get(0).getChitAmount());
        assertEquals(40, groups.get(1).getInstNo());
        assertEquals(12500, groups.get(1).getSubAmount());
        assertEquals(150000, groups.get(1).getMax_Bid());
    }

    @Test
    public void chitsOfAMember() throws Exception {
        List<MyChits> chits = WebServices.getMyChitsList(param("MemberId", "M101"), context);
        assertEquals(2, chits.size());
        assertEquals("JM25A/07", chits.get(0).getChitRef());
        assertEquals(12, chits.get(1).getEnl_ID());
        assertEquals(500000, chits.get(1).getChit_value());
        assertEquals("Prized", chits.get(1).geteNL_POS());
        assertEquals("12/01/2027", chits.get(1).getNextAuctionDate());
    }

    @Test
    public void contactUsDetails() throws Exception {
        List<Contact_Us> contacts = WebServices.getContactUs(new JSONObject(), context);
        assertEquals(2, contacts.size());
        assertEquals("Head Office", contacts.get(0).getBranchName());
        assertEquals("4 Temple Street", contacts.get(1).getAddress());
        assertEquals("0471 2876543", contacts.get(1).getPhoneNo());
        assertEquals("north@member-portal.example", contacts.get(1).getEmail());
    }

    @Test
    public void outstandingDuesOfAMember() throws Exception {
        List<Outstanding> dues = WebServices.getOutstandList(param("MemberId", "M101"), context);
        assertEquals(2, dues.size());
        assertEquals("JM25A/07", dues.get(0).getGrpRef());
        assertEquals(50, dues.get(0).getPenality());
        assertEquals(4050, dues.get(0).getTotal());
        assertEquals(12600, dues.get(1).getTotal());
    }

    @Test
    public void accountCopyOfAChit() throws Exception {
        List<AccountsCopy> receipts = WebServices.getAccountsList(param("ChitRef", "JM25A/07"), context);
        assertEquals(2, receipts.size());
        // get(1) is the second matching receipt, since the service returns matches in the data
        // file's order.
        assertEquals(2, receipts.get(1).getInstNo());
        assertEquals(600, receipts.get(1).getDividend());
        assertEquals(3400, receipts.get(1).getRectAmt());
        assertEquals("05/05/2026", receipts.get(1).getRectDate());
    }

    @Test
    public void myBidAutofillOfAChit() throws Exception {
        List<AutoFIllInform> forms = WebServices.getAutoFIllInformationData(param("ChitRef", "JM25B/12"), context);
        assertEquals(1, forms.size());
        assertEquals("JM25B", forms.get(0).getGroupName());
        assertEquals(4, forms.get(0).getInstNo());
        assertEquals(500000, forms.get(0).getChitAmount());
        assertEquals(150000, forms.get(0).getMax_Bid());
    }

    @Test
    public void gatewayReceiptsOfAMember() throws Exception {
        // RectAmt comes back as a String here, so it is compared to "12500", unlike the int
        // RectAmt of AccountsCopy.
        List<PaymentGatwayDetailList> receipts = WebServices.getPamemtDetails(param("MemberId", "M101"), context);
        assertEquals(2, receipts.size());
        assertEquals("R-1041", receipts.get(0).getRectSr());
        assertEquals("JM25B/12", receipts.get(1).getChitRef());
        assertEquals("failure", receipts.get(1).getPaymentStatus());
        assertEquals("12500", receipts.get(1).getRectAmt());
    }

    @Test
    public void auctionRoomEntriesOfAGroup() throws Exception {
        List<AuctionDetailsRetriveList> bids = WebServices.getAuctionDetailRetriveList(param("GroupName", "JM25A"), context);
        assertEquals(2, bids.size());
        assertEquals("JM25A/03", bids.get(1).getChitRef());
        assertEquals(21000, bids.get(1).getBidAmount());
        assertEquals("10:04:40", bids.get(1).getBidTime());
    }

    @Test
    public void auctionAutofillOfAChit() throws Exception {
        List<AutoFIllInform1> forms = WebServices.getAuctionDataInformationData(param("ChitRef", "JM25A/03"), context);
        assertEquals(1, forms.size());
        assertEquals("JM25A", forms.get(0).getGroupName());
        assertEquals(10, forms.get(0).getInstNo());
        assertEquals("05/01/2027", forms.get(0).getAuctionDate());
    }

    @Test
    public void postRequestGivesTheBody() throws Exception {
        // postRequest returns the raw body; the service wraps matches under the method name plus
        // Result, hence GetGatewayReceiptsResult, and M102's first receipt is R-1038.
        String body = WebServices.postRequest(WebServices.PAYMENT_GATEWAY_DETAILS_URL, param("MemberId", "M102"), context);
        assertEquals("R-1038", new JSONObject(body).getJSONArray("GetGatewayReceiptsResult").getJSONObject(0).getString("RectSr"));
    }

    @Test
    public void loginIsPostedOverTls() throws Exception {
        // Both MemberId and Password are request parameters, so a login record is returned only if
        // each of the two that it holds equals the value sent.
        JSONObject login = param("MemberId", "M101").put("Password", "anitha101");
        String body = WebServices.postRequest(WebServices.MEMBER_LOGIN_URL, login, context);
        assertEquals("Anitha K", new JSONObject(body).getJSONArray("MemberLoginResult").getJSONObject(0).getString("m_Name"));
    }

    @Test
    public void offlineGivesNoBodyAndEmptyLists() throws Exception {
        // With no active network, postRequest is expected to give null and the list methods an
        // empty list instead of throwing.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(WebServices.postRequest(WebServices.GET_CONTACTUS_DETAILS_URL, new JSONObject(), context));
        assertTrue(WebServices.getMyChitsList(param("MemberId", "M101"), context).isEmpty());
    }

    @Test
    public void answerWithoutResultKeyGivesEmptyList() throws Exception {
        File data = File.createTempFile("chitcare", ".json");
        data.deleteOnExit();
        // Empty data: every method is unknown to the service, which then answers 404 with no body.
        Files.write(data.toPath(), "{}".getBytes());
        // The running service must stop first to free port 443; @After then stops this new one.
        portal.stop();
        portal = ChitcareServices.start(data.getPath());
        // A 404 answer with no result key is expected to yield an empty list, not an exception.
        assertTrue(WebServices.getContactUs(new JSONObject(), context).isEmpty());
    }
}
