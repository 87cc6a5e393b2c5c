package com.obbenex.weather.precise;

/**
 * Declares no constants; referencing any member here fails at compile time.
 */
public final class R$font {
}
