/*
 * Declares a ReceiptRepository implementation that adds no members of its own.
 */
package app.lambdas;

import app.booking.ReceiptRepository;

public final class NoOpRepository implements ReceiptRepository {}
