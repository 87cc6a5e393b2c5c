package com.obbenex.weather.precise;

/**
 * No constants are declared, so naming any member here fails to compile.
 */
public final class R$animator {
}
