package com.yandex.mobile.ads.mediation.vungle

import com.vungle.ads.VunglePrivacySettings

/** Hands the known privacy values to the SDK; an unknown one is left unset. */
class VunglePrivacySettingsConfigurator {
    fun configure(userConsent: Boolean?, ageRestrictedUser: Boolean?) {
        userConsent?.let { VunglePrivacySettings.setGDPRStatus(it) }
        ageRestrictedUser?.let { VunglePrivacySettings.setCOPPAStatus(it) }
    }
}
