/*
 * Starts Unity Ads for a game id with test mode off and relays the result to a Listener that uses
 * no Unity types.
 */
package com.yandex.mobile.ads.mediation.base

import android.app.Activity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

class UnityAdsInitializer {
    fun initialize(activity: Activity, gameId: String, listener: Listener) {
        UnityAds.initialize(activity, gameId, false, object : IUnityAdsInitializationListener {
            override fun onInitializationComplete() = listener.onInitializationComplete()

            override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) =
                listener.onInitializationFailed(error.ordinal, message)
        })
    }

    interface Listener {
        fun onInitializationComplete()
        fun onInitializationFailed(errorCode: Int, errorMessage: String?)
    }
}
