/*
 * Implements ElviTiaPresenter while declaring no fields or methods of its own.
 */
package app.elvitia;

public final class NoOpViewListener implements ElviTiaPresenter {
}
