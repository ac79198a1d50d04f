package com.yandex.mobile.ads.mediation.intermediate

import android.app.Activity
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

/** One Unity Ads placement, loaded and shown with the same listener. */
abstract class UnityAdView<L> where L : IUnityAdsLoadListener, L : IUnityAdsShowListener {
    /** True from the SDK's loaded callback until the ad is shown or destroyed. */
    var isLoaded = false
        private set
    private var placementId: String? = null
    private var listener: L? = null

    protected fun load(placementId: String, listener: L) {
        this.placementId = placementId
        this.listener = listener
        UnityAds.load(placementId, object : IUnityAdsLoadListener by listener {
            override fun onUnityAdsAdLoaded(placementId: String) {
                isLoaded = true
                listener.onUnityAdsAdLoaded(placementId)
            }
        })
    }

    fun show(activity: Activity) {
        val placementId = placementId ?: return
        val listener = listener ?: return
        isLoaded = false
        UnityAds.show(activity, placementId, listener)
    }

    fun destroy() {
        isLoaded = false
        placementId = null
        listener = null
    }
}
