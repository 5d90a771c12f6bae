/*
 * Checked exception that carries another Exception as its cause and adds no fields.
 */
package app.tango.util;

public final class WrappedException extends Exception {
    public WrappedException(Exception exc) {
        super(exc);
    }
}
