/*
 * Maps the headline, body, call to action and advertiser to host assets; a star rating of 4.5
 * becomes "4.5", and a missing rating becomes null.
 */
package com.yandex.mobile.ads.mediation.google

import com.google.android.gms.ads.nativead.NativeAd
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets

class GoogleMediatedAdAssetsCreator {
    fun createAssets(nativeAd: NativeAd) = MediatedNativeAdAssets(
        title = nativeAd.headline,
        body = nativeAd.body,
        callToAction = nativeAd.callToAction,
        sponsored = nativeAd.advertiser,
        rating = nativeAd.starRating?.toString(),
    )
}
