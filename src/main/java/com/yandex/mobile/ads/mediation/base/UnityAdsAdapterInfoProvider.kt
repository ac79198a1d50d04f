/*
 * Reports the adapter version, the network name "unityads" and the Unity Ads SDK version, read on
 * each call.
 */
package com.yandex.mobile.ads.mediation.base

import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.unity3d.ads.UnityAds

class UnityAdsAdapterInfoProvider {
    fun getAdapterInfo(): MediatedAdapterInfo = MediatedAdapterInfo.Builder()
        .setAdapterVersion("4.12.0.0")
        .setNetworkName("unityads")
        .setNetworkSdkVersion(UnityAds.getVersion())
        .build()
}
