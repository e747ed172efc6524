/*
 * Exercises Utilities under Robolectric: saving, loading and removing preferences, building a
 * ProgressDialog, and formatting amounts.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void savedLoginIsLoadedAndRemovedByItsStringResource() {
        Context context = RuntimeEnvironment.getApplication();
        Utilities.savePref(context, Utilities.PREF_USERNAME, "M101");
        // Saved under the text of android.R.string.ok because removePref takes a resource id, not
        // a key; the test expects it to remove the entry stored under that id's string.
        Utilities.savePref(context, context.getString(android.R.string.ok), "kept");
        assertEquals("M101", Utilities.loadPref(context, Utilities.PREF_USERNAME, ""));

        Utilities.removePref(context, android.R.string.ok);
        // After removal loadPref falls back to its default, and the PREF_USERNAME entry is
        // untouched, so only the one key goes.
        assertEquals("gone", Utilities.loadPref(context, context.getString(android.R.string.ok), "gone"));
        assertEquals("M101", Utilities.loadPref(context, Utilities.PREF_USERNAME, ""));
    }

    @Test
    public void progressDialogShowsItsMessageAndCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressDialog dialog = Utilities.progressDialog(activity, "Loading chits...");
        dialog.show();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals("Loading chits...", shadowOf(dialog).getMessage().toString());
        // A back press must close the dialog, so the dialog is expected to be cancelable.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void amountsKeepAtMostTwoDecimals() {
        // Rounds to two places, 1234.567 to 1234.57, and drops trailing zeros: 2.5 stays 2.5 and
        // 4000.0 prints with no decimal point.
        assertEquals("1234.57", Utilities.getDecimalFormat(1234.567));
        assertEquals("2.5", Utilities.getDecimalFormat(2.5));
        assertEquals("4000", Utilities.getDecimalFormat(4000.0));
    }
}
