// Stand-in for the Google Mobile Ads SDK (not served here): the error every load answers with (code 3, "No fill.").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + getCode() + ", message=" + getMessage() + "}";
    }
}
