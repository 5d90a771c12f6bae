package prefs;

/** A snapshot of stored preferences. */
public interface Prefs {
}
