/*
 * Vungle ad view that creates InterstitialAd instances; the factory returns a new view per call.
 */
package com.yandex.mobile.ads.mediation.vungle

import android.content.Context
import com.vungle.ads.InterstitialAd

class VungleInterstitialView(context: Context) : VungleAdView(context, ::InterstitialAd)

class VungleInterstitialViewFactory {
    fun createInterstitialView(context: Context) = VungleInterstitialView(context)
}
