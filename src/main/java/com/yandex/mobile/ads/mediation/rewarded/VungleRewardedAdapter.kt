/*
 * Loads and shows Vungle rewarded ads for the mediation framework and also supplies a bidder
 * token. A load parses identifiers, creates a new view and listener, and applies privacy settings.
 * It then fails any loader left from an earlier request and initializes the SDK with the app id.
 * The initializer receives a VungleRewardedAdLoader that carries this adapter, the placement id
 * and the ad markup. The loader and rewardedView fields are shared: load replaces them,
 * onInvalidate clears them, and showRewardedAd shows the view only once it reports itself loaded.
 */
package com.yandex.mobile.ads.mediation.rewarded

import android.app.Activity
import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.vungle.ads.SdkAlreadyInitialized
import com.vungle.ads.VungleAds
import com.yandex.mobile.ads.mediation.vungle.VungleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.vungle.VungleBidderTokenProvider
import com.yandex.mobile.ads.mediation.vungle.VungleErrorFactory
import com.yandex.mobile.ads.mediation.vungle.VungleInitializer
import com.yandex.mobile.ads.mediation.vungle.VungleMediationDataParser
import com.yandex.mobile.ads.mediation.vungle.VungleMediationEntryPoint
import com.yandex.mobile.ads.mediation.vungle.VunglePrivacySettingsConfigurator
import com.yandex.mobile.ads.mediation.vungle.VungleRewardedListener
import com.yandex.mobile.ads.mediation.vungle.VungleRewardedView
import com.yandex.mobile.ads.mediation.vungle.VungleRewardedViewFactory

/**
 * errorFactory and rewardedView are internal rather than private, so code in the same module can
 * reach them through the adapter instance passed to the loader.
 */
class VungleRewardedAdapter internal constructor(
    internal val errorFactory: VungleErrorFactory,
    private val adapterInfoProvider: VungleAdapterInfoProvider,
    private val bidderTokenProvider: VungleBidderTokenProvider,
    private val privacySettingsConfigurator: VunglePrivacySettingsConfigurator,
    private val initializer: VungleInitializer,
    private val viewFactory: VungleRewardedViewFactory
) : MediatedRewardedAdapter(), MediatedBidderTokenLoader {

    constructor() : this(
        errorFactory = VungleErrorFactory(),
        adapterInfoProvider = VungleAdapterInfoProvider(),
        bidderTokenProvider = VungleBidderTokenProvider(VungleMediationEntryPoint.getBidderTokenConfig()),
        privacySettingsConfigurator = VungleMediationEntryPoint.getPrivacySettingsConfigurator(),
        initializer = VungleMediationEntryPoint.getInitializer(),
        viewFactory = VungleMediationEntryPoint.getRewardedViewFactory()
    )

    /**
     * Loader of the most recent request; a newer load fails it before replacing it, and
     * onInvalidate drops the reference.
     */
    private var loader: VungleRewardedAdLoader? = null

    /**
     * Created anew by each load whose identifiers parse; read by isLoaded and showRewardedAd.
     */
    internal var rewardedView: VungleRewardedView? = null

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener
    ) {
        // The extras are ignored; only the context and listener are forwarded, with null as the
        // third argument.
        bidderTokenProvider.loadBidderToken(context, listener, null)
    }

    override fun getAdapterInfo(): MediatedAdapterInfo {
        // Reports a fixed adapter version and network name, together with the SDK version that
        // VungleAds gives at call time.
        return MediatedAdapterInfo.Builder()
            .setAdapterVersion("7.1.0.6")
            .setNetworkName("vungle")
            .setNetworkSdkVersion(VungleAds.getSdkVersion())
            .build()
    }

    override fun isLoaded() = rewardedView?.isLoaded ?: false

    /**
     * Returns false, telling the mediation framework not to track the impression automatically for
     * this adapter.
     */
    override fun getShouldTrackImpressionAutomatically(): Boolean {
        return false
    }

    override fun loadRewardedAd(
        context: Context,
        mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        try {
            val parser = VungleMediationDataParser(localExtras, serverExtras)
            val identifiers = parser.parseVungleIdentifier()
            // When no identifiers can be parsed, the request fails as invalid, and the previous
            // view and loader are left as they were.
            if (identifiers == null) {
                mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                    errorFactory.createInvalidAdRequestError()
                )
                return
            }

            val listener = VungleRewardedListener(mediatedRewardedAdapterListener, errorFactory)
            // The old view is destroyed and replaced before privacy setup and initialization run,
            // so a failure further on still leaves the new view in place.
            rewardedView?.destroy()
            rewardedView = viewFactory.create(context)

            privacySettingsConfigurator.configure(
                userConsent = parser.parseUserConsent(),
                ageRestrictedUser = parser.parseAgeRestrictedUser()
            )

            val appId = identifiers.appId
            val placementId = identifiers.placementId
            val adMarkup = parser.parseAdMarkup()
            // The previous loader is failed before a new one replaces it
            val alreadyInitialized = SdkAlreadyInitialized()
            // The superseded loader is failed with the code and message of an
            // SdkAlreadyInitialized error; the call is skipped when no earlier loader exists.
            loader?.notifyFailure(
                alreadyInitialized.code,
                alreadyInitialized.localizedMessage
            )
            // The new loader is stored through also while the arguments are evaluated, so it is
            // already the current loader before initialize runs.
            initializer.initialize(
                context,
                appId,
                VungleRewardedAdLoader(
                    mediatedRewardedAdapterListener,
                    this,
                    placementId = placementId,
                    adMarkup = adMarkup,
                    listener = listener
                ).also { this.loader = it }
            )
        } catch (e: Throwable) {
            // Any throwable from parsing, view creation, privacy setup or initialization is passed
            // whole to the error factory and reported as a load failure.
            mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                errorFactory.createInternalError(e)
            )
        }
    }

    override fun onInvalidate() {
        // Only the reference is dropped; the loader is not notified of anything.
        loader = null
        rewardedView?.destroy()
        rewardedView = null
    }

    override fun showRewardedAd(activity: Activity) {
        // Showing is skipped when there is no view or the view reports that it is not loaded.
        if (isLoaded()) {
            rewardedView?.show()
        }
    }
}
