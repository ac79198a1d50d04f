/*
 * Holds at most one Vungle ad: each load replaces it with a new ad from createAd that is wired to
 * the listener. isLoaded is true only while an ad exists and can play.
 */
package com.yandex.mobile.ads.mediation.vungle

import android.content.Context
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseAdListener

abstract class VungleAdView(
    private val context: Context,
    private val createAd: (Context, String) -> BaseAd,
) {
    private var ad: BaseAd? = null

    val isLoaded get() = ad?.canPlayAd() == true

    fun load(placementId: String, adMarkup: String?, adListener: BaseAdListener) {
        ad = createAd(context, placementId).also {
            it.adListener = adListener
            it.load(adMarkup)
        }
    }

    fun show() {
        ad?.play()
    }

    fun destroy() {
        ad?.adListener = null
        ad = null
    }
}
