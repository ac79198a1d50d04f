/*
 * Starts one Google native load in which the same listener gets the loaded ad and the ad events,
 * with a new request from createRequest each time.
 */
package com.yandex.mobile.ads.mediation.google

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

class GoogleNativeAdLoaderFactory(private val createRequest: () -> AdRequest) {
    fun loadAd(context: Context, adUnitId: String, listener: GoogleAdListener) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd(listener)
            .withAdListener(listener)
            .build()
            .loadAd(createRequest())
    }
}
