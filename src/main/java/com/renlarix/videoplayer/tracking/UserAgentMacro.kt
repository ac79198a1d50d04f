/*
 * Produces the user-agent macro value from a VAST error, though every call returns the same
 * string.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

object UserAgentMacro : (VastError) -> String {
    override operator fun invoke(vastError: VastError): String {
        // Encoded so the fixed identifier can be substituted into a URL.
        return "RenlaRixVASTPlayer/Android_1.8.0".encodeUriComponent()
    }
}
