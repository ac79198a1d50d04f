/*
 * Drives the Unity Ads, Vungle, AdMob, Ad Manager and AppNext adapters under Robolectric through a
 * HostListener proxy, then compares the callback names and arguments it recorded. Every load sends
 * the same privacy map, so the tests also check the SDK settings that map produces.
 */
package com.yandex.mobile.ads.mediation

import android.app.Activity
import android.content.Context
import com.appnext.Appnext
import com.google.android.gms.ads.MobileAds
import com.monetization.ads.mediation.base.*
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.monetization.ads.mediation.nativeads.*
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter
import com.unity3d.ads.UnityAds
import com.unity3d.ads.metadata.MetaData
import com.vungle.ads.*
import com.yandex.mobile.ads.mediation.appnext.AppNextNativeAd
import com.yandex.mobile.ads.mediation.google.GoogleMediatedNativeAd
import com.yandex.mobile.ads.mediation.interstitial.*
import com.yandex.mobile.ads.mediation.nativeads.*
import com.yandex.mobile.ads.mediation.rewarded.*
import com.yandex.mobile.ads.mediation.vungle.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    /**
     * A set-up Activity is the default context because Unity Ads initialization takes an Activity;
     * one test passes a non-Activity context to get an invalid request.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * JUnit creates a new test instance for each test, so each test starts with an empty listener,
     * and all loads within one test record into it.
     */
    private val listener = HostListener()
    /**
     * Both flags are set, so consent is true and age restriction false wherever a network reads
     * them; for Unity, the metadata gets gdpr.consent=true and user.nonbehavioral=false.
     */
    private val privacy = mapOf<String, Any>("user_consent" to true, "age_restricted_user" to false)
    private val unity = mapOf("game_id" to "1234567", "placement_id" to "Video")
    private val vungle = mapOf("app_id" to "app1", "placement_id" to "PLACEMENT", "ad_markup" to "bid")
    private val uuid = "2b4f1a7c-5d3e-4f6a-8b9c-0d1e2f3a4b5c"
    private val invalid = MediatedAdRequestError(2, "Invalid ad request parameters")
    /**
     * Shared by the Unity and Vungle tests, so both networks must report these callbacks in the
     * same order.
     */
    private val interstitialShown = listOf("onInterstitialLoaded", "onInterstitialShown", "onAdImpression", "onInterstitialDismissed")
    private val rewardedShown = listOf("onRewardedAdLoaded", "onRewardedAdShown", "onAdImpression", "onRewarded", "onRewardedAdDismissed")

    /**
     * The helpers pass the activity, a proxy of the shared listener and the privacy map as local
     * extras; only the server extras vary.
     */
    private fun MediatedInterstitialAdapter.load(extras: Map<String, String>) =
        loadInterstitial(activity, listener.proxy(), privacy, extras)

    private fun MediatedRewardedAdapter.load(extras: Map<String, String>, context: Context = activity) =
        loadRewardedAd(context, listener.proxy(), privacy, extras)

    private fun MediatedNativeAdapter.load(extras: Map<String, String>) = loadAd(activity, listener.proxy(), privacy, extras)

    @Test
    fun unityAdsInterstitialLoadsAndShows() {
        val adapter = UnityAdsInterstitialAdapter()
        adapter.load(unity)
        assertEquals(mapOf("gdpr.consent" to true, "user.nonbehavioral" to false), MetaData.committed)
        assertTrue(adapter.isLoaded())
        adapter.showInterstitial(activity)
        assertEquals(interstitialShown, listener.names)
        // Loads again so onInvalidate has an ad to drop, which resets isLoaded.
        adapter.load(unity)
        adapter.onInvalidate()
        assertFalse(adapter.isLoaded())
    }

    @Test
    fun unityAdsRewardedLoadsShowsAndRewards() {
        val adapter = UnityAdsRewardedAdapter()
        adapter.load(unity)
        adapter.showRewardedAd(activity)
        // UnityAdView clears isLoaded when showing, so a shown ad no longer counts as loaded.
        assertFalse(adapter.isLoaded())
        assertEquals(rewardedShown, listener.names)
    }

    @Test
    fun unityAdsReportsInvalidRequestsAndRefusedGameIds() {
        val adapter = UnityAdsRewardedAdapter()
        // Three errors in order: no placement id, an Application context instead of an Activity,
        // and a game id that Unity refuses, prefixed by createInitializationError.
        adapter.load(unity - "placement_id")
        adapter.load(unity, activity.application)
        adapter.load(unity + ("game_id" to "game"))
        val refused = MediatedAdRequestError(1, "Unity Ads initialization failed: Game id game is not a number")
        assertEquals(listOf(invalid, invalid, refused), listener.arguments)
        assertEquals(MediatedAdapterInfo("4.12.0.0", "unityads", UnityAds.getVersion()), adapter.getAdapterInfo())
    }

    @Test
    fun vungleInterstitialLoadsAndShows() {
        val adapter = VungleInterstitialAdapter()
        adapter.load(vungle)
        // Consent and age restriction become Vungle's GDPR and COPPA status.
        assertEquals(true to false, VunglePrivacySettings.gdprStatus to VunglePrivacySettings.coppaStatus)
        adapter.showInterstitial(activity)
        assertEquals(interstitialShown, listener.names)
        adapter.load(vungle)
        adapter.onInvalidate()
        assertFalse(adapter.isLoaded())
    }

    @Test
    fun vungleRewardedLoadsShowsAndRewards() {
        val adapter = VungleRewardedAdapter()
        adapter.load(vungle)
        adapter.showRewardedAd(activity)
        assertEquals(rewardedShown, listener.names)
    }

    @Test
    fun vungleAdaptersLoadTheSdkBidderToken() {
        // Both adapters ask VungleAds.getBiddingToken for the same activity, so each reports that
        // token once.
        listOf<MediatedBidderTokenLoader>(VungleInterstitialAdapter(), VungleRewardedAdapter())
            .forEach { it.loadBidderToken(activity, emptyMap(), listener.proxy()) }
        assertEquals(List(2) { "onBidderTokenLoaded" to listOf(VungleAds.getBiddingToken(activity)) }, listener.calls)
    }

    @Test
    fun vungleReportsInvalidRequestsAndSdkErrors() {
        val adapter = VungleInterstitialAdapter()
        adapter.load(vungle - "app_id")
        // Vungle refuses "app 1" and blank markup; createLoadError passes their SDK codes and
        // messages to the host unchanged.
        adapter.load(vungle + ("app_id" to "app 1"))
        adapter.load(vungle + ("ad_markup" to " "))
        val sdkErrors = listOf(MediatedAdRequestError(6, "Invalid app id: app 1"), MediatedAdRequestError(10024, "Blank ad markup"))
        assertEquals(listOf(invalid) + sdkErrors, listener.arguments)
        assertEquals(MediatedAdapterInfo("7.1.0.6", "vungle", VungleAds.getSdkVersion()), adapter.getAdapterInfo())
    }

    @Test
    fun aNewVungleLoadFailsOnlyALoadStillWaitingForInitialization() {
        val adapter = VungleRewardedAdapter()
        // The first load completes; the second load, with another listener, must not reach it, so
        // the first listener records only its loaded callback.
        adapter.load(vungle)
        adapter.loadRewardedAd(activity, HostListener().proxy(), privacy, vungle)
        assertEquals(listOf("onRewardedAdLoaded"), listener.names)
        val waiting = HostListener()
        val rewardedListener = VungleRewardedListener(waiting.proxy(), VungleErrorFactory())
        val loader = VungleRewardedAdLoader(waiting.proxy(), adapter, "PLACEMENT", null, rewardedListener)
        loader.notifyFailure(4, "SDK is already initialized")
        // notifyFailure already cleared waiting, so this late success and the late error are
        // ignored, leaving one error.
        loader.onSuccess()
        loader.onError(6, "Late")
        assertEquals(listOf(MediatedAdRequestError(4, "SDK is already initialized")), waiting.arguments)
    }

    @Test
    fun adMobLoadsAnAdWithItsTextsAndEvents() {
        val adapter = AdMobNativeAdapter()
        adapter.load(mapOf("ad_unit_id" to "ca-app-pub-1/2"))
        assertTrue(MobileAds.initialized)
        val ad = listener.arguments.single() as GoogleMediatedNativeAd
        // The title comes from the ad's headline through GoogleMediatedAdAssetsCreator.
        assertEquals("Ad of ca-app-pub-1/2", ad.assets.title)
        ad.nativeAd.performClick()
        ad.nativeAd.recordImpression()
        // After destroy, the click must not reach the host, so only three callbacks are expected.
        ad.destroy()
        ad.nativeAd.performClick()
        assertEquals(listOf("onAdLoaded", "onAdClicked", "onAdImpression"), listener.names)
        assertEquals("admob", adapter.getAdapterInfo().networkName)
    }

    @Test
    fun adManagerLoadsThroughAnAdManagerRequest() {
        val adapter = AdManagerNativeAdapter()
        adapter.load(mapOf("ad_unit_id" to "/6499/native"))
        assertEquals("Ad of /6499/native", (listener.arguments.single() as MediatedNativeAd).assets.title)
        assertEquals("admanager", adapter.getAdapterInfo().networkName)
    }

    @Test
    fun appNextLoadsAnAdWithItsSettingsTextsAndEvents() {
        AppNextNativeAdapter().load(mapOf("placement_id" to uuid))
        // The privacy flags reach the AppNext params as the strings "true" and "false".
        assertTrue(Appnext.initialized)
        assertEquals(mapOf("consent" to "true", "coppa" to "false"), Appnext.params)
        val ad = listener.arguments.single() as AppNextNativeAd
        assertEquals("App of $uuid", ad.assets.title)
        // Clicks and impressions reach the host through the listener set in onAdLoaded.
        ad.nativeAd.performClick()
        ad.nativeAd.recordImpression()
        assertEquals(listOf("onAdLoaded", "onAdClicked", "onAdImpression"), listener.names)
    }

    @Test
    fun nativeAdaptersReportInvalidRequestsAndSdkErrors() {
        AdMobNativeAdapter().load(emptyMap())
        // The SDK refuses this unit id for AdMob; GoogleErrorConverter keeps its code and message.
        AdMobNativeAdapter().load(mapOf("ad_unit_id" to "/6499/native"))
        // Reset so the next load shows that a missing placement id leaves AppNext uninitialized.
        Appnext.initialized = false
        AppNextNativeAdapter().load(emptyMap())
        assertFalse(Appnext.initialized)
        // AppNext reports only a message, which becomes a code 1 error.
        AppNextNativeAdapter().load(mapOf("placement_id" to "42"))
        val adMobError = MediatedAdRequestError(1, "Invalid ad unit id /6499/native")
        val appNextError = MediatedAdRequestError(1, "Invalid placement id 42")
        assertEquals(listOf(invalid, adMobError, invalid, appNextError), listener.arguments)
    }
}
