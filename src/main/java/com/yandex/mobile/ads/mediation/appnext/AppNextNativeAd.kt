/*
 * Pairs a loaded AppNext ad with its assets as a host native ad whose destroy destroys the AppNext
 * ad; the factory only calls the constructor.
 */
package com.yandex.mobile.ads.mediation.appnext

import com.appnext.NativeAd
import com.monetization.ads.mediation.nativeads.MediatedNativeAd
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets

data class AppNextNativeAd(
    val nativeAd: NativeAd,
    override val assets: MediatedNativeAdAssets,
) : MediatedNativeAd {
    override fun destroy() = nativeAd.destroy()
}

class AppNextNativeAdFactory {
    fun create(nativeAd: NativeAd, assets: MediatedNativeAdAssets) = AppNextNativeAd(nativeAd, assets)
}
