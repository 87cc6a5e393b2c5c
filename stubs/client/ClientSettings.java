// Stand-in for the Google Mobile Ads client settings under a renamed name: flags read their default values (there is no server to override them).
package client;

import media.pipeline.ConfigFlags;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object getValue(ConfigFlags flag) {
            return flag.defaultValue;
        }
    }
}
