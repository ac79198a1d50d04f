// Stand-in for the Google Mobile Ads SDK, which is not served; it answers at once on the calling thread.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    var initialized = false
    fun initialize(context: Context) = run { initialized = true }
    fun getVersion() = "23.6.0"
}

open class AdRequest internal constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdClicked() {}
    open fun onAdImpression() {}
}

class LoadAdError(val code: Int, val message: String)

class AdLoader(private val adUnitId: String, private val builder: Builder) {
    /** An Ad Manager request wants an Ad Manager unit id, a plain request an AdMob one. */
    fun loadAd(request: AdRequest) =
        if (adUnitId.startsWith(if (request is AdManagerAdRequest) "/" else "ca-app-pub-")) {
            builder.nativeAdListener?.onNativeAdLoaded(NativeAd(adUnitId, builder.adListener))
        } else builder.adListener?.onAdFailedToLoad(LoadAdError(1, "Invalid ad unit id $adUnitId"))

    class Builder(context: Context, private val adUnitId: String) {
        var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null
        var adListener: AdListener? = null
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeAdListener = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(adUnitId, this)
    }
}
