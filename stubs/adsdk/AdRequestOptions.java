// Stand-in for a Google Mobile Ads request-options builder under a renamed name: ad width, height and session id.
package adsdk;

public final class AdRequestOptions {
    public static final class Builder {
        private int adWidth;
        private int adHeight;
        private String sessionId;

        public Builder setAdWidth(int width) {
            adWidth = width;
            return this;
        }

        public Builder setAdHeight(int height) {
            adHeight = height;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }
    }
}
