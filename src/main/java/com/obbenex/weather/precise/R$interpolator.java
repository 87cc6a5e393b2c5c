package com.obbenex.weather.precise;

/**
 * No constants are declared; a member reference here will not compile.
 */
public final class R$interpolator {
}
