// Stand-in for AppLovin SDK's obfuscated core object (used only as a type).
package com.applovin.impl.sdk;

public class n {
}
