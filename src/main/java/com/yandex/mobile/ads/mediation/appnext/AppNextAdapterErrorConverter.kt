package com.yandex.mobile.ads.mediation.appnext

import com.monetization.ads.mediation.base.MediatedAdRequestError

/** The SDK reports errors as messages only: each becomes an error of code 1. */
class AppNextAdapterErrorConverter {
    fun convert(errorMessage: String) = MediatedAdRequestError(1, errorMessage)
}
