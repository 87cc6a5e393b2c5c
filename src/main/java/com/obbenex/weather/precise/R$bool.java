package com.obbenex.weather.precise;

/**
 * Declares no constants, so no code can read a member from it.
 */
public final class R$bool {
}
