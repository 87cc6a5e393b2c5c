// Stand-in for Google Mobile Ads' load error; the stand-in reports every load as "no fill" (code 3) with it.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

}
