// Stand-in for the story SDK's listener interface (the SDK is outside code): the callback the app's code calls.
package com.appsamurai.peltedor

interface PeltedorListener {
    fun peltedorLoadFailed(peltedorView: PeltedorView, errorMessage: String)
}
