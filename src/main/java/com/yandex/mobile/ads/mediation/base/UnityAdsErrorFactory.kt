/*
 * Builds Unity Ads host errors; a null message becomes "Unknown reason", so
 * createInitializationError(null) gives code 1 with "Unity Ads initialization failed: Unknown
 * reason".
 */
package com.yandex.mobile.ads.mediation.base

import com.monetization.ads.mediation.base.MediatedAdRequestError

/** Code 1: internal or SDK failure, 2: invalid request. */
class UnityAdsErrorFactory {
    fun createInvalidAdRequestError() = MediatedAdRequestError(2, "Invalid ad request parameters")

    fun createInitializationError(message: String?) =
        MediatedAdRequestError(1, "Unity Ads initialization failed: ${message ?: "Unknown reason"}")

    fun createInternalError(message: String?) = MediatedAdRequestError(1, message ?: "Unknown reason")
}
