// Stand-in for the Unity Ads SDK 4.x, which is not served: what the adapters call, answered at once
// on the calling thread.
package com.unity3d.ads

import android.app.Activity
import android.content.Context

object UnityAds {
    private var initialized = false
    private val loadedPlacements = mutableSetOf<String>()

    fun getVersion() = "4.12.0"

    fun initialize(context: Context, gameId: String, testMode: Boolean, listener: IUnityAdsInitializationListener) {
        if (gameId.isNotEmpty() && gameId.all(Char::isDigit)) {
            initialized = true
            listener.onInitializationComplete()
        } else {
            listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Game id $gameId is not a number")
        }
    }

    fun load(placementId: String, listener: IUnityAdsLoadListener) {
        if (!initialized) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized")
        } else {
            loadedPlacements += placementId
            listener.onUnityAdsAdLoaded(placementId)
        }
    }

    fun show(activity: Activity, placementId: String, listener: IUnityAdsShowListener) {
        if (!loadedPlacements.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement $placementId is not loaded")
        } else {
            listener.onUnityAdsShowStart(placementId)
            listener.onUnityAdsShowComplete(placementId)
        }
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
