/*
 * Observable property delegate that updates a VariantAdapter after a value changes, with the int
 * type choosing how. Type 0 treats the values as lists and dispatches the computed difference
 * between the old and new lists to the adapter. Any other type treats the values as numbers and
 * makes one call for the old index and one for the new.
 */
package app.ui2;

import account.miles.MathUtils;

import app.presentation.views.ItemDiffCallback;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import properties.ObservableProperty;

public final class PropertyObserver extends ObservableProperty {
    public final int type;
    public final VariantAdapter this$0;

    public PropertyObserver(Serializable serializable, VariantAdapter variantAdapter, int type) {
        super(serializable);
        this.type = type;
        this.this$0 = variantAdapter;
    }

    @Override
    public final void afterChange(KProperty kProperty, Object oldValue, Object newValue) {
        int type = this.type;
        VariantAdapter variantAdapter = this.this$0;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                List list = (List) newValue;
                List oldList = (List) oldValue;
                Objects.requireNonNull(variantAdapter);
                // A null old or new list throws here, before any difference is computed.
                Intrinsics.checkNotNullParameter(oldList, "old");
                Intrinsics.checkNotNullParameter(list, "new");
                MathUtils.calculateDiff(new ItemDiffCallback(oldList, list, variantAdapter, 4)).dispatchUpdatesTo(variantAdapter);
                return;
            default:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                int newIndex = ((Number) newValue).intValue();
                int oldIndex = ((Number) oldValue).intValue();
                // The old index is handled before the new one, and both calls run even when the
                // two indices are equal.
                variantAdapter.a.d(oldIndex, null, 1);
                variantAdapter.a.d(newIndex, null, 1);
                return;
        }
    }
}
