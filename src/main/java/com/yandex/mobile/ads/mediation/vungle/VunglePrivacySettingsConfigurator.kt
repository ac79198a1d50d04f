/*
 * Sets Vungle's GDPR status from consent and its COPPA status from age restriction, leaving either
 * unset when null.
 */
package com.yandex.mobile.ads.mediation.vungle

import com.vungle.ads.VunglePrivacySettings

class VunglePrivacySettingsConfigurator {
    fun configure(userConsent: Boolean?, ageRestrictedUser: Boolean?) {
        userConsent?.let { VunglePrivacySettings.setGDPRStatus(it) }
        ageRestrictedUser?.let { VunglePrivacySettings.setCOPPAStatus(it) }
    }
}
