package sollavan

/** The email capture screen as its presenter holds it (SollaVanActivity); the presenter casts it back to the activity. */
interface SollaVanView
