package com.yandex.mobile.ads.mediation.appnext

/** Only a constructor default: nothing of it is used. */
class AppNextDataParserFactory
