// Stand-in for Google Mobile Ads' video controller of a native ad (used only as a type).
package com.google.android.gms.ads;

public final class VideoController {
}
