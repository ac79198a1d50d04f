/*
 * Bridges the mediation interstitial contract to Vungle and also supplies bidder tokens. A load
 * parses the identifier, replaces any existing interstitial view at once and applies privacy
 * settings. It then hands the placement ID, ad markup and ad listener to a VungleLoadCallback that
 * the initializer invokes. The adapter passes itself into that callback. The loadCallback field
 * tracks the pending load so a newer load or onInvalidate can supersede it. Automatic impression
 * tracking is off, and show proceeds only when the view reports loaded.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context

import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.vungle.ads.SdkAlreadyInitialized
import com.vungle.ads.VungleAds
import com.yandex.mobile.ads.mediation.vungle.VungleInitializer
import com.yandex.mobile.ads.mediation.vungle.VungleInterstitialListener
import com.yandex.mobile.ads.mediation.vungle.VungleInterstitialView
import com.yandex.mobile.ads.mediation.vungle.VungleInterstitialViewFactory
import com.yandex.mobile.ads.mediation.vungle.VungleMediationDataParser
import com.yandex.mobile.ads.mediation.vungle.VungleMediationEntryPoint
import com.yandex.mobile.ads.mediation.vungle.VunglePrivacySettingsConfigurator
import com.yandex.mobile.ads.mediation.vungle.VungleErrorFactory
import com.yandex.mobile.ads.mediation.vungle.VungleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.vungle.VungleBidderTokenProvider

class VungleInterstitialAdapter(
    internal val errorFactory: VungleErrorFactory = VungleErrorFactory(),
    private val adapterInfoProvider: VungleAdapterInfoProvider = VungleAdapterInfoProvider(),
    private val initializer: VungleInitializer = VungleMediationEntryPoint.getInitializer(),
    private val bidderTokenProvider: VungleBidderTokenProvider = VungleBidderTokenProvider(VungleMediationEntryPoint.getBidderTokenConfig()),
    private val privacySettingsConfigurator: VunglePrivacySettingsConfigurator = VungleMediationEntryPoint.getPrivacySettingsConfigurator(),
    private val viewFactory: VungleInterstitialViewFactory = VungleMediationEntryPoint.getInterstitialViewFactory(),
) : MediatedInterstitialAdapter(),
    MediatedBidderTokenLoader {

    /**
     * Created at the start of each valid load, before SDK initialization, so its existence alone
     * does not mean an ad is ready; isLoaded defers to the view's own flag.
     */
    internal var interstitialView: VungleInterstitialView? = null

    /**
     * Holds the callback of the latest load, so a following load can reach it; onInvalidate clears
     * it.
     */
    private var loadCallback: VungleLoadCallback? = null

    override fun getAdapterInfo(): MediatedAdapterInfo = MediatedAdapterInfo.Builder()
        .setAdapterVersion("7.1.0.6")
        .setNetworkName("vungle")
        .setNetworkSdkVersion(VungleAds.getSdkVersion())
        .build()

    override fun isLoaded() = interstitialView?.isLoaded ?: false

    /**
     * Returning false turns off automatic impression tracking by the mediation SDK for this
     * adapter.
     */
    override fun getShouldTrackImpressionAutomatically() = false

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener,
    ) {
        // The extras map is not forwarded; the provider receives null in its place.
        bidderTokenProvider.loadBidderToken(context, listener, null)
    }

    override fun loadInterstitial(
        context: Context,
        listener: MediatedInterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val dataParser = VungleMediationDataParser(localExtras, serverExtras)
            val identifier = dataParser.parseVungleIdentifier()
            // Without a parsed identifier, the request fails with an invalid-request error.
            if (identifier != null) {
                val adListener = VungleInterstitialListener(listener, errorFactory)
                // The previous view is destroyed and replaced before initialization, so a reload
                // discards an earlier ad even if the new request later fails.
                interstitialView?.destroy()
                interstitialView = viewFactory.createInterstitialView(context)

                privacySettingsConfigurator.configure(
                    userConsent = dataParser.parseUserConsent(),
                    ageRestrictedUser = dataParser.parseAgeRestrictedUser(),
                )

                val appId = identifier.appId
                val placementId = identifier.placementId
                val adMarkup = dataParser.parseAdMarkup()

                // A load still waiting for initialization is failed before a new one starts
                val sdkAlreadyInitialized = SdkAlreadyInitialized()
                loadCallback?.onError(sdkAlreadyInitialized.code, sdkAlreadyInitialized.localizedMessage)

                val loadCallback = VungleLoadCallback(
                    listener,
                    this,
                    placementId,
                    adMarkup,
                    adListener,
                ).also { this.loadCallback = it }
                // Initialization reports back through loadCallback, which already carries the
                // placement ID, ad markup and listener that the ad load needs.
                initializer.initialize(context, appId, loadCallback)
            } else {
                listener.onInterstitialFailedToLoad(errorFactory.createInvalidAdRequestError())
            }
        } catch (throwable: Throwable) {
            // Exceptions from parsing, view creation, privacy setup or initialization become an
            // internal error; the whole throwable is passed, not just its message.
            listener.onInterstitialFailedToLoad(errorFactory.createInternalError(throwable))
        }
    }

    override fun showInterstitial(activity: Activity) {
        if (isLoaded()) {
            interstitialView?.show()
        }
    }

    override fun onInvalidate() {
        loadCallback = null
        interstitialView?.destroy()
        interstitialView = null
    }
}
