// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls.
package com.heytap.msp.mobad.api.params;

public interface INativeAdData {
    boolean isAdValid();
}
