package app.rebooking

/** The rebooking prompt as its presenter holds it (SimpleRebookActivity); the presenter casts it back to the activity. */
interface RebookScreen
