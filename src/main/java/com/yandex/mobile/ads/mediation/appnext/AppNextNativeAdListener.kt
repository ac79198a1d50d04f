/*
 * Receives one AppNext load result: an error message becomes a host load error, and a loaded ad is
 * wrapped with its assets for the host.
 */
package com.yandex.mobile.ads.mediation.appnext

import com.appnext.NativeAd
import com.appnext.NativeAdListener
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener

/** Once loaded, the ad's clicks and impressions go to the event listener. */
class AppNextNativeAdListener(
    private val listener: MediatedNativeAdapterListener,
    private val errorConverter: AppNextAdapterErrorConverter,
    private val assetsCreator: AppNextAdAssetsCreator,
    private val eventListenerFactory: AppNextEventListenerFactory,
    private val nativeAdFactory: AppNextNativeAdFactory,
) : NativeAdListener() {
    override fun onAdLoaded(nativeAd: NativeAd) {
        // Set before onAdLoaded reaches the host, so clicks or impressions after the host gets the
        // ad are already forwarded.
        nativeAd.setAdListener(eventListenerFactory.create(listener))
        listener.onAdLoaded(nativeAdFactory.create(nativeAd, assetsCreator.createAssets(nativeAd)))
    }

    override fun onError(nativeAd: NativeAd, errorMessage: String) =
        listener.onAdFailedToLoad(errorConverter.convert(errorMessage))
}
