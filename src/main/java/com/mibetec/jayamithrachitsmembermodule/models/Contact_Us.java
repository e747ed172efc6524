/*
 * Holds one branch's contact details, four strings read from a JSON record. getString throws on a
 * missing key, which is caught and printed, so a record without PhoneNo gives branchName and
 * address but leaves phoneNo and email null.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Contact_Us {
    private String branchName, address, phoneNo, email;

    public Contact_Us(JSONObject jsonObject) {
        try {
            branchName = jsonObject.getString("BranchName");
            address = jsonObject.getString("Address");
            phoneNo = jsonObject.getString("PhoneNo");
            email = jsonObject.getString("Email");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getBranchName() {
        return branchName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getEmail() {
        return email;
    }
}
