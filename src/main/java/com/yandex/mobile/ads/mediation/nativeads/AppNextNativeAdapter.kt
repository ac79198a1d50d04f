/*
 * Loads AppNext native ads for the mediation SDK. Each call parses the placement ID and settings
 * from the extras, initializes AppNext and creates a fresh loader. The loader gets a new
 * AppNextNativeAdListener built from the mediation listener, the error converter and new asset,
 * event-listener and native-ad factories. The adapter keeps no state between loads, so every
 * result reaches the caller only through that per-call listener.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context

import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapter
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener
import com.yandex.mobile.ads.mediation.appnext.AppNextAdAssetsCreator
import com.yandex.mobile.ads.mediation.appnext.AppNextAssetsCreatorFactory
import com.yandex.mobile.ads.mediation.appnext.AppNextAdapterErrorConverter
import com.yandex.mobile.ads.mediation.appnext.AppNextInitializer
import com.yandex.mobile.ads.mediation.appnext.AppNextNativeAdFactory
import com.yandex.mobile.ads.mediation.appnext.AppNextMediationDataParser
import com.yandex.mobile.ads.mediation.appnext.AppNextDataParserFactory
import com.yandex.mobile.ads.mediation.appnext.AppNextFactory
import com.yandex.mobile.ads.mediation.appnext.AppNextNativeAdLoaderFactory
import com.yandex.mobile.ads.mediation.appnext.AppNextEventListenerFactory
import com.yandex.mobile.ads.mediation.appnext.AppNextNativeAdListener
import com.yandex.mobile.ads.mediation.appnext.AppNextNativeListenerFactory

class AppNextNativeAdapter @JvmOverloads constructor(
    private val appNextAdapterErrorConverter: AppNextAdapterErrorConverter = AppNextAdapterErrorConverter(),
    private val dataParserFactory: AppNextDataParserFactory = AppNextDataParserFactory(),
    private val appNextInitializer: AppNextInitializer = AppNextFactory.createInitializer(),
    private val loaderFactory: AppNextNativeAdLoaderFactory = AppNextFactory.createLoaderFactory(),
    private val nativeListenerFactory: AppNextNativeListenerFactory = AppNextNativeListenerFactory(),
    private val assetsCreatorFactory: AppNextAssetsCreatorFactory = AppNextAssetsCreatorFactory(),
) : MediatedNativeAdapter() {

    override fun loadAd(
        context: Context,
        mediatedNativeAdapterListener: MediatedNativeAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val dataParser = AppNextMediationDataParser(localExtras, serverExtras)
            val placementId = dataParser.parsePlacementId()
            val adAssetsCreator = AppNextAdAssetsCreator()
            // A null placement ID fails with code 2 before AppNext is initialized or any loader is
            // created.
            if (placementId != null) {
                // Initialization runs on every load and precedes loader creation.
                appNextInitializer.initialize(context)
                val loader = loaderFactory.createLoader(context)
                // The load result is not returned here; it reaches the mediation listener through
                // the AppNextNativeAdListener built below, which is given the shared error
                // converter.
                loader.loadAd(
                    placementId = placementId,
                    mediationSettings = dataParser.parseSettings(),
                    listener = AppNextNativeAdListener(
                        mediatedNativeAdapterListener,
                        appNextAdapterErrorConverter,
                        adAssetsCreator,
                        AppNextEventListenerFactory(),
                        AppNextNativeAdFactory(),
                    ),
                )
            } else {
                mediatedNativeAdapterListener.onAdFailedToLoad(
                    MediatedAdRequestError(2, "Invalid ad request parameters")
                )
            }
        } catch (throwable: Throwable) {
            // Any exception, including from initialization or the loader, fails with code 1; a
            // null message becomes "Unknown reason".
            mediatedNativeAdapterListener.onAdFailedToLoad(
                MediatedAdRequestError(1, throwable.message ?: "Unknown reason")
            )
        }
    }
}
