package showpass

/** The show-pass screen's presenter: it holds the screen while the screen is shown. */
interface ShowPassPresenter {
    var view: ShowPassView?
}
