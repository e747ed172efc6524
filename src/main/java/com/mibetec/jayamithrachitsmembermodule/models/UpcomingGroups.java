/*
 * Holds one upcoming chit group: its name, plus the chit amount, instalment count, subscription
 * amount and maximum bid as integers. The constructor catches every Exception silently. A missing
 * key, a non-numeric value or a null jsonObject therefore leaves the failing field and all later
 * ones at 0 or null, with no log or other trace.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import org.json.JSONObject;

public class UpcomingGroups {
    private int ChitAmount, InstNo, Max_Bid, SubAmount;
    private String GroupName;

    public UpcomingGroups(JSONObject jsonObject) {

        try {
            ChitAmount = jsonObject.getInt("ChitAmount");
            GroupName = jsonObject.getString("GroupName");
            InstNo = jsonObject.getInt("InstNo");
            SubAmount = jsonObject.getInt("SubAmount");
            // Max_Bid is read last, so it is 0 whenever any earlier read in this block failed.
            Max_Bid = jsonObject.getInt("Max_Bid");
        } catch (Exception e) {

        }

    }

    public int getChitAmount() {
        return ChitAmount;
    }

    public void setChitAmount(int chitAmount) {
        ChitAmount = chitAmount;
    }

    public int getInstNo() {
        return InstNo;
    }

    public void setInstNo(int instNo) {
        InstNo = instNo;
    }

    public int getMax_Bid() {
        return Max_Bid;
    }

    public void setMax_Bid(int max_Bid) {
        Max_Bid = max_Bid;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public int getSubAmount() {
        return SubAmount;
    }

    public void setSubAmount(int subAmount) {
        SubAmount = subAmount;
    }
}
