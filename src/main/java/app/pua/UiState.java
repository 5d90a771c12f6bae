package app.pua;

/* Base of the dialog events the flight details screen shows (the seat selection warning, the upgrade modal). */
public abstract class UiState {
}
