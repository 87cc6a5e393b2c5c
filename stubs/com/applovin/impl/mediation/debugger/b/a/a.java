// Stand-in for AppLovin's obfuscated mediation-debugger ad-unit model (used only as a type).
package com.applovin.impl.mediation.debugger.b.a;

public class a {
}
