package app.prinevex.ui;

/**
 * A checked exception with no message or cause, so callers must catch or declare it.
 */
public final class ModuleLoadException extends Exception {
}
