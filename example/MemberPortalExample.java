/*
 * Starts a local HTTPS service on the records of stubs/chitcare.json, asks WebServices for member
 * M101's chits and dues and for the contact-us branches, and prints one line per record. The
 * service must be running before any WebServices call, and it is stopped in finally so port 443 is
 * freed even if a call throws.
 */
import android.content.Context;

import com.mibetec.jayamithrachitsmembermodule.models.Contact_Us;
import com.mibetec.jayamithrachitsmembermodule.models.MyChits;
import com.mibetec.jayamithrachitsmembermodule.models.Outstanding;
import com.mibetec.jayamithrachitsmembermodule.models.WebServices;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import chitcare.ChitcareServices;

/** The README's example: one member's chits and dues, and the contact-us details, from the portal's replacement. */
@RunWith(RobolectricTestRunner.class)
public class MemberPortalExample {

    @Test
    public void run() throws Exception {
        ChitcareServices portal = ChitcareServices.start("stubs/chitcare.json");
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The service returns only records whose MemberId equals M101 as text, plus any record
            // that has no MemberId key at all.
            JSONObject member = new JSONObject().put("MemberId", "M101");
            for (MyChits chit : WebServices.getMyChitsList(member, context)) {
                System.out.println("chit " + chit.getChitRef() + ": value " + chit.getChit_value() + ", installment "
                        + chit.getRunInst() + " of " + chit.getINST_NOS() + ", next auction " + chit.getNextAuctionDate());
            }
            for (Outstanding due : WebServices.getOutstandList(member, context)) {
                System.out.println("due " + due.getGrpRef() + ": " + due.getDue() + " + " + due.getOthers() + " + "
                        + due.getPenality() + " = " + due.getTotal());
            }
            // An empty request has no keys to compare, so every contact record matches and all
            // branches are listed.
            for (Contact_Us contact : WebServices.getContactUs(new JSONObject(), context)) {
                System.out.println("contact " + contact.getBranchName() + ", " + contact.getAddress() + ", "
                        + contact.getPhoneNo() + ", " + contact.getEmail());
            }
        } finally {
            portal.stop();
        }
    }
}
