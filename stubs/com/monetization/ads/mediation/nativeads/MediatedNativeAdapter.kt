// Stand-in for the host ad SDK's native adapter API, which is not served.
package com.monetization.ads.mediation.nativeads

import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.base.MediatedAdapterInfo

abstract class MediatedNativeAdapter {
    abstract fun loadAd(context: Context, mediatedNativeAdapterListener: MediatedNativeAdapterListener, localExtras: Map<String, Any>, serverExtras: Map<String, String>)
    open fun getAdapterInfo(): MediatedAdapterInfo? = null
}

interface MediatedNativeAdapterListener {
    fun onAdLoaded(ad: MediatedNativeAd)
    fun onAdFailedToLoad(error: MediatedAdRequestError)
    fun onAdClicked()
    fun onAdImpression()
}

interface MediatedNativeAd {
    val assets: MediatedNativeAdAssets
    fun destroy()
}

data class MediatedNativeAdAssets(
    val title: String? = null,
    val body: String? = null,
    val callToAction: String? = null,
    val sponsored: String? = null,
    val rating: String? = null,
)
