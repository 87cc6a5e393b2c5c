package com.obbenex.weather.precise;

/**
 * Declares no constants, so a member reference here will not compile.
 */
public final class R$xml {
}
