/*
 * Rewarded Unity view that loads the placement from its params with a rewarded listener; the
 * factory returns a new view per call and does not use the context.
 */
package com.yandex.mobile.ads.mediation.intermediate

import android.content.Context
import com.yandex.mobile.ads.mediation.rewarded.UnityAdsRewardedListener

class UnityRewardedView : UnityAdView() {
    fun load(params: Params, listener: UnityAdsRewardedListener) = load(params.placementId, listener)

    class Params(val placementId: String)
}

class UnityRewardedViewFactory {
    fun create(context: Context) = UnityRewardedView()
}
