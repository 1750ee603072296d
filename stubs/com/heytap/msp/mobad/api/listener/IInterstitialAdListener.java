// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls.
package com.heytap.msp.mobad.api.listener;

/** The same answers as a banner's. */
public interface IInterstitialAdListener extends IBannerAdListener {
}
