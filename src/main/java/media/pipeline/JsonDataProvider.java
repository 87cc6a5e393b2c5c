/*
 * Supplies the JSONObject held by the config holder, read anew on each get and checked for null
 * before it is returned.
 */
package media.pipeline;

import org.json.JSONObject;

import callback.ValueSupplier;

public final class JsonDataProvider implements ValueSupplier {
    public final ConfigHolder source;

    @Override
    public final Object get() {
        final JSONObject jsonObject = (JSONObject) this.source.value;
        Checks.checkNotNull(jsonObject);
        return jsonObject;
    }

    public JsonDataProvider(ConfigHolder source) {
        this.source = source;
    }
}
