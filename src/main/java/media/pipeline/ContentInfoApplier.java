/*
 * Writes a fixed Bundle into another Bundle under the key "content_info".
 */
package media.pipeline;

import android.os.Bundle;

public final class ContentInfoApplier implements ParamsApplier {
    public final Bundle contentInfo;

    /**
     * The argument must be a Bundle, or the cast throws ClassCastException.
     */
    @Override
    public final void apply(Object o) {
        ((Bundle) o).putBundle("content_info", this.contentInfo);
    }

    public ContentInfoApplier(Bundle contentInfo) {
        this.contentInfo = contentInfo;
    }
}
