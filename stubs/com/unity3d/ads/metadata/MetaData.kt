// Stand-in for the Unity Ads SDK's metadata, which is not served: committed values are kept for
// the process.
package com.unity3d.ads.metadata

import android.content.Context

class MetaData(context: Context) {
    private val values = mutableMapOf<String, Any>()

    fun set(key: String, value: Any): Boolean {
        values[key] = value
        return true
    }

    fun commit() = committed.putAll(values)

    companion object {
        val committed = mutableMapOf<String, Any>()
    }
}
