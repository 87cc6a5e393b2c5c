package com.obbenex.weather.precise;

/**
 * Declares no constants, so any member reference here cannot compile.
 */
public final class R$integer {
}
