/*
 * Holds one outstanding-dues row: integer amounts plus a group reference and pending instalments
 * as text. The constructor reads seven keys in order with getInt and getString. A missing key or a
 * value that cannot be read as a number throws JSONException, which is printed and swallowed. That
 * field and all later ones are left at 0 or null. getOutstandList in WebServices creates one
 * instance per reply element.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Outstanding {
    private int enl_ID, due, others, penality, total;
    private String grpRef, pendInst;

    public Outstanding(JSONObject jsonObject) {
        try {
            enl_ID = jsonObject.getInt("Enl_ID");
            due = jsonObject.getInt("Due");
            others = jsonObject.getInt("Others");
            penality = jsonObject.getInt("Penality");
            grpRef = jsonObject.getString("GrpRef");
            pendInst = jsonObject.getString("PendInst");
            // total is read last, so it stays 0 whenever any earlier read failed. It is taken from
            // the reply as given, not computed from due, others and penality.
            total = jsonObject.getInt("Total");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getEnl_ID() {
        return enl_ID;
    }

    public void setEnl_ID(int enl_ID) {
        this.enl_ID = enl_ID;
    }

    public int getDue() {
        return due;
    }

    public void setDue(int due) {
        this.due = due;
    }

    public int getOthers() {
        return others;
    }

    public void setOthers(int others) {
        this.others = others;
    }

    public int getPenality() {
        return penality;
    }

    public void setPenality(int penality) {
        this.penality = penality;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getGrpRef() {
        return grpRef;
    }

    public void setGrpRef(String grpRef) {
        this.grpRef = grpRef;
    }

    public String getPendInst() {
        return pendInst;
    }

    public void setPendInst(String pendInst) {
        this.pendInst = pendInst;
    }
}
