/*
 * Reports the adapter version, the lowercased network enum name as the network name (for example,
 * ADMOB gives "admob") and the Mobile Ads SDK version.
 */
package com.yandex.mobile.ads.mediation.google

import com.google.android.gms.ads.MobileAds
import com.monetization.ads.mediation.base.MediatedAdapterInfo

class GoogleAdapterInfoProvider {
    fun getAdapterInfo(network: GoogleMediationNetwork): MediatedAdapterInfo = MediatedAdapterInfo.Builder()
        .setAdapterVersion("23.6.0.0")
        .setNetworkName(network.name.lowercase())
        .setNetworkSdkVersion(MobileAds.getVersion())
        .build()
}
