/*
 * Checks the percent-encoded user-agent macro and the encoding of reserved, unreserved and
 * multi-byte characters.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import org.junit.Assert.assertEquals
import org.junit.Test

class UserAgentMacroTest {
    @Test
    fun givesThePercentEncodedUserAgent() {
        assertEquals("RenlaRixVASTPlayer%2FAndroid_1.8.0", UserAgentMacro(VastError()))
        // Each UTF-8 byte is encoded on its own, so é gives %C3%A9 and € gives %E2%82%AC.
        assertEquals("a%20b%2Fc%C3%A9%E2%82%AC-_.!~*'()%3D%26", "a b/cé€-_.!~*'()=&".encodeUriComponent())
    }
}
