// Stand-in for Google Mobile Ads' media content of a native ad (used only as a type).
package com.google.android.gms.ads;

public interface MediaContent {
}
