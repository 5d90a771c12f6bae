package melderel

/** The rename trip screen as its presenter holds it (RenameActivity). */
interface RenameView
