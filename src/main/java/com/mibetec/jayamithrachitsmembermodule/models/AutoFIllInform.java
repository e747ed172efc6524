/*
 * Holds a group name, installment number, chit amount and maximum bid read from one JSON record,
 * in that order, in one try block. A JSONException is printed and not rethrown, so a record
 * without Max_Bid still gives an object, with max_Bid left at 0.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoFIllInform {
    private int instNo, chitAmount, max_Bid;
    private String groupName;

    public AutoFIllInform(JSONObject jsonObject) {
        try {
            groupName = jsonObject.getString("GroupName");
            instNo = jsonObject.getInt("InstNo");
            chitAmount = jsonObject.getInt("ChitAmount");
            max_Bid = jsonObject.getInt("Max_Bid");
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

    public int getMax_Bid() {
        return max_Bid;
    }
}
