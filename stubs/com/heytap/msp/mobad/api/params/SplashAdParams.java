// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls.
package com.heytap.msp.mobad.api.params;

public class SplashAdParams {
    /** Kept for the SDK; the stand-in fetches at once and shows no preload page. */
    private final long fetchTimeout;
    private final boolean showPreLoadPage;

    private SplashAdParams(Builder builder) {
        fetchTimeout = builder.fetchTimeout;
        showPreLoadPage = builder.showPreLoadPage;
    }

    public static class Builder {
        private long fetchTimeout;
        private boolean showPreLoadPage;

        public Builder setFetchTimeout(long fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setShowPreLoadPage(boolean showPreLoadPage) {
            this.showPreLoadPage = showPreLoadPage;
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
