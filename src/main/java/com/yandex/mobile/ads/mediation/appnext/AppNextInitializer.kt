/*
 * Initializes the AppNext SDK with the given context on each call.
 */
package com.yandex.mobile.ads.mediation.appnext

import android.content.Context
import com.appnext.Appnext

class AppNextInitializer {
    fun initialize(context: Context) = Appnext.init(context)
}
