package com.obbenex.weather.precise;

/**
 * Declares no constants, so any member access here will not compile.
 */
public final class R$plurals {
}
