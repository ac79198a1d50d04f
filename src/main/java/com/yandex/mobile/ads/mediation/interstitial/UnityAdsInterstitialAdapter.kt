/*
 * Bridges the mediation interstitial contract to Unity Ads. A load checks the game and placement
 * IDs, applies consent and age settings, and initializes the SDK. Only after initialization
 * succeeds does it create and load an interstitial view. The single view field is the state shared
 * by load, isLoaded, show and invalidate. It stays null until initialization completes, so before
 * then show does nothing and isLoaded reports false. Every failure path, including thrown
 * exceptions, reaches the caller as onInterstitialFailedToLoad.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context

import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.yandex.mobile.ads.mediation.UnityMediationEntryPoint
import com.yandex.mobile.ads.mediation.base.UnityAdsAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.UnityAdsErrorFactory
import com.yandex.mobile.ads.mediation.base.UnityAdsInitializer
import com.yandex.mobile.ads.mediation.base.UnityAdsMediationDataParser
import com.yandex.mobile.ads.mediation.intermediate.UnityInterstitialView
import com.yandex.mobile.ads.mediation.intermediate.UnityInterstitialViewFactory
import com.yandex.mobile.ads.mediation.intermediate.UnityPrivacySettingsConfigurator

/**
 * Collaborators are injected through this constructor; the no-argument constructor below supplies
 * the instances from UnityMediationEntryPoint.
 */
class UnityAdsInterstitialAdapter(
    private val adapterInfoProvider: UnityAdsAdapterInfoProvider,
    private val errorFactory: UnityAdsErrorFactory,
    private val initializerController: UnityAdsInitializer,
    private val privacySettingsConfigurator: UnityPrivacySettingsConfigurator,
    private val viewFactory: UnityInterstitialViewFactory,
) : MediatedInterstitialAdapter() {

    /**
     * Replaced on every successful initialization and cleared by onInvalidate.
     */
    private var view: UnityInterstitialView? = null

    constructor() : this(
        UnityAdsAdapterInfoProvider(),
        UnityAdsErrorFactory(),
        UnityMediationEntryPoint.getUnityAdsInitializer(),
        UnityMediationEntryPoint.getPrivacySettingsConfigurator(),
        UnityMediationEntryPoint.getInterstitialViewFactory(),
    )

    override fun getAdapterInfo() = adapterInfoProvider.getAdapterInfo()

    override fun isLoaded() = view?.isLoaded ?: false

    override fun loadInterstitial(
        context: Context,
        listener: MediatedInterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val dataParser = UnityAdsMediationDataParser(localExtras, serverExtras)
            val identifier = dataParser.parseUnityAdsIdentifier()
            val gameId = identifier.gameId
            val placementId = identifier.placementId
            // Any of these fails the load before the SDK is touched: a null or empty game ID, a
            // null or empty placement ID, or a context that is not an Activity, such as an
            // application context.
            if (gameId.isNullOrEmpty() || placementId.isNullOrEmpty() || context !is Activity) {
                listener.onInterstitialFailedToLoad(errorFactory.createInvalidAdRequestError())
            } else {
                privacySettingsConfigurator.configure(
                    context,
                    dataParser.parseUserConsent(),
                    dataParser.parseAgeRestrictedUser(),
                )
                initializerController.initialize(context, gameId, object : UnityAdsInitializer.Listener {
                    override fun onInitializationComplete() {
                        // A view left from an earlier load is destroyed so only one stays alive.
                        // The qualified this below is needed because the local val shadows the
                        // field.
                        view?.destroy()
                        val view = viewFactory.create(context)
                        this@UnityAdsInterstitialAdapter.view = view
                        view.load(
                            UnityInterstitialView.Params(placementId),
                            UnityAdsInterstitialListener(errorFactory, listener),
                        )
                    }

                    // The SDK error code is dropped; only the message goes into the initialization
                    // error.
                    override fun onInitializationFailed(errorCode: Int, errorMessage: String?) {
                        val errorFromSdk = errorFactory.createInitializationError(errorMessage)
                        listener.onInterstitialFailedToLoad(errorFromSdk)
                    }
                })
            }
        } catch (throwable: Throwable) {
            listener.onInterstitialFailedToLoad(errorFactory.createInternalError(throwable.message))
        }
    }

    override fun showInterstitial(activity: Activity) {
        view?.show(activity)
    }

    /**
     * After this, isLoaded returns false and showInterstitial becomes a no-op until a new load
     * initializes successfully.
     */
    override fun onInvalidate() {
        view?.destroy()
        view = null
    }
}
