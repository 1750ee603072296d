// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls.
package com.heytap.msp.mobad.api.params;

/** The stand-in fetches at once and shows no preload page, so it keeps neither setting. */
public class SplashAdParams {
    public static class Builder {
        public Builder setFetchTimeout(long fetchTimeout) {
            return this;
        }

        public Builder setShowPreLoadPage(boolean showPreLoadPage) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
