package com.renlarix.videoplayer.model

/** An error that the VAST player reports. */
class VastError
