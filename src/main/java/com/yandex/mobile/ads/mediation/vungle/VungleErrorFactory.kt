/*
 * Builds Vungle host errors; createLoadError keeps the SDK code and replaces a null message with
 * "Unknown reason", so (6, null) gives code 6 with "Unknown reason".
 */
package com.yandex.mobile.ads.mediation.vungle

import com.monetization.ads.mediation.base.MediatedAdRequestError

/** Code 1: internal failure, 2: invalid request; SDK errors keep their codes. */
class VungleErrorFactory {
    fun createInvalidAdRequestError() = MediatedAdRequestError(2, "Invalid ad request parameters")

    fun createInternalError(throwable: Throwable) = MediatedAdRequestError(1, throwable.message ?: "Unknown reason")

    fun createLoadError(code: Int, message: String?) = MediatedAdRequestError(code, message ?: "Unknown reason")
}
