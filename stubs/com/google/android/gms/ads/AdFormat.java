// Stand-in for Google Mobile Ads' ad format of a mediation configuration (used only as a type).
package com.google.android.gms.ads;

public enum AdFormat {
}
