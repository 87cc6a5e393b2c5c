// Stand-in for an enum-unboxing helper: the ordinal of an unboxed enum value.
package com.bumptech.glide;

public final class UnboxedEnums {
    private UnboxedEnums() {
    }

    /** An unboxed enum value is its ordinal + 1, and 0 is null. */
    public static int ordinal(int unboxed) {
        if (unboxed == 0) {
            throw new NullPointerException();
        }
        return unboxed - 1;
    }
}
