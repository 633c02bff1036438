// Stand-in for Google's User Messaging Platform (not served here): no form is ever shown; only its listener type.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
