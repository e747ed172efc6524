/*
 * Static helpers shared across the app: a progress dialog factory, string storage in the private
 * preferences file named Pref-Values, and number formatting to at most two decimals. savePref,
 * loadPref and removePref all open that same file, so a value saved by one is seen by the others.
 */
package com.mibetec.jayamithrachitsmembermodule.models;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.text.DecimalFormat;

public class Utilities {

    public static final String PREF_USERNAME = "prefsusername";
    public static final String PREF_PASSWORD = "prefspasswrd";

    private static final DecimalFormat twoDForm = new DecimalFormat("#.##");

    /**
     * Returns the dialog without showing it, so the caller must call show. The back key can cancel
     * it, but a touch outside cannot.
     */
    public static ProgressDialog progressDialog(Context context, String msg) {
        ProgressDialog pro = new ProgressDialog(context);
        pro.setMessage(msg);
        pro.setIndeterminate(false);
        pro.setCancelable(true);
        pro.setCanceledOnTouchOutside(false);
        return pro;
    }

    public static void savePref(Context context, String key, String value) {
        SharedPreferences shared = context.getSharedPreferences("Pref-Values", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(key, value);
        // commit writes to disk before returning; its boolean success result is ignored here.
        editor.commit();
    }

    public static String loadPref(Context context, String key, String defaultValue) {
        SharedPreferences shared = context.getSharedPreferences("Pref-Values", Context.MODE_PRIVATE);
        return shared.getString(key, defaultValue);
    }

    /**
     * key is a string resource id, not a preference name. The entry removed is the one whose name
     * equals that resource's text.
     */
    public static void removePref(Context context, int key) {
        SharedPreferences shared = context.getSharedPreferences("Pref-Values", Context.MODE_PRIVATE);
        Resources mResources = context.getResources();
        SharedPreferences.Editor editor = shared.edit();
        editor.remove(mResources.getString(key));

        editor.commit();
    }

    /**
     * The pattern drops trailing zeros and rounds to two places: 1234.5 gives 1234.5, 2.0 gives 2,
     * and 3.456 gives 3.46.
     */
    public static String getDecimalFormat (double amount){
       return twoDForm.format(amount);
    }
}
