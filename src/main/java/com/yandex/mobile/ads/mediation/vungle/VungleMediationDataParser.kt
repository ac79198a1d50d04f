/*
 * Reads the app and placement ids and the ad markup from server extras, and the consent and
 * age-restriction flags from local extras, which are null when absent or not Boolean.
 */
package com.yandex.mobile.ads.mediation.vungle

class VungleMediationDataParser(
    private val localExtras: Map<String, Any>,
    private val serverExtras: Map<String, String>,
) {
    fun parseVungleIdentifier(): Identifier? {
        // If either id is missing, the whole identifier is null.
        val appId = serverExtras["app_id"] ?: return null
        val placementId = serverExtras["placement_id"] ?: return null
        return Identifier(appId, placementId)
    }

    fun parseUserConsent() = localExtras["user_consent"] as? Boolean

    fun parseAgeRestrictedUser() = localExtras["age_restricted_user"] as? Boolean

    fun parseAdMarkup() = serverExtras["ad_markup"]

    class Identifier(val appId: String, val placementId: String)
}
