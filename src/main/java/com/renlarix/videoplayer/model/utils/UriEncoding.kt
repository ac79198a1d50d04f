package com.renlarix.videoplayer.model.utils

/** Percent-encodes the UTF-8 bytes of this string as JavaScript's encodeURIComponent does. */
fun String.encodeUriComponent(): String = toByteArray(Charsets.UTF_8).joinToString("") { byte ->
    val char = (byte.toInt() and 0xFF).toChar()
    if (char in 'a'..'z' || char in 'A'..'Z' || char in '0'..'9' || char in "-_.!~*'()") "$char"
    else "%%%02X".format(byte.toInt() and 0xFF)
}
