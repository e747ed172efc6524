/*
 * Holds a group name, installment number, chit amount and auction date from one JSON record, the
 * shape of AutoFIllInform with a date string in place of the maximum bid. A JSONException is
 * printed, not rethrown, so fields from the failing key on keep their defaults: without InstNo,
 * only groupName is set.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoFIllInform1 {
    private int instNo, chitAmount;
    private String groupName, auctionDate;

    public AutoFIllInform1(JSONObject jsonObject) {
        try {
            groupName = jsonObject.getString("GroupName");
            instNo = jsonObject.getInt("InstNo");
            chitAmount = jsonObject.getInt("ChitAmount");
            auctionDate = jsonObject.getString("AuctionDate");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getGroupName() {
        return groupName;
    }

    public int getInstNo() {
        return instNo;
    }

    public int getChitAmount() {
        return chitAmount;
    }

    public String getAuctionDate() {
        return auctionDate;
    }
}
