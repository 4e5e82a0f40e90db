/* Stand-in for the consent SDK (not rebuilt here): see UserMessagingPlatform. */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {

    /**
     * Only REQUIRED and OBTAINED exist here; the SDK also defines UNKNOWN and NOT_REQUIRED.
     */
    final class ConsentStatus {
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    int getConsentStatus();
}
