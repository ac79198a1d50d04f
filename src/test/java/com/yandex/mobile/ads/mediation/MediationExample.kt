/*
 * Drives each adapter through the host's side of mediation under Robolectric. Each adapter is
 * created by reflection from its class name and matched to its base class, then loaded with the
 * shared privacy extras and its own network's server extras. It is shown when it reports a load,
 * and asked for a bidder token where it offers one. Every callback goes to one printing
 * HostListener, so the printed output is the record of what each adapter reported.
 */
package com.yandex.mobile.ads.mediation

import android.app.Activity
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.tracking.UserAgentMacro
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Does the host's part: creates each adapter by class name, loads and shows it, prints what it reports. */
@RunWith(RobolectricTestRunner::class)
class MediationExample {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = HostListener(print = true)
        // Passed as local extras to every adapter; the map is typed Any so that booleans can sit
        // beside strings.
        val privacy = mapOf<String, Any>("user_consent" to true, "age_restricted_user" to false)
        val unity = mapOf("game_id" to "1234567", "placement_id" to "Video")
        val vungle = mapOf("app_id" to "app1", "placement_id" to "PLACEMENT")
        mapOf(
            "interstitial.UnityAdsInterstitialAdapter" to unity,
            "interstitial.VungleInterstitialAdapter" to vungle,
            "rewarded.UnityAdsRewardedAdapter" to unity,
            "rewarded.VungleRewardedAdapter" to vungle,
            "nativeads.AdMobNativeAdapter" to mapOf("ad_unit_id" to "ca-app-pub-1/2"),
            "nativeads.AdManagerNativeAdapter" to mapOf("ad_unit_id" to "/6499/native"),
            "nativeads.AppNextNativeAdapter" to mapOf("placement_id" to "2b4f1a7c-5d3e-4f6a-8b9c-0d1e2f3a4b5c"),
        ).forEach { (name, extras) ->
            val adapter = Class.forName("com.yandex.mobile.ads.mediation.$name").getConstructor().newInstance()
            // An adapter that extends none of these three base classes still reaches the token
            // check below.
            when (adapter) {
                is MediatedInterstitialAdapter -> adapter.run {
                    println("$name: ${getAdapterInfo()}")
                    loadInterstitial(activity, listener.proxy(), privacy, extras)
                    // Shows the ad only when the adapter reports a finished load; after a failed
                    // load, the listener callbacks are the only output.
                    if (isLoaded()) showInterstitial(activity)
                }
                is MediatedRewardedAdapter -> adapter.run {
                    println("$name: ${getAdapterInfo()}")
                    loadRewardedAd(activity, listener.proxy(), privacy, extras)
                    if (isLoaded()) showRewardedAd(activity)
                }
                is MediatedNativeAdapter -> adapter.run {
                    println("$name: ${getAdapterInfo()}")
                    loadAd(activity, listener.proxy(), privacy, extras)
                }
            }
            // Runs after the format branch, so one adapter can both serve ads and supply tokens;
            // the empty map gives it no server extras.
            if (adapter is MediatedBidderTokenLoader) adapter.loadBidderToken(activity, emptyMap(), listener.proxy())
        }
        println("UserAgentMacro: ${UserAgentMacro(VastError())}")
    }
}
