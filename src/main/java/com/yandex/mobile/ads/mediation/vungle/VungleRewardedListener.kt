/*
 * Forwards Vungle rewarded events to the host listener, keeping the SDK's code and localized
 * message on a failed load.
 */
package com.yandex.mobile.ads.mediation.vungle

import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.vungle.ads.BaseAd
import com.vungle.ads.RewardedAdListener
import com.vungle.ads.VungleError

class VungleRewardedListener(
    private val listener: MediatedRewardedAdapterListener,
    private val errorFactory: VungleErrorFactory,
) : RewardedAdListener {
    override fun onAdLoaded(baseAd: BaseAd) = listener.onRewardedAdLoaded()

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) =
        listener.onRewardedAdFailedToLoad(errorFactory.createLoadError(adError.code, adError.localizedMessage))

    override fun onAdStart(baseAd: BaseAd) = listener.onRewardedAdShown()

    override fun onAdImpression(baseAd: BaseAd) = listener.onAdImpression()

    /**
     * The reward follows the SDK's own reward callback, separate from the end of playback, which
     * is reported as dismissal.
     */
    override fun onAdRewarded(baseAd: BaseAd) = listener.onRewarded()

    override fun onAdEnd(baseAd: BaseAd) = listener.onRewardedAdDismissed()
}
