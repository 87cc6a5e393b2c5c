// Stand-in for Google Mobile Ads' paid-event listener (the stand-in never pays, so it is never called).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
