/*
 * Finishes one interstitial load after Vungle initialization: success loads the placement and
 * markup into the adapter's interstitial view, and an error goes to the host as a load error.
 */
package com.yandex.mobile.ads.mediation.interstitial

import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter.MediatedInterstitialAdapterListener
import com.yandex.mobile.ads.mediation.vungle.VungleInterstitialListener
import com.yandex.mobile.ads.mediation.vungle.VungleInitializer

/** Acts only while the load waits for initialization. */
class VungleLoadCallback(
    private val listener: MediatedInterstitialAdapterListener,
    private val adapter: VungleInterstitialAdapter,
    private val placementId: String,
    private val adMarkup: String?,
    private val adListener: VungleInterstitialListener,
) : VungleInitializer.Listener {
    private var waiting = true

    override fun onSuccess() {
        // The first callback clears waiting, so a repeated success or error does nothing.
        if (!waiting) return
        waiting = false
        // If the adapter has no interstitial view, nothing is loaded.
        adapter.interstitialView?.load(placementId, adMarkup, adListener)
    }

    override fun onError(code: Int, message: String?) {
        if (!waiting) return
        waiting = false
        listener.onInterstitialFailedToLoad(adapter.errorFactory.createLoadError(code, message))
    }
}
