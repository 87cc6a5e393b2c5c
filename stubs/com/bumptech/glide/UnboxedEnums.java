// Stand-in for an R8 enum-unboxing helper (a shrunk build places it in this package): the ordinal of an unboxed enum value.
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
