// Stand-in for AppLovin MAX's error: the stand-in SDK reports "no fill" through it.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
