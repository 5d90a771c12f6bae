package showpass

/** The show-pass presenter; the screen clears view when its views are destroyed. */
class ShowPassPresenterImpl(override var view: ShowPassView?) : ShowPassPresenter
