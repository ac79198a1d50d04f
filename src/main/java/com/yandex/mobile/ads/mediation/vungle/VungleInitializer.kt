/*
 * Starts the Vungle SDK for an app id and relays either success or the VungleError's code and
 * localized message to a Listener that uses no Vungle types.
 */
package com.yandex.mobile.ads.mediation.vungle

import android.content.Context
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError

class VungleInitializer {
    fun initialize(context: Context, appId: String, listener: Listener) {
        VungleAds.init(context, appId, object : InitializationListener {
            override fun onSuccess() = listener.onSuccess()

            override fun onError(vungleError: VungleError) = listener.onError(vungleError.code, vungleError.localizedMessage)
        })
    }

    interface Listener {
        fun onSuccess()
        fun onError(code: Int, message: String?)
    }
}
