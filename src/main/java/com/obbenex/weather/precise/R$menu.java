package com.obbenex.weather.precise;

/**
 * Declares no constants; nothing here can be referenced.
 */
public final class R$menu {
}
