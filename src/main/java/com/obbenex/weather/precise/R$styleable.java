package com.obbenex.weather.precise;

public final class R$styleable {
    /**
     * Arrays aren't compile-time constants; these four consecutive ids are read at run time.
     */
    public static final int[] attributeIds = {2130969771, 2130969772, 2130969773, 2130969774};
}
