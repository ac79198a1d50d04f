/*
 * Builds an AppNext listener that overrides only the click and impression callbacks, forwarding
 * each to the matching callback of the host listener.
 */
package com.yandex.mobile.ads.mediation.appnext

import com.appnext.NativeAd
import com.appnext.NativeAdListener
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener

class AppNextEventListenerFactory {
    fun create(listener: MediatedNativeAdapterListener) = object : NativeAdListener() {
        override fun onAdClicked(nativeAd: NativeAd) = listener.onAdClicked()

        override fun adImpression(nativeAd: NativeAd) = listener.onAdImpression()
    }
}
