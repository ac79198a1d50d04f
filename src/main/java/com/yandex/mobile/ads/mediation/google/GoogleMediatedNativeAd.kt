/*
 * Pairs a Google native ad with its assets as a host native ad; destroying it destroys the Google
 * ad.
 */
package com.yandex.mobile.ads.mediation.google

import com.google.android.gms.ads.nativead.NativeAd
import com.monetization.ads.mediation.nativeads.MediatedNativeAd
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets

data class GoogleMediatedNativeAd(
    val nativeAd: NativeAd,
    override val assets: MediatedNativeAdAssets,
) : MediatedNativeAd {
    override fun destroy() = nativeAd.destroy()
}
