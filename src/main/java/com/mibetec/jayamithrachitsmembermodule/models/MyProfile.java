/*
 * Holds a member's profile details from one JSON object, all kept as strings. The constructor
 * reads twelve keys in a fixed order with getString, which throws JSONException on the first
 * missing key. The catch only prints the stack trace, so construction still succeeds: fields read
 * before the failing key keep their values and every field from that key on stays null. Callers
 * therefore need to allow for null fields even though they always get an object back.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class MyProfile {

    private String m_Pr_So;
    private String m_Pr_Signature;
    private String m_Pr_Fax;
    private String m_Pr_OffPh2;
    private String m_Pr_Resph1;
    private String m_Pr_Resph2;
    private String m_Name;
    private String m_Address;
    private String m_Pr_Email;
    private String m_Pr_OffPh1;
    private String m_Pr_Cell;
    private String m_Pr_Photo;

    /**
     * Never throws for missing keys. The object it builds may be partly filled, with the gap
     * depending on which key failed first.
     */
    public MyProfile(JSONObject jsonObject) {

        // The order of these reads decides which fields survive a failure. For example, a reply
        // without m_Pr_Email leaves m_Address, m_Name and m_Pr_Cell set, and leaves m_Pr_Email and
        // the eight fields read after it null.
        try {
            m_Address = jsonObject.getString("m_Address");
            m_Name = jsonObject.getString("m_Name");
            m_Pr_Cell = jsonObject.getString("m_Pr_Cell");
            m_Pr_Email = jsonObject.getString("m_Pr_Email");
            m_Pr_Fax = jsonObject.getString("m_Pr_Fax");
            m_Pr_OffPh1 = jsonObject.getString("m_Pr_OffPh1");
            m_Pr_OffPh2 = jsonObject.getString("m_Pr_OffPh2");
            // m_Pr_Photo and m_Pr_Signature are stored as the raw string from the reply; this
            // class does no decoding or loading of their content.
            m_Pr_Photo = jsonObject.getString("m_Pr_Photo");
            m_Pr_Resph1 = jsonObject.getString("m_Pr_Resph1");
            m_Pr_Resph2 = jsonObject.getString("m_Pr_Resph2");
            m_Pr_Signature = jsonObject.getString("m_Pr_Signature");
            m_Pr_So = jsonObject.getString("m_Pr_So");

        } catch (JSONException e) {
            // The failure is only printed, not rethrown or recorded, so nothing on the object
            // shows that parsing stopped early.
            e.printStackTrace();
        }

    }

    public String getM_Address() {
        return m_Address;
    }

    public void setM_Address(String m_Address) {
        this.m_Address = m_Address;
    }

    public String getM_Name() {
        return m_Name;
    }

    public void setM_Name(String m_Name) {
        this.m_Name = m_Name;
    }

    public String getM_Pr_Cell() {
        return m_Pr_Cell;
    }

    public void setM_Pr_Cell(String m_Pr_Cell) {
        this.m_Pr_Cell = m_Pr_Cell;
    }

    public String getM_Pr_Email() {
        return m_Pr_Email;
    }

    public void setM_Pr_Email(String m_Pr_Email) {
        this.m_Pr_Email = m_Pr_Email;
    }

    public String getM_Pr_Fax() {
        return m_Pr_Fax;
    }

    public void setM_Pr_Fax(String m_Pr_Fax) {
        this.m_Pr_Fax = m_Pr_Fax;
    }

    public String getM_Pr_OffPh1() {
        return m_Pr_OffPh1;
    }

    public void setM_Pr_OffPh1(String m_Pr_OffPh1) {
        this.m_Pr_OffPh1 = m_Pr_OffPh1;
    }

    public String getM_Pr_OffPh2() {
        return m_Pr_OffPh2;
    }

    public void setM_Pr_OffPh2(String m_Pr_OffPh2) {
        this.m_Pr_OffPh2 = m_Pr_OffPh2;
    }

    public String getM_Pr_Photo() {
        return m_Pr_Photo;
    }

    public void setM_Pr_Photo(String m_Pr_Photo) {
        this.m_Pr_Photo = m_Pr_Photo;
    }

    public String getM_Pr_Resph1() {
        return m_Pr_Resph1;
    }

    public void setM_Pr_Resph1(String m_Pr_Resph1) {
        this.m_Pr_Resph1 = m_Pr_Resph1;
    }

    public String getM_Pr_Resph2() {
        return m_Pr_Resph2;
    }

    public void setM_Pr_Resph2(String m_Pr_Resph2) {
        this.m_Pr_Resph2 = m_Pr_Resph2;
    }

    public String getM_Pr_Signature() {
        return m_Pr_Signature;
    }

    public void setM_Pr_Signature(String m_Pr_Signature) {
        this.m_Pr_Signature = m_Pr_Signature;
    }

    public String getM_Pr_So() {
        return m_Pr_So;
    }

    public void setM_Pr_So(String m_Pr_So) {
        this.m_Pr_So = m_Pr_So;
    }
}
