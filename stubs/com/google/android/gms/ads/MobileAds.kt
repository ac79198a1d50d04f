// Stand-in for the Google Mobile Ads SDK, which is not served: what the adapters call, answered at
// once on the calling thread.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    var initialized = false
        private set

    fun initialize(context: Context) {
        initialized = true
    }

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

class AdLoader private constructor(
    private val adUnitId: String,
    private val nativeAdListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
) {
    /** An Ad Manager request wants an Ad Manager unit id, a plain request an AdMob one. */
    fun loadAd(request: AdRequest) {
        val prefix = if (request is AdManagerAdRequest) "/" else "ca-app-pub-"
        if (adUnitId.startsWith(prefix)) nativeAdListener?.onNativeAdLoaded(NativeAd(adUnitId, adListener))
        else adListener?.onAdFailedToLoad(LoadAdError(1, "Invalid ad unit id $adUnitId for this request"))
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeAdListener = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(adUnitId, nativeAdListener, adListener)
    }
}
