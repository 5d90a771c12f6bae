package showpass

/** The show-pass screen, as its presenter holds it. */
interface ShowPassView
