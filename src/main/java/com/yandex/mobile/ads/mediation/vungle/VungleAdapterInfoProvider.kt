package com.yandex.mobile.ads.mediation.vungle

/** Nothing of it is called yet: both Vungle adapters build their info themselves. */
class VungleAdapterInfoProvider
