/*
 * Reads the game and placement ids from server extras, either of which may be null, and the
 * consent and age-restriction flags from local extras, which are null when absent or not Boolean.
 */
package com.yandex.mobile.ads.mediation.base

class UnityAdsMediationDataParser(
    private val localExtras: Map<String, Any>,
    private val serverExtras: Map<String, String>,
) {
    fun parseUnityAdsIdentifier() = Identifier(serverExtras["game_id"], serverExtras["placement_id"])

    fun parseUserConsent() = localExtras["user_consent"] as? Boolean

    fun parseAgeRestrictedUser() = localExtras["age_restricted_user"] as? Boolean

    class Identifier(val gameId: String?, val placementId: String?)
}
