/*
 * Records, for tests, every call an adapter makes to the host's listeners. One dynamic proxy
 * implements all four listener interfaces, appends each call's method name and arguments to the
 * shared calls list, and echoes the call when print is set. Callers cast the proxy to whichever
 * listener type an adapter method wants.
 */
package com.yandex.mobile.ads.mediation

import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter.MediatedInterstitialAdapterListener
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import java.lang.reflect.Proxy

/** A host listener of every kind: records each call with its arguments, and prints it if asked. */
class HostListener(private val print: Boolean = false) {
    val calls = mutableListOf<Pair<String, List<Any?>>>()
    val names get() = calls.map { it.first }
    /**
     * Throws unless every recorded call took exactly one argument, since single() requires that.
     */
    val arguments get() = calls.map { it.second.single() }

    val proxy: Any = Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(MediatedInterstitialAdapterListener::class.java, MediatedRewardedAdapterListener::class.java,
            MediatedNativeAdapterListener::class.java, MediatedBidderTokenLoadListener::class.java),
    ) { _, method, args ->
        calls += method.name to args.orEmpty().toList()
        if (print) println("  ${method.name}(${args.orEmpty().joinToString()})")
    }

    inline fun <reified T> proxy() = proxy as T
}
