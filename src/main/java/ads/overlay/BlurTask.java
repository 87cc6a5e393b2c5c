/*
 * Looks up the bitmap cached under the target request's resource id, blurs it with RenderScript's
 * intrinsic blur when the request options enable blurring with a usable radius, and posts an
 * OverlayTask holding the resulting drawable through MainThreadHandler. When the cache holds no
 * bitmap for that key, nothing is posted.
 */
package ads.overlay;

import tasks.ImageTask;
import tasks.MainThreadHandler;

import cache.MemoryCache;

import imaging.AppContextHolder;
import imaging.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.Map;

/**
 * A task that blurs the cached bitmap, when enabled, and posts the result to the main thread.
 */
public final class BlurTask extends ImageTask {

    public final ActivityBase target;

    public BlurTask(ActivityBase activityBase) {
        target = activityBase;
    }

    @Override
    public final void execute() {
        ActivityBase owner = target;
        MemoryCache cache = AppContextHolder.instance.memoryCache;
        Integer key = owner.request.options.resourceId;
        // This is a raw map lookup keyed by the boxed resource id; a missing entry yields null and
        // the task ends here.
        Bitmap bitmap = (Bitmap) ((Map) cache.entries).get(key);
        if (bitmap != null) {
            ActivityBase current = target;
            RequestOptions options = current.request.options;
            boolean blurEnabled = options.blurEnabled;
            // For example, blurEnabled true with radius 12.5 takes the blur branch, while radius 0
            // or 30 uses the cached bitmap unblurred.
            float radius = options.blurRadius;
            Context context = current.context;
            BitmapDrawable bitmapDrawable;

            // Blur only for radii in (0, 25]; otherwise use the bitmap as it is.
            if (!blurEnabled || radius <= 0 || radius > 25) {
                bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
            } else {
                try {
                    // Scaling to the bitmap's own width and height keeps its size; scaled feeds
                    // the input allocation and output receives the blurred pixels.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                    Bitmap output = Bitmap.createBitmap(scaled);
                    RenderScript renderScript = RenderScript.create(context);
                    // U8_4 describes four 8-bit channels per pixel.
                    ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                    Allocation input = Allocation.createFromBitmap(renderScript, scaled);
                    Allocation outputAllocation = Allocation.createFromBitmap(renderScript, output);
                    blur.setRadius(radius);
                    blur.setInput(input);
                    blur.forEach(outputAllocation);
                    outputAllocation.copyTo(output);
                    // The RenderScript context is released only after the pixels are copied back
                    // into output.
                    renderScript.destroy();
                    bitmapDrawable = new BitmapDrawable(context.getResources(), output);
                } catch (RuntimeException e) {
                    bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                }
            }
            MainThreadHandler.handler.post(new OverlayTask(this, bitmapDrawable));
        }
    }
}
