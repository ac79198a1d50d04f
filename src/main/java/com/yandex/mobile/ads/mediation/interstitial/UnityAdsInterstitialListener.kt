/*
 * Maps Unity Ads load and show callbacks for one interstitial onto the host listener; a load
 * failure becomes a code 1 error from createInternalError.
 */
package com.yandex.mobile.ads.mediation.interstitial

import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter.MediatedInterstitialAdapterListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.yandex.mobile.ads.mediation.base.UnityAdsErrorFactory

class UnityAdsInterstitialListener(
    private val errorFactory: UnityAdsErrorFactory,
    private val listener: MediatedInterstitialAdapterListener,
) : IUnityAdsLoadListener, IUnityAdsShowListener {
    override fun onUnityAdsAdLoaded(placementId: String) = listener.onInterstitialLoaded()

    /**
     * Only the message is kept; the Unity error constant and the placement id are dropped.
     */
    override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) =
        listener.onInterstitialFailedToLoad(errorFactory.createInternalError(message))

    // The host has no callback for a failed show.
    override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) = Unit

    override fun onUnityAdsShowStart(placementId: String) {
        // Show start counts as both shown and an impression, reported in that order.
        listener.onInterstitialShown()
        listener.onAdImpression()
    }

    /**
     * Completion of the show is reported as dismissal.
     */
    override fun onUnityAdsShowComplete(placementId: String) = listener.onInterstitialDismissed()
}
