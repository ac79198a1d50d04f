// Stand-in for the Vungle SDK 7.x, which is not served; it answers at once on the calling thread.
package com.vungle.ads

import android.content.Context
import java.util.Base64

object VungleAds {
    /**
     * Gives a fixed value here, whereas the Vungle SDK reports its own bundled version.
     */
    fun getSdkVersion() = "7.1.0"

    fun init(context: Context, appId: String, callback: InitializationListener) {
        if (appId.isNotEmpty() && appId.all(Char::isLetterOrDigit)) callback.onSuccess()
        else callback.onError(VungleError(6, "Invalid app id: $appId"))
    }

    fun getBiddingToken(context: Context): String? = Base64.getEncoder().encodeToString(context.packageName.toByteArray())
}

interface InitializationListener {
    fun onSuccess()
    fun onError(vungleError: VungleError)
}

open class VungleError(val code: Int, message: String) : Exception(message)

class SdkAlreadyInitialized : VungleError(4, "SDK is already initialized")

object VunglePrivacySettings {
    var gdprStatus: Boolean? = null
    var coppaStatus: Boolean? = null
    fun setGDPRStatus(optIn: Boolean) = run { gdprStatus = optIn }
    fun setCOPPAStatus(isUserCoppa: Boolean) = run { coppaStatus = isUserCoppa }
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

abstract class BaseAd(context: Context, val placementId: String) {
    var adListener: BaseAdListener? = null
    private var loaded = false

    /** A bid's markup, where one is given, must not be blank. */
    fun load(adMarkup: String?) {
        loaded = adMarkup?.isBlank() != true
        if (loaded) adListener?.onAdLoaded(this) else adListener?.onAdFailedToLoad(this, VungleError(10024, "Blank ad markup"))
    }

    fun canPlayAd() = loaded

    fun play() {
        loaded = false
        val listener = adListener ?: return
        listener.onAdStart(this)
        listener.onAdImpression(this)
        if (this is RewardedAd) (listener as RewardedAdListener).onAdRewarded(this)
        // Ends the ad at once, whereas the Vungle SDK sends onAdEnd only when the user closes the
        // ad.
        listener.onAdEnd(this)
    }
}

class InterstitialAd(context: Context, placementId: String) : BaseAd(context, placementId)

class RewardedAd(context: Context, placementId: String) : BaseAd(context, placementId)
