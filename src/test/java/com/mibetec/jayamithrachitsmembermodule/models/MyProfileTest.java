/*
 * Checks how MyProfile parses a member profile record, once complete and once with a single key
 * removed.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class MyProfileTest {

    /**
     * Written with single quotes, which org.json's parser accepts, so no escaping is needed inside
     * the Java string.
     */
    private static final String PROFILE = "{'m_Address': '12 Market Road', 'm_Name': 'Anitha K', 'm_Pr_Cell': '9447012345',"
            + " 'm_Pr_Email': 'anitha@mail.example', 'm_Pr_Fax': '', 'm_Pr_OffPh1': '0471 2345678', 'm_Pr_OffPh2': '',"
            + " 'm_Pr_Photo': 'photos/M101.jpg', 'm_Pr_Resph1': '0471 2233445', 'm_Pr_Resph2': '',"
            + " 'm_Pr_Signature': 'signatures/M101.png', 'm_Pr_So': 'Krishnan'}";

    @Test
    public void profileOfAMember() throws Exception {
        MyProfile profile = new MyProfile(new JSONObject(PROFILE));
        assertEquals("Anitha K", profile.getM_Name());
        assertEquals("9447012345", profile.getM_Pr_Cell());
        assertEquals("photos/M101.jpg", profile.getM_Pr_Photo());
        assertEquals("Krishnan", profile.getM_Pr_So());
    }

    /**
     * Pins the behaviour on a missing key: values read before m_Pr_Photo, such as m_Pr_OffPh1, are
     * kept, while m_Pr_Photo and the later m_Pr_So come back null and no exception reaches the
     * caller.
     */
    @Test
    public void recordMissingAKeyKeepsWhatParsedBeforeIt() throws Exception {
        JSONObject record = new JSONObject(PROFILE);
        record.remove("m_Pr_Photo");
        MyProfile profile = new MyProfile(record);
        assertEquals("0471 2345678", profile.getM_Pr_OffPh1());
        assertNull(profile.getM_Pr_Photo());
        assertNull(profile.getM_Pr_So());
    }
}
