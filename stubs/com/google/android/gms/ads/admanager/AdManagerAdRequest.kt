// Stand-in for the Google Mobile Ads SDK's Ad Manager request, which is not served.
package com.google.android.gms.ads.admanager

class AdManagerAdRequest private constructor() : com.google.android.gms.ads.AdRequest() {
    class Builder {
        fun build() = AdManagerAdRequest()
    }
}
