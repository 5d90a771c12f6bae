/*
 * Immutable ExchangeModel that pairs a ScopedView with an int index, both fixed at construction.
 */
package app.profile.edit;

import app.activity.ScopedView;

import app.retry.ExchangeModel;

public final class IndexedItemHolder implements ExchangeModel {
    public final int index;
    public final ScopedView source;

    public IndexedItemHolder(ScopedView source, int index) {
        this.index = index;
        this.source = source;
    }
}
