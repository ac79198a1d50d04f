/*
 * Base of the Google native adapters: a subclass names its network, which decides the reported
 * adapter info. loadAd parses the ad unit id and reports an invalid-request error if it is absent.
 * Otherwise it initializes the SDK and starts a load whose listener reports back to the same host
 * listener.
 */
package com.yandex.mobile.ads.mediation.google

import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapter
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener

abstract class GoogleNativeAdapter(
    private val infoProvider: GoogleAdapterInfoProvider,
    private val errorConverter: GoogleErrorConverter,
    private val dataParserFactory: GoogleDataParserFactory,
    private val adListenerFactory: GoogleAdListenerFactory,
    private val mediatedAdAssetsCreator: GoogleMediatedAdAssetsCreator,
    private val initializer: GoogleInitializer,
    private val nativeAdLoaderFactory: GoogleNativeAdLoaderFactory,
) : MediatedNativeAdapter() {

    abstract val googleMediationNetwork: GoogleMediationNetwork

    override fun getAdapterInfo(): MediatedAdapterInfo = infoProvider.getAdapterInfo(googleMediationNetwork)

    override fun loadAd(
        context: Context,
        mediatedNativeAdapterListener: MediatedNativeAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        // Any throwable from parsing, initialization or starting the load becomes a code 1 error
        // with its message instead of reaching the caller.
        try {
            val adUnitId = dataParserFactory.create(localExtras, serverExtras).parseAdUnitId()
            // A missing id ends the load here, before the SDK is initialized or any request is
            // made.
            if (adUnitId == null) {
                mediatedNativeAdapterListener.onAdFailedToLoad(errorConverter.createInvalidAdRequestError())
            } else {
                initializer.initialize(context)
                val adListener = adListenerFactory.create(mediatedNativeAdapterListener, errorConverter, mediatedAdAssetsCreator)
                nativeAdLoaderFactory.loadAd(context, adUnitId, adListener)
            }
        } catch (throwable: Throwable) {
            mediatedNativeAdapterListener.onAdFailedToLoad(errorConverter.createInternalError(throwable))
        }
    }
}
