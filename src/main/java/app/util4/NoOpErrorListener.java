/*
 * Empty class implementing TimeProvider; it adds no members or behavior.
 */
package app.util4;

public final class NoOpErrorListener implements TimeProvider {
}
