/*
 * Vungle ad view that creates RewardedAd instances; the factory returns one per call.
 */
package com.yandex.mobile.ads.mediation.vungle

import android.content.Context
import com.vungle.ads.RewardedAd

class VungleRewardedView(context: Context) : VungleAdView(context, ::RewardedAd)

class VungleRewardedViewFactory {
    fun create(context: Context) = VungleRewardedView(context)
}
