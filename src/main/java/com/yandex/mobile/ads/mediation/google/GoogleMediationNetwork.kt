/*
 * Which Google network an adapter serves; its lowercased name is the reported network name.
 */
package com.yandex.mobile.ads.mediation.google

enum class GoogleMediationNetwork { ADMOB, ADMANAGER }
