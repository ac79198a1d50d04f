// Stand-in for the host ad SDK's mediation API, which is not served: the members the adapters use.
package com.monetization.ads.mediation.base

import android.content.Context

data class MediatedAdRequestError(val code: Int, val description: String)

data class MediatedAdapterInfo(
    val adapterVersion: String?,
    val networkName: String?,
    val networkSdkVersion: String?,
) {
    class Builder {
        private var info = MediatedAdapterInfo(null, null, null)
        fun setAdapterVersion(version: String) = apply { info = info.copy(adapterVersion = version) }
        fun setNetworkName(name: String) = apply { info = info.copy(networkName = name) }
        fun setNetworkSdkVersion(version: String) = apply { info = info.copy(networkSdkVersion = version) }
        fun build() = info
    }
}

interface MediatedBidderTokenLoader {
    fun loadBidderToken(context: Context, extras: Map<String, String>, listener: MediatedBidderTokenLoadListener)
}

interface MediatedBidderTokenLoadListener {
    fun onBidderTokenLoaded(token: String)
    fun onBidderTokenFailedToLoad(failureReason: String)
}
