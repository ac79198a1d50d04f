// Stand-in for the host ad SDK's rewarded adapter API, which is not served.
package com.monetization.ads.mediation.rewarded

import android.app.Activity
import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.base.MediatedAdapterInfo

abstract class MediatedRewardedAdapter {
    abstract fun getAdapterInfo(): MediatedAdapterInfo
    abstract fun isLoaded(): Boolean
    abstract fun loadRewardedAd(context: Context, mediatedRewardedAdapterListener: MediatedRewardedAdapterListener, localExtras: Map<String, Any>, serverExtras: Map<String, String>)
    abstract fun showRewardedAd(activity: Activity)
    abstract fun onInvalidate()
    open fun getShouldTrackImpressionAutomatically() = true
}

interface MediatedRewardedAdapterListener {
    fun onRewardedAdLoaded()
    fun onRewardedAdFailedToLoad(error: MediatedAdRequestError)
    fun onRewardedAdShown()
    fun onRewardedAdClicked()
    fun onRewardedAdDismissed()
    fun onRewardedAdLeftApplication()
    fun onRewarded()
    fun onAdImpression()
}
