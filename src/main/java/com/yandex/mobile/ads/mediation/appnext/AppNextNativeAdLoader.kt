/*
 * Sets AppNext privacy params from the parsed settings, then creates a native ad for the
 * placement, attaches the listener and loads it with a default NativeAdRequest.
 */
package com.yandex.mobile.ads.mediation.appnext

import android.content.Context
import com.appnext.Appnext
import com.appnext.NativeAd
import com.appnext.NativeAdListener
import com.appnext.NativeAdRequest

class AppNextNativeAdLoader(private val context: Context) {
    fun loadAd(placementId: String, mediationSettings: AppNextMediationDataParser.Settings, listener: NativeAdListener) {
        // A null flag leaves its param untouched; otherwise the param is set to "true" or "false".
        mediationSettings.userConsent?.let { Appnext.setParam("consent", it.toString()) }
        mediationSettings.ageRestrictedUser?.let { Appnext.setParam("coppa", it.toString()) }
        NativeAd(context, placementId).apply { setAdListener(listener) }.loadAd(NativeAdRequest())
    }
}

class AppNextNativeAdLoaderFactory {
    fun createLoader(context: Context) = AppNextNativeAdLoader(context)
}
