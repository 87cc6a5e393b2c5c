package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

/**
 * Owns the {@link Paint} objects used to draw a shadow, and recolours them when the shadow
 * colour changes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ShadowPainter {
    // Three-stop gradient colours and their positions.
    public static final int[] SPOT_COLORS   = new int[3];
    /**
     * Stops pair with SPOT_COLORS by index, so both arrays keep the same length of three.
     */
    public static final float[] SPOT_STOPS  = {0f, 0.5f, 1f};

    // Four-stop gradient colours and their positions.
    public static final int[] AMBIENT_COLORS  = new int[4];
    /**
     * The first two stops are both 0, so the first two colours meet at the start with no blend
     * between them.
     */
    public static final float[] AMBIENT_STOPS = {0f, 0f, 0.5f, 1f};

    // Shadow colour at three alpha levels.
    public int alphaCore, alphaMid, alphaEdge;

    public final Path         edgePath = new Path();
    public final Paint        trimPaint;

    @NonNull public final Paint shadowFill = new Paint();

    @NonNull public final Paint blurPaint;

    /** Copy of {@link #blurPaint}. */
    @NonNull public final Paint outlinePaint;

    /**
     * shadowFill is built by its field initializer before this body runs, so setShadowColor can
     * use it first.
     */
    public ShadowPainter() {
        // Start with opaque black.
        setShadowColor(0xFF000000);

        trimPaint = new Paint();
        trimPaint.setColor(Color.TRANSPARENT);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);

        // Copies the flags and style blurPaint has at this point; later changes to blurPaint do
        // not reach outlinePaint.
        outlinePaint = new Paint(blurPaint);
    }

    /**
     * Derives the three alpha levels from {@code shadowColor} and applies the strongest one to
     * {@link #shadowFill}.
     */
    public final void setShadowColor(int shadowColor) {
        // Only the alpha byte is replaced and the RGB is kept. For example, 0xFF000000 becomes
        // 0x44000000, and any input alpha is discarded.
        alphaCore = ColorUtils.setAlphaComponent(shadowColor, 0x44);             // ~27 % opacity
        alphaMid  = ColorUtils.setAlphaComponent(shadowColor, 0x14);             // ~8 % opacity
        alphaEdge = ColorUtils.setAlphaComponent(shadowColor, 0x00);             // fully transparent

        // Only the strongest level is applied here. The other two are left for callers.
        shadowFill.setColor(alphaCore);
    }


}
