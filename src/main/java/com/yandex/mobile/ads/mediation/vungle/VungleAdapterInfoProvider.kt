package com.yandex.mobile.ads.mediation.vungle

/** Unused: both adapters build their info themselves. */
class VungleAdapterInfoProvider
