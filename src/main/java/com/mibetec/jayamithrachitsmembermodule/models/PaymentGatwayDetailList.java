/*
 * Holds one payment gateway receipt, with every field kept as the string the service sent,
 * including the amount and the date. The constructor reads six keys in order with getString. A
 * missing key throws JSONException, which is printed and swallowed, leaving that field and later
 * ones null. A null jsonObject makes the first read throw NullPointerException, which this catch
 * does not handle, so it reaches the caller.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentGatwayDetailList {
    /**
     * Package-private, so other classes in this package can read or change these directly without
     * going through the accessors.
     */
    String chitRef, paymentStatus, rectAmt, rectDate, rectSr, status;

    public PaymentGatwayDetailList(JSONObject jsonObject) {

        try {
            chitRef = jsonObject.getString("ChitRef");
            paymentStatus = jsonObject.getString("PaymentStatus");
            rectAmt = jsonObject.getString("RectAmt");
            rectDate = jsonObject.getString("RectDate");
            rectSr = jsonObject.getString("RectSr");
            status = jsonObject.getString("Status");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String getChitRef() {
        return chitRef;
    }

    public void setChitRef(String chitRef) {
        this.chitRef = chitRef;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getRectAmt() {
        return rectAmt;
    }

    public void setRectAmt(String rectAmt) {
        this.rectAmt = rectAmt;
    }

    public String getRectDate() {
        return rectDate;
    }

    public void setRectDate(String rectDate) {
        this.rectDate = rectDate;
    }

    public String getRectSr() {
        return rectSr;
    }

    public void setRectSr(String rectSr) {
        this.rectSr = rectSr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
