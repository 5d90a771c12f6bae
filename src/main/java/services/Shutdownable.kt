package services // A component its owner shuts down when it is no longer needed

interface Shutdownable {
    fun shutdown()
}
