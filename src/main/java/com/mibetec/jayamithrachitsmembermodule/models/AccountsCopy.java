/*
 * Holds one account-copy receipt read from a JSON record. All four keys are read in one try block,
 * so a missing or non-numeric value stops parsing there: earlier fields keep their values and
 * later ones stay 0 or null.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountsCopy {
    private int instNo, dividend, rectAmt;
    private String rectDate;

    public AccountsCopy(JSONObject jsonObject) {
        try {
            instNo = jsonObject.getInt("InstNo");
            dividend = jsonObject.getInt("Dividend");
            rectAmt = jsonObject.getInt("RectAmt");
            rectDate = jsonObject.getString("RectDate");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getInstNo() {
        return instNo;
    }

    public int getDividend() {
        return dividend;
    }

    public int getRectAmt() {
        return rectAmt;
    }

    public String getRectDate() {
        return rectDate;
    }
}
