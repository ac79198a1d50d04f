/*
 * An empty class; tests construct one to pass to UserAgentMacro.
 */
package com.renlarix.videoplayer.model

class VastError
