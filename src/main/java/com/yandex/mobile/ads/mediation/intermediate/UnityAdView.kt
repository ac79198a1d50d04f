/*
 * load stores a show action for the placement and starts a Unity load through a wrapper that sets
 * isLoaded before passing the success on. The other load callbacks go straight to the listener by
 * delegation.
 */
package com.yandex.mobile.ads.mediation.intermediate

import android.app.Activity
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

/** A Unity Ads placement, loaded and shown with one listener. */
abstract class UnityAdView {
    var isLoaded = false
        private set
    private var show: ((Activity) -> Unit)? = null

    protected fun <L> load(placementId: String, listener: L) where L : IUnityAdsLoadListener, L : IUnityAdsShowListener {
        show = { UnityAds.show(it, placementId, listener) }
        UnityAds.load(placementId, object : IUnityAdsLoadListener by listener {
            override fun onUnityAdsAdLoaded(placementId: String) {
                isLoaded = true
                listener.onUnityAdsAdLoaded(placementId)
            }
        })
    }

    fun show(activity: Activity) {
        // Cleared before showing, so isLoaded stays false after a show until a later load
        // succeeds.
        isLoaded = false
        show?.invoke(activity)
    }

    fun destroy() {
        isLoaded = false
        show = null
    }
}
