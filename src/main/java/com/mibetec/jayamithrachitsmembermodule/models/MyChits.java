/*
 * Holds one chit enrolment row from the server reply and exposes it through plain getters and
 * setters. The constructor reads every field with opt lookups, so it never throws for a missing or
 * mistyped key: an absent or non-numeric integer becomes 0 and an absent string becomes empty.
 * getMyChitsList in WebServices builds one instance per element of its reply array.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import org.json.JSONObject;

public class MyChits {

    /**
     * Values are stored exactly as the service sends them; nothing here checks ranges or relations
     * such as runInst against INST_NOS.
     */
    private int enl_ID, INST_NOS, runInst, chit_value;
    private String chitRef, paidupto, eNL_POS, nextAuctionDate;

    public String geteNL_POS() {
        return eNL_POS;
    }

    public void seteNL_POS(String eNL_POS) {
        this.eNL_POS = eNL_POS;
    }

    public MyChits(JSONObject jsonObject) {

        // JSON keys are case sensitive and must match the service's spelling; this reads Enl_Id,
        // while Outstanding reads Enl_ID.
        enl_ID = jsonObject.optInt("Enl_Id");
        INST_NOS = jsonObject.optInt("INST_NOS");
        runInst = jsonObject.optInt("RunInst");
        chit_value = jsonObject.optInt("chit_value");
        paidupto = jsonObject.optString("paidupto");
        chitRef = jsonObject.optString("ChitRef");

        eNL_POS = jsonObject.optString("ENL_POS");
        nextAuctionDate = jsonObject.optString("NextAuctionDate");
    }

    public int getEnl_ID() {
        return enl_ID;
    }

    public void setEnl_ID(int enl_ID) {
        this.enl_ID = enl_ID;
    }

    public int getRunInst() {
        return runInst;
    }

    public void setRunInst(int runInst) {
        this.runInst = runInst;
    }

    public int getChit_value() {
        return chit_value;
    }

    public void setChit_value(int chit_value) {
        this.chit_value = chit_value;
    }

    public String getPaidupto() {
        return paidupto;
    }

    public void setPaidupto(String paidupto) {
        this.paidupto = paidupto;
    }

    public String getChitRef() {
        return chitRef;
    }

    public void setChitRef(String chitRef) {
        this.chitRef = chitRef;
    }

    public int getINST_NOS() {
        return INST_NOS;
    }

    public void setINST_NOS(int INST_NOS) {
        this.INST_NOS = INST_NOS;
    }

    public String getNextAuctionDate() {
        return nextAuctionDate;
    }

    public void setNextAuctionDate(String nextAuctionDate) {
        this.nextAuctionDate = nextAuctionDate;
    }
}
