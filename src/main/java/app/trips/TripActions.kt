package app.trips

/** A trip card as MeldeRelPresenter holds it (TripViewHolder): the presenter casts it back to fill the trip's name. */
interface TripActions
