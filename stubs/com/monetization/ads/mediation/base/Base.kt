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
        private var adapterVersion: String? = null
        private var networkName: String? = null
        private var networkSdkVersion: String? = null

        fun setAdapterVersion(version: String) = apply { adapterVersion = version }
        fun setNetworkName(name: String) = apply { networkName = name }
        fun setNetworkSdkVersion(version: String) = apply { networkSdkVersion = version }
        fun build() = MediatedAdapterInfo(adapterVersion, networkName, networkSdkVersion)
    }
}

interface MediatedBidderTokenLoader {
    fun loadBidderToken(context: Context, extras: Map<String, String>, listener: MediatedBidderTokenLoadListener)
}

interface MediatedBidderTokenLoadListener {
    fun onBidderTokenLoaded(token: String)
    fun onBidderTokenFailedToLoad(failureReason: String)
}
