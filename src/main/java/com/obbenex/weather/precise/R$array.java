package com.obbenex.weather.precise;

/**
 * Declares no constants; any reference to a member here will not compile.
 */
public final class R$array {
}
