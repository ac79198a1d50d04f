/*
 * Selects the AdMob variant of the shared Google native adapter. Loading, parsing and asset
 * mapping are not defined in this class; it passes its collaborators to GoogleNativeAdapter. Its
 * own choices are the AdMob native loader factory as the default and ADMOB as its network.
 */
package com.yandex.mobile.ads.mediation.nativeads

import com.yandex.mobile.ads.mediation.google.GoogleAdListenerFactory
import com.yandex.mobile.ads.mediation.google.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.google.GoogleDataParserFactory
import com.yandex.mobile.ads.mediation.google.GoogleErrorConverter
import com.yandex.mobile.ads.mediation.google.GoogleFactory
import com.yandex.mobile.ads.mediation.google.GoogleInitializer
import com.yandex.mobile.ads.mediation.google.GoogleMediatedAdAssetsCreator
import com.yandex.mobile.ads.mediation.google.GoogleMediationNetwork
import com.yandex.mobile.ads.mediation.google.GoogleNativeAdLoaderFactory
import com.yandex.mobile.ads.mediation.google.GoogleNativeAdapter

/**
 * Parameters are declared with mediatedAdAssetsCreator before adListenerFactory but passed to the
 * superclass in its positional order, listener factory first; keep that order when adding or
 * moving arguments.
 */
class AdMobNativeAdapter(
    infoProvider: GoogleAdapterInfoProvider = GoogleAdapterInfoProvider(),
    errorConverter: GoogleErrorConverter = GoogleErrorConverter(),
    dataParserFactory: GoogleDataParserFactory = GoogleDataParserFactory(),
    mediatedAdAssetsCreator: GoogleMediatedAdAssetsCreator = GoogleMediatedAdAssetsCreator(),
    adListenerFactory: GoogleAdListenerFactory = GoogleAdListenerFactory(),
    initializer: GoogleInitializer = GoogleFactory.createInitializer(),
    nativeAdLoaderFactory: GoogleNativeAdLoaderFactory = GoogleFactory.createAdMobNativeAdLoaderFactory(),
) : GoogleNativeAdapter(
    infoProvider,
    errorConverter,
    dataParserFactory,
    adListenerFactory,
    mediatedAdAssetsCreator,
    initializer,
    nativeAdLoaderFactory,
) {
    override val googleMediationNetwork = GoogleMediationNetwork.ADMOB
}
