package app.teltavik

/** The traveler information form as its presenter holds it (TeltaVikFragment): the progress it hides and the exit it takes. */
interface ActivityHost {
    fun hideProgress()

    fun exitScreen()
}
