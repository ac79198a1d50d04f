/*
 * Maps Unity Ads load and show callbacks for one rewarded ad onto the host listener; a load
 * failure keeps only the message, as a code 1 error from createInternalError.
 */
package com.yandex.mobile.ads.mediation.rewarded

import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.yandex.mobile.ads.mediation.base.UnityAdsErrorFactory

class UnityAdsRewardedListener(
    private val errorFactory: UnityAdsErrorFactory,
    private val listener: MediatedRewardedAdapterListener,
) : IUnityAdsLoadListener, IUnityAdsShowListener {
    override fun onUnityAdsAdLoaded(placementId: String) = listener.onRewardedAdLoaded()

    override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) =
        listener.onRewardedAdFailedToLoad(errorFactory.createInternalError(message))

    // The host has no callback for a failed show.
    override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) = Unit

    override fun onUnityAdsShowStart(placementId: String) {
        // Show start counts as both shown and an impression, reported in that order.
        listener.onRewardedAdShown()
        listener.onAdImpression()
    }

    override fun onUnityAdsShowComplete(placementId: String) {
        // Every completed show grants the reward before the dismissal is reported.
        listener.onRewarded()
        listener.onRewardedAdDismissed()
    }
}
