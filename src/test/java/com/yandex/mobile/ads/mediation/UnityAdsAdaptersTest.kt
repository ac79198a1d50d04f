package com.yandex.mobile.ads.mediation

import android.app.Activity
import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.unity3d.ads.UnityAds
import com.unity3d.ads.metadata.MetaData
import com.yandex.mobile.ads.mediation.interstitial.UnityAdsInterstitialAdapter
import com.yandex.mobile.ads.mediation.rewarded.UnityAdsRewardedAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnityAdsAdaptersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val listener = HostListener()
    private val privacy = mapOf<String, Any>("user_consent" to true, "age_restricted_user" to false)
    private val extras = mapOf("game_id" to "1234567", "placement_id" to "Interstitial_Android")

    @Test
    fun interstitialLoadsAndShows() {
        val adapter = UnityAdsInterstitialAdapter()
        adapter.loadInterstitial(activity, listener.proxy(), privacy, extras)
        assertEquals(true, MetaData.committed["gdpr.consent"])
        assertEquals(false, MetaData.committed["user.nonbehavioral"])
        assertTrue(adapter.isLoaded())
        adapter.showInterstitial(activity)
        assertEquals(
            listOf("onInterstitialLoaded", "onInterstitialShown", "onAdImpression", "onInterstitialDismissed"),
            listener.names,
        )
        adapter.loadInterstitial(activity, listener.proxy(), privacy, extras)
        adapter.onInvalidate()
        assertFalse(adapter.isLoaded())
    }

    @Test
    fun rewardedLoadsShowsAndRewards() {
        val adapter = UnityAdsRewardedAdapter()
        adapter.loadRewardedAd(activity, listener.proxy(), privacy, extras)
        assertTrue(adapter.isLoaded())
        adapter.showRewardedAd(activity)
        assertFalse(adapter.isLoaded())
        assertEquals(
            listOf("onRewardedAdLoaded", "onRewardedAdShown", "onAdImpression", "onRewarded", "onRewardedAdDismissed"),
            listener.names,
        )
    }

    @Test
    fun reportsInvalidRequestsAndRefusedGameIds() {
        val adapter = UnityAdsRewardedAdapter()
        adapter.loadRewardedAd(activity, listener.proxy(), privacy, extras - "placement_id")
        adapter.loadRewardedAd(activity.application, listener.proxy(), privacy, extras)
        adapter.loadRewardedAd(activity, listener.proxy(), privacy, extras + ("game_id" to "game"))
        val errors = listener.calls.map { (it.second.single() as MediatedAdRequestError) }
        assertEquals(listOf(2, 2, 1), errors.map { it.code })
        assertEquals("Unity Ads initialization failed: Game id game is not a number", errors[2].description)
        assertFalse(adapter.isLoaded())
        val info = UnityAdsInterstitialAdapter().getAdapterInfo()
        assertEquals("unityads" to UnityAds.getVersion(), info.networkName to info.networkSdkVersion)
    }
}
