package com.yandex.mobile.ads.mediation.appnext

import com.monetization.ads.mediation.base.MediatedAdRequestError

/** The SDK gives a message only: code 1. */
class AppNextAdapterErrorConverter {
    fun convert(errorMessage: String) = MediatedAdRequestError(1, errorMessage)
}
