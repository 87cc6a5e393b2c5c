package com.obbenex.weather.precise;

/**
 * No constants are declared; no member here can be read.
 */
public final class R$raw {
}
