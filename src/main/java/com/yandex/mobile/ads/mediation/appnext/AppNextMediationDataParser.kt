/*
 * Reads the placement id from server extras and the consent and age-restriction flags from local
 * extras; an absent or non-Boolean flag becomes null.
 */
package com.yandex.mobile.ads.mediation.appnext

class AppNextMediationDataParser(
    private val localExtras: Map<String, Any>,
    private val serverExtras: Map<String, String>,
) {
    fun parsePlacementId() = serverExtras["placement_id"]

    fun parseSettings() = Settings(
        userConsent = localExtras["user_consent"] as? Boolean,
        ageRestrictedUser = localExtras["age_restricted_user"] as? Boolean,
    )

    class Settings(val userConsent: Boolean?, val ageRestrictedUser: Boolean?)
}
