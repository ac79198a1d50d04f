/*
 * Forwards Vungle interstitial events to the host listener, keeping the SDK's code and localized
 * message on a failed load.
 */
package com.yandex.mobile.ads.mediation.vungle

import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter.MediatedInterstitialAdapterListener
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseAdListener
import com.vungle.ads.VungleError

class VungleInterstitialListener(
    private val listener: MediatedInterstitialAdapterListener,
    private val errorFactory: VungleErrorFactory,
) : BaseAdListener {
    override fun onAdLoaded(baseAd: BaseAd) = listener.onInterstitialLoaded()

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) =
        listener.onInterstitialFailedToLoad(errorFactory.createLoadError(adError.code, adError.localizedMessage))

    /**
     * Playback start, not the impression, marks the ad as shown; the impression comes from its own
     * SDK callback, and the end of playback is reported as dismissal.
     */
    override fun onAdStart(baseAd: BaseAd) = listener.onInterstitialShown()

    override fun onAdImpression(baseAd: BaseAd) = listener.onAdImpression()

    override fun onAdEnd(baseAd: BaseAd) = listener.onInterstitialDismissed()
}
