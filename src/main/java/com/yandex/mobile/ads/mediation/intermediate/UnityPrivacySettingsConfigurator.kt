/*
 * Writes consent as gdpr.consent and age restriction as user.nonbehavioral in Unity metadata,
 * skipping nulls, and commits on every call.
 */
package com.yandex.mobile.ads.mediation.intermediate

import android.content.Context
import com.unity3d.ads.metadata.MetaData

class UnityPrivacySettingsConfigurator {
    fun configure(context: Context, userConsent: Boolean?, ageRestrictedUser: Boolean?) {
        val metaData = MetaData(context)
        userConsent?.let { metaData.set("gdpr.consent", it) }
        ageRestrictedUser?.let { metaData.set("user.nonbehavioral", it) }
        metaData.commit()
    }
}
