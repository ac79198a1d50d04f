// Stand-in for the Vungle SDK 7.x, which is not served: what the adapters call, answered at once on
// the calling thread.
package com.vungle.ads

import android.content.Context
import java.util.Base64

object VungleAds {
    fun getSdkVersion() = "7.1.0"

    fun init(context: Context, appId: String, callback: InitializationListener) {
        if (appId.isNotEmpty() && appId.all(Char::isLetterOrDigit)) callback.onSuccess()
        else callback.onError(VungleError(6, "Invalid app id: $appId"))
    }

    fun getBiddingToken(context: Context): String? =
        Base64.getEncoder().encodeToString(context.packageName.toByteArray())
}

interface InitializationListener {
    fun onSuccess()
    fun onError(vungleError: VungleError)
}

open class VungleError(val code: Int, message: String) : Exception(message)

class SdkAlreadyInitialized : VungleError(4, "The SDK is already initialized")

object VunglePrivacySettings {
    var gdprStatus: Boolean? = null
        private set
    var coppaStatus: Boolean? = null
        private set

    fun setGDPRStatus(optIn: Boolean) {
        gdprStatus = optIn
    }

    fun setCOPPAStatus(isUserCoppa: Boolean) {
        coppaStatus = isUserCoppa
    }
}

interface BaseAdListener {
    fun onAdLoaded(baseAd: BaseAd)
    fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError)
    fun onAdStart(baseAd: BaseAd)
    fun onAdImpression(baseAd: BaseAd)
    fun onAdEnd(baseAd: BaseAd)
}

interface RewardedAdListener : BaseAdListener {
    fun onAdRewarded(baseAd: BaseAd)
}

abstract class BaseAd(val context: Context, val placementId: String) {
    var adListener: BaseAdListener? = null
    private var loaded = false

    /** A bid's markup, where one is given, must not be blank. */
    fun load(adMarkup: String?) {
        if (adMarkup?.isBlank() == true) {
            adListener?.onAdFailedToLoad(this, VungleError(10024, "Ad markup is blank"))
        } else {
            loaded = true
            adListener?.onAdLoaded(this)
        }
    }

    fun canPlayAd() = loaded

    fun play() {
        loaded = false
        val listener = adListener ?: return
        listener.onAdStart(this)
        listener.onAdImpression(this)
        (listener as? RewardedAdListener)?.takeIf { this is RewardedAd }?.onAdRewarded(this)
        listener.onAdEnd(this)
    }
}

class InterstitialAd(context: Context, placementId: String) : BaseAd(context, placementId)

class RewardedAd(context: Context, placementId: String) : BaseAd(context, placementId)
