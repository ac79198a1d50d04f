/*
 * Converts Google load failures into host errors, keeping the SDK's code and message; a throwable
 * without a message becomes "Unknown reason".
 */
package com.yandex.mobile.ads.mediation.google

import com.google.android.gms.ads.LoadAdError
import com.monetization.ads.mediation.base.MediatedAdRequestError

/** Code 1: internal failure, 2: invalid request; SDK errors keep their codes. */
class GoogleErrorConverter {
    fun convert(error: LoadAdError) = MediatedAdRequestError(error.code, error.message)

    fun createInvalidAdRequestError() = MediatedAdRequestError(2, "Invalid ad request parameters")

    fun createInternalError(throwable: Throwable) = MediatedAdRequestError(1, throwable.message ?: "Unknown reason")
}
