package com.obbenex.weather.precise;

/**
 * No constants are declared, so member references here fail to compile.
 */
public final class R$mipmap {
}
