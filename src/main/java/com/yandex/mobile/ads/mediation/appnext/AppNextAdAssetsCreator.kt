/*
 * Copies an AppNext native ad's title, description, call-to-action text and store rating into host
 * assets; no other asset is set.
 */
package com.yandex.mobile.ads.mediation.appnext

import com.appnext.NativeAd
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets

class AppNextAdAssetsCreator {
    fun createAssets(nativeAd: NativeAd) = MediatedNativeAdAssets(
        title = nativeAd.adTitle,
        body = nativeAd.adDescription,
        callToAction = nativeAd.ctaText,
        rating = nativeAd.storeRating,
    )
}
