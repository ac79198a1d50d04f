/*
 * Loads and shows a Unity Ads rewarded ad for the mediation framework. A load call parses the
 * identifiers and privacy flags from the extras and applies the privacy settings. It then
 * initializes the SDK with the game id, and only when initialization completes does it create a
 * new view and load the placement. The view's results reach the mediation listener through
 * UnityAdsRewardedListener. The single view field is shared by load, isLoaded, show and
 * onInvalidate, so until initialization completes, isLoaded returns false and show does nothing.
 */
package com.yandex.mobile.ads.mediation.rewarded

import android.app.Activity
import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.yandex.mobile.ads.mediation.UnityMediationEntryPoint
import com.yandex.mobile.ads.mediation.base.UnityAdsAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.UnityAdsErrorFactory
import com.yandex.mobile.ads.mediation.base.UnityAdsInitializer
import com.yandex.mobile.ads.mediation.base.UnityAdsMediationDataParser
import com.yandex.mobile.ads.mediation.intermediate.UnityPrivacySettingsConfigurator
import com.yandex.mobile.ads.mediation.intermediate.UnityRewardedView
import com.yandex.mobile.ads.mediation.intermediate.UnityRewardedViewFactory

/**
 * Every collaborator is passed in here; the no-argument constructor below builds the info provider
 * and error factory fresh and takes the rest from UnityMediationEntryPoint.
 */
class UnityAdsRewardedAdapter internal constructor(
    private val adapterInfoProvider: UnityAdsAdapterInfoProvider,
    private val errorFactory: UnityAdsErrorFactory,
    private val initializerController: UnityAdsInitializer,
    private val privacySettingsConfigurator: UnityPrivacySettingsConfigurator,
    private val viewFactory: UnityRewardedViewFactory
) : MediatedRewardedAdapter() {

    constructor() : this(
        adapterInfoProvider = UnityAdsAdapterInfoProvider(),
        errorFactory = UnityAdsErrorFactory(),
        initializerController = UnityMediationEntryPoint.getUnityAdsInitializer(),
        privacySettingsConfigurator = UnityMediationEntryPoint.getPrivacySettingsConfigurator(),
        viewFactory = UnityMediationEntryPoint.getRewardedViewFactory()
    )

    /**
     * Holds the latest view; it is null before the first completed initialization and after
     * onInvalidate.
     */
    private var view: UnityRewardedView? = null

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return adapterInfoProvider.getAdapterInfo()
    }

    override fun isLoaded(): Boolean {
        // Returns false while no view exists, for example while initialization is still pending.
        return view?.isLoaded ?: false
    }

    override fun loadRewardedAd(
        context: Context,
        mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        try {
            val dataParser = UnityAdsMediationDataParser(localExtras, serverExtras)
            val identifiers = dataParser.parseUnityAdsIdentifier()

            val gameId = identifiers.gameId
            val placementId = identifiers.placementId
            // All three checks must pass: a null or empty game id, a null or empty placement id,
            // or a context that is not an Activity each give an invalid-request error, and nothing
            // is configured or initialized.
            if (gameId.isNullOrEmpty() || placementId.isNullOrEmpty() || context !is Activity) {
                mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                    errorFactory.createInvalidAdRequestError()
                )
                return
            }

            val userConsent = dataParser.parseUserConsent()
            val ageRestrictedUser = dataParser.parseAgeRestrictedUser()
            // Privacy flags are applied before initialize is called, and only for requests that
            // passed the checks above.
            privacySettingsConfigurator.configure(context, userConsent, ageRestrictedUser)
            initializerController.initialize(context, gameId,
                object : UnityAdsInitializer.Listener {
                    override fun onInitializationComplete() {
                        // A repeated load destroys the earlier view before replacing it, so at
                        // most one view is held per adapter.
                        view?.destroy()
                        view = viewFactory.create(context)
                        // The listener turns the view's callbacks into mediation listener calls,
                        // building failures with the same error factory.
                        view?.load(UnityRewardedView.Params(placementId), UnityAdsRewardedListener(
                            errorFactory, mediatedRewardedAdapterListener))
                    }

                    override fun onInitializationFailed(errorCode: Int, message: String?) {
                        // The numeric errorCode is dropped; only the message is put into the
                        // initialization error.
                        mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                            errorFactory.createInitializationError(message)
                        )
                    }
                }
            )
        } catch (e: Throwable) {
            // Any throwable raised while parsing, configuring or starting initialization is
            // reported as an internal error carrying only its message, instead of propagating to
            // the caller.
            mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                errorFactory.createInternalError(e.message)
            )
        }
    }

    override fun showRewardedAd(activity: Activity) {
        // Does nothing if no view has been created yet.
        view?.show(activity)
    }

    override fun onInvalidate() {
        // Clearing the field after destroy makes a later isLoaded return false and a later show do
        // nothing.
        view?.destroy()
        view = null
    }
}
