/*
 * Holds one auction bid read from a JSON record: chit reference, amount and time. Parsing stops at
 * the first missing or unreadable key and leaves that field and later ones at 0 or null, so a
 * record without ChitRef leaves all three unset.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AuctionDetailsRetriveList {
    private int bidAmount;
    private String chitRef, bidTime;

    public AuctionDetailsRetriveList(JSONObject jsonObject) {
        try {
            chitRef = jsonObject.getString("ChitRef");
            bidAmount = jsonObject.getInt("BidAmount");
            bidTime = jsonObject.getString("BidTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getChitRef() {
        return chitRef;
    }

    public int getBidAmount() {
        return bidAmount;
    }

    public String getBidTime() {
        return bidTime;
    }
}
