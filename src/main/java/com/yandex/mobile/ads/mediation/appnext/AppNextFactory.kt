/*
 * Creates a new AppNext initializer or loader factory on each call.
 */
package com.yandex.mobile.ads.mediation.appnext

object AppNextFactory {
    fun createInitializer() = AppNextInitializer()

    fun createLoaderFactory() = AppNextNativeAdLoaderFactory()
}
