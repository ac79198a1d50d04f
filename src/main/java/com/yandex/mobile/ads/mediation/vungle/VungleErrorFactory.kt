package com.yandex.mobile.ads.mediation.vungle

import com.monetization.ads.mediation.base.MediatedAdRequestError

/** Code 1 marks an internal failure, code 2 invalid request parameters; SDK errors keep theirs. */
class VungleErrorFactory {
    fun createInvalidAdRequestError() = MediatedAdRequestError(2, "Invalid ad request parameters")

    fun createInternalError(throwable: Throwable) = MediatedAdRequestError(1, throwable.message ?: "Unknown reason")

    fun createLoadError(code: Int, message: String?) = MediatedAdRequestError(code, message ?: "Unknown reason")
}
