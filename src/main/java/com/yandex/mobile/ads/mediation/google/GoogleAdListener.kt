/*
 * Serves one Google load as both the native-ad loaded listener and the ad listener. A loaded ad is
 * wrapped with its assets for the host, a failure becomes a host error, and clicks and impressions
 * are forwarded. The factory makes a new listener on each call, so each load reports to its own
 * host listener.
 */
package com.yandex.mobile.ads.mediation.google

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener

class GoogleAdListener(
    private val listener: MediatedNativeAdapterListener,
    private val errorConverter: GoogleErrorConverter,
    private val assetsCreator: GoogleMediatedAdAssetsCreator,
) : AdListener(), NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) =
        listener.onAdLoaded(GoogleMediatedNativeAd(nativeAd, assetsCreator.createAssets(nativeAd)))

    override fun onAdFailedToLoad(error: LoadAdError) = listener.onAdFailedToLoad(errorConverter.convert(error))

    override fun onAdClicked() = listener.onAdClicked()

    override fun onAdImpression() = listener.onAdImpression()
}

class GoogleAdListenerFactory {
    fun create(
        listener: MediatedNativeAdapterListener,
        errorConverter: GoogleErrorConverter,
        assetsCreator: GoogleMediatedAdAssetsCreator,
    ) = GoogleAdListener(listener, errorConverter, assetsCreator)
}
