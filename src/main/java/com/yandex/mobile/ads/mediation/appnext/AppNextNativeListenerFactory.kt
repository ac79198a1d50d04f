package com.yandex.mobile.ads.mediation.appnext

/** Only taken as a constructor default: the adapter uses nothing of it. */
class AppNextNativeListenerFactory
