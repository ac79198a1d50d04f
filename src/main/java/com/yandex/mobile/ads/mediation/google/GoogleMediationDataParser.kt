/*
 * Reads the ad unit id from server extras, null if absent; the factory passes on only the server
 * extras.
 */
package com.yandex.mobile.ads.mediation.google

class GoogleMediationDataParser(private val serverExtras: Map<String, String>) {
    fun parseAdUnitId() = serverExtras["ad_unit_id"]
}

class GoogleDataParserFactory {
    fun create(localExtras: Map<String, Any>, serverExtras: Map<String, String>) = GoogleMediationDataParser(serverExtras)
}
