/*
 * Initializes the Google Mobile Ads SDK with the given context on each call.
 */
package com.yandex.mobile.ads.mediation.google

import android.content.Context
import com.google.android.gms.ads.MobileAds

class GoogleInitializer {
    fun initialize(context: Context) = MobileAds.initialize(context)
}
