// Stand-in for the AppNext SDK, which is not served; it answers at once on the calling thread.
package com.appnext

import android.content.Context

object Appnext {
    var initialized = false
    val params = mutableMapOf<String, String>()
    fun init(context: Context) = run { initialized = true }
    fun setParam(key: String, value: String) = params.set(key, value)
}

class NativeAdRequest

abstract class NativeAdListener {
    open fun onAdLoaded(nativeAd: NativeAd) {}
    open fun onError(nativeAd: NativeAd, errorMessage: String) {}
    open fun onAdClicked(nativeAd: NativeAd) {}
    open fun adImpression(nativeAd: NativeAd) {}
}

class NativeAd(context: Context, val placementId: String) {
    private var listener: NativeAdListener? = null
    val adTitle = "App of $placementId"
    val adDescription = "For ${placementId.take(8)}"
    val ctaText = "Install"
    val storeRating = "${placementId.count(Char::isDigit) % 5 + 1}"

    fun setAdListener(listener: NativeAdListener?) = run { this.listener = listener }

    /** A placement id is a UUID. */
    fun loadAd(request: NativeAdRequest) =
        if (placementId.matches(Regex("\\p{XDigit}{8}(-\\p{XDigit}{4}){3}-\\p{XDigit}{12}"))) listener?.onAdLoaded(this)
        else listener?.onError(this, "Invalid placement id $placementId")

    /** Clicks and impressions as the SDK would see them. */
    fun performClick() = listener?.onAdClicked(this)
    fun recordImpression() = listener?.adImpression(this)
    fun destroy() = setAdListener(null)
}
