/*
 * Stand-in for the consent SDK (not rebuilt here). The consent status, kept in the app's
 * preferences, is REQUIRED until the form has been dismissed once, then OBTAINED. The form is a
 * plain dialog. Answers come through the listeners on the main thread.
 */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import standin.StandIn;

public final class UserMessagingPlatform {

    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                StandIn.post(onSuccess::onConsentInfoUpdateSuccess);
            }

            @Override
            public int getConsentStatus() {
                return preferences(context).getInt("status", ConsentStatus.REQUIRED);
            }
        };
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        ConsentForm form = (activity, listener) -> new AlertDialog.Builder(activity)
                .setMessage("This app shows ads. Do you agree to the use of your data for them?")
                .setPositiveButton("Consent", null)
                .setOnDismissListener(dialog -> {
                    preferences(context).edit().putInt("status", ConsentInformation.ConsentStatus.OBTAINED).apply();
                    listener.onConsentFormDismissed(null);
                })
                .show();
        StandIn.post(() -> onSuccess.onConsentFormLoadSuccess(form));
    }
}
