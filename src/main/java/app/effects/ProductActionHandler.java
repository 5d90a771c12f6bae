/*
 * Exposes the callbacks a host supplies for product clicks and for user action clicks.
 */
package app.effects;

import callbacks.ComposableRowContent;
import callbacks.SuspendAction;

public interface ProductActionHandler {
    ComposableRowContent getOnProductClick();

    SuspendAction getOnUserActionClick();
}
