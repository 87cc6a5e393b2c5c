// Stand-in for Firebase Installations' auth token result.
package app.installations;

/** An installation's auth token and when it expires. */
public final class InstallationToken {
    private final String token;
    private final long expiresAtMillis;

    public InstallationToken(String token, long expiresAtMillis) {
        this.token = token;
        this.expiresAtMillis = expiresAtMillis;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresAtMillis() {
        return expiresAtMillis;
    }
}
