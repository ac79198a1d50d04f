/*
 * Interstitial Unity view that loads the placement from its params with an interstitial listener;
 * the factory returns a new view per call and does not use the context.
 */
package com.yandex.mobile.ads.mediation.intermediate

import android.content.Context
import com.yandex.mobile.ads.mediation.interstitial.UnityAdsInterstitialListener

class UnityInterstitialView : UnityAdView() {
    fun load(params: Params, listener: UnityAdsInterstitialListener) = load(params.placementId, listener)

    class Params(val placementId: String)
}

class UnityInterstitialViewFactory {
    fun create(context: Context) = UnityInterstitialView()
}
