/*
 * Creates one Vungle initializer, one privacy configurator, two view factories and one token
 * source on first use; each getter returns that same instance.
 */
package com.yandex.mobile.ads.mediation.vungle

import android.content.Context
import com.vungle.ads.VungleAds

object VungleMediationEntryPoint {
    private val initializer = VungleInitializer()
    /**
     * A function reference, so the SDK is asked for a token only when the token source is invoked.
     */
    private val bidderTokenConfig: (Context) -> String? = VungleAds::getBiddingToken
    private val privacySettingsConfigurator = VunglePrivacySettingsConfigurator()
    private val interstitialViewFactory = VungleInterstitialViewFactory()
    private val rewardedViewFactory = VungleRewardedViewFactory()

    fun getInitializer() = initializer

    /** The bidding-token request. */
    fun getBidderTokenConfig() = bidderTokenConfig

    fun getPrivacySettingsConfigurator() = privacySettingsConfigurator

    fun getInterstitialViewFactory() = interstitialViewFactory

    fun getRewardedViewFactory() = rewardedViewFactory
}
