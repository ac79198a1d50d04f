// Stand-in for the Google Mobile Ads SDK's native ad, which is not served: its texts come from
// its ad unit.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.AdListener

class NativeAd(adUnitId: String, private var adListener: AdListener?) {
    val headline = "Ad of $adUnitId"
    val body = "For ${adUnitId.substringAfterLast('/')}"
    val callToAction = "Open"
    val advertiser = adUnitId.substringBefore('/')
    val starRating: Double? = adUnitId.length % 5 + 1.0

    /** Clicks and impressions as the SDK would see them. */
    fun performClick() = adListener?.onAdClicked()
    fun recordImpression() = adListener?.onAdImpression()
    fun destroy() = run { adListener = null }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
