/*
 * Creates the initializer and the per-network loader factories; the AdMob factory builds a plain
 * AdRequest and the Ad Manager factory an AdManagerAdRequest, a new one on every load.
 */
package com.yandex.mobile.ads.mediation.google

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest

object GoogleFactory {
    fun createInitializer() = GoogleInitializer()

    fun createAdMobNativeAdLoaderFactory() = GoogleNativeAdLoaderFactory { AdRequest.Builder().build() }

    fun createAdManagerNativeAdLoaderFactory() = GoogleNativeAdLoaderFactory { AdManagerAdRequest.Builder().build() }
}
