// Stand-in for the Unity Ads SDK 4.x, which is not served; it answers at once on the calling thread.
package com.unity3d.ads

import android.app.Activity
import android.content.Context

object UnityAds {
    private var initialized = false
    private val loaded = mutableSetOf<String>()

    fun getVersion() = "4.12.0"

    fun initialize(context: Context, gameId: String, testMode: Boolean, listener: IUnityAdsInitializationListener) {
        initialized = gameId.isNotEmpty() && gameId.all(Char::isDigit)
        if (initialized) listener.onInitializationComplete()
        else listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Game id $gameId is not a number")
    }

    fun load(placementId: String, listener: IUnityAdsLoadListener) {
        if (!initialized) return listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Not initialized")
        loaded += placementId
        listener.onUnityAdsAdLoaded(placementId)
    }

    fun show(activity: Activity, placementId: String, listener: IUnityAdsShowListener) {
        if (!loaded.remove(placementId)) return listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Not loaded")
        listener.onUnityAdsShowStart(placementId)
        // Reports completion with no completion state and never a click, unlike Unity Ads 4, whose
        // show listener also receives a completion state such as completed or skipped.
        listener.onUnityAdsShowComplete(placementId)
    }

    enum class UnityAdsInitializationError { INVALID_ARGUMENT }
    enum class UnityAdsLoadError { INITIALIZE_FAILED }
    enum class UnityAdsShowError { NOT_READY }
}

interface IUnityAdsInitializationListener {
    fun onInitializationComplete()
    fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String)
}

interface IUnityAdsLoadListener {
    fun onUnityAdsAdLoaded(placementId: String)
    fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String)
}

interface IUnityAdsShowListener {
    fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String)
    fun onUnityAdsShowStart(placementId: String)
    fun onUnityAdsShowComplete(placementId: String)
}
