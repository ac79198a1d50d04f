/*
 * Fetches a bidder token through config. A thrown error reports its message or "Unknown reason", a
 * null or empty token reports a fixed failure, and any other token is passed on as loaded.
 */
package com.yandex.mobile.ads.mediation.vungle

import android.content.Context
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener

class VungleBidderTokenProvider(private val config: (Context) -> String?) {
    fun loadBidderToken(context: Context, listener: MediatedBidderTokenLoadListener, extras: Map<String, String>?) {
        val token = try {
            config(context)
        } catch (throwable: Throwable) {
            return listener.onBidderTokenFailedToLoad(throwable.message ?: "Unknown reason")
        }
        if (token.isNullOrEmpty()) listener.onBidderTokenFailedToLoad("Vungle gave no bidder token")
        else listener.onBidderTokenLoaded(token)
    }
}
