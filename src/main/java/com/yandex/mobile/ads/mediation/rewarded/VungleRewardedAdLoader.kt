/*
 * Finishes one rewarded load after Vungle initialization: success loads the placement and markup
 * into the adapter's rewarded view, and an error goes to the host as a load error.
 */
package com.yandex.mobile.ads.mediation.rewarded

import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.yandex.mobile.ads.mediation.vungle.VungleInitializer
import com.yandex.mobile.ads.mediation.vungle.VungleRewardedListener

/** Acts only while the load waits for initialization. */
class VungleRewardedAdLoader(
    private val mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
    private val adapter: VungleRewardedAdapter,
    private val placementId: String,
    private val adMarkup: String?,
    private val listener: VungleRewardedListener,
) : VungleInitializer.Listener {
    private var waiting = true

    override fun onSuccess() {
        if (!waiting) return
        waiting = false
        adapter.rewardedView?.load(placementId, adMarkup, listener)
    }

    override fun onError(code: Int, message: String?) = notifyFailure(code, message)

    /**
     * Can also be called directly, and it clears waiting as well. For example, notifyFailure(4, m)
     * followed by onSuccess reports only the code 4 error and loads nothing.
     */
    fun notifyFailure(code: Int, message: String?) {
        if (!waiting) return
        waiting = false
        mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(adapter.errorFactory.createLoadError(code, message))
    }
}
