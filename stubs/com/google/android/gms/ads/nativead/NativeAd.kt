// Stand-in for the Google Mobile Ads SDK's native ad, which is not served: its texts come from the
// ad unit it was loaded for.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.AdListener

class NativeAd(adUnitId: String, private var adListener: AdListener?) {
    val headline = "Ad of $adUnitId"
    val body = "Loaded for $adUnitId"
    val callToAction = "Open"
    val advertiser = adUnitId.substringAfterLast('/')
    val starRating: Double? = (adUnitId.length % 5 + 1).toDouble()

    /** A click on the ad as the SDK reports it. */
    fun performClick() {
        adListener?.onAdClicked()
    }

    fun recordImpression() {
        adListener?.onAdImpression()
    }

    fun destroy() {
        adListener = null
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
