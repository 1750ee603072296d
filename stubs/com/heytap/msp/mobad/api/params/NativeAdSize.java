// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls.
package com.heytap.msp.mobad.api.params;

public class NativeAdSize {
    private final int widthInDp;
    private final int heightInDp;

    private NativeAdSize(Builder builder) {
        widthInDp = builder.widthInDp;
        heightInDp = builder.heightInDp;
    }

    public int getWidthInDp() {
        return widthInDp;
    }

    public int getHeightInDp() {
        return heightInDp;
    }

    public static class Builder {
        private int widthInDp;
        private int heightInDp;

        public Builder setWidthInDp(int widthInDp) {
            this.widthInDp = widthInDp;
            return this;
        }

        public Builder setHeightInDp(int heightInDp) {
            this.heightInDp = heightInDp;
            return this;
        }

        public NativeAdSize build() {
            return new NativeAdSize(this);
        }
    }
}
