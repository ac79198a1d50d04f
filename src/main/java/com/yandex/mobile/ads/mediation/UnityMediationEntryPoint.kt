/*
 * Creates one Unity Ads initializer, one privacy configurator and one interstitial and one
 * rewarded view factory when the object is first used. Each getter returns that same instance, so
 * every caller shares them and none is ever replaced.
 */
package com.yandex.mobile.ads.mediation

import com.yandex.mobile.ads.mediation.base.UnityAdsInitializer
import com.yandex.mobile.ads.mediation.intermediate.UnityInterstitialViewFactory
import com.yandex.mobile.ads.mediation.intermediate.UnityPrivacySettingsConfigurator
import com.yandex.mobile.ads.mediation.intermediate.UnityRewardedViewFactory

object UnityMediationEntryPoint {
    private val unityAdsInitializer = UnityAdsInitializer()
    private val privacySettingsConfigurator = UnityPrivacySettingsConfigurator()
    private val interstitialViewFactory = UnityInterstitialViewFactory()
    private val rewardedViewFactory = UnityRewardedViewFactory()

    fun getUnityAdsInitializer() = unityAdsInitializer

    fun getPrivacySettingsConfigurator() = privacySettingsConfigurator

    fun getInterstitialViewFactory() = interstitialViewFactory

    fun getRewardedViewFactory() = rewardedViewFactory
}
