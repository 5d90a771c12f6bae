/*
 * Keeps a registry of selectable items: an insertion-ordered list, a map of entries keyed by item
 * id, an id counter, and a snapshot-backed map of current sub-selections. Callers read the
 * sub-selections through getEntries and sort the list lazily with a coordinate-based comparison.
 * Selection updates are forwarded to an optional callback. Removing an item also notifies an
 * optional removal listener. One shared saver pairs the registrar save and restore lambdas.
 */
package selection;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import callbacks.LambdaSet;
import collections.EmptyMap;
import collections.ListUtils;
import companions.CompanionHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import geometry.SizeUtils;
import saveable.SaverImpl;
import saveable.Savers;
import state.AppUtils;
import textfield.SaveLambdas;
import unnamed.ComposeContentLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class PlaceableCache implements Selectable {
    public static final CompanionHolder Companion = new CompanionHolder(10, 0);

    public static final SaverImpl saver;

    /**
     * Set once items has been sorted; sortedItems skips sorting while it stays true, so code that
     * adds items has to reset it to get a fresh order.
     */
    public boolean sorted;

    public Function1 onPositionChange;

    public Function3 onSelectionStart;

    public Function6 onSelectionUpdate;

    public Function0 onSelectionEnd;

    public Function1 onRemoved;

    public final ArrayList items = new ArrayList<>();

    /**
     * Keyed by item id; removeItem checks membership here before it touches items.
     */
    public final LinkedHashMap entries = new LinkedHashMap<>();

    /**
     * Atomic id counter that starts at the constructor argument.
     */
    public final AtomicLong nextId;

    /**
     * Starts as the empty map; because it is snapshot state, reads of it are observed.
     */
    public final ParcelableSnapshotMutableState subselections;

    static {
        LambdaSet restore = LambdaSet.registrarRestore;
        SaveLambdas save = SaveLambdas.registrarSave;
        SaverImpl autoSaver = Savers.autoSaver;
        // A single saver, built from the registrar save and restore lambdas, shared by every
        // instance.
        saver = new SaverImpl(save, restore);
    }

    public PlaceableCache(long id) {
        this.nextId = new AtomicLong(id);
        this.subselections = AppUtils.rememberMutableState(EmptyMap.INSTANCE);
    }

    public final Map getEntries() {
        return (Map) this.subselections.getValue();
    }

    /**
     * Returns true when no update callback is set. Otherwise it passes the handle flag, the
     * coordinates, both positions wrapped in SizeUtils, false, and the adjustment mode, and
     * returns the callback's Boolean result.
     */
    public final boolean notifySelectionUpdate(long position, long previousPosition, AdjustmentMode adjustment, androidx.compose.ui.layout.q_2 coordinates, boolean isStartHandle) {
        Function6 callback = this.onSelectionUpdate;
        return callback != null
                ? ((Boolean) callback.invoke(Boolean.valueOf(isStartHandle), coordinates, new SizeUtils(position), new SizeUtils(previousPosition), Boolean.FALSE, adjustment))
                .booleanValue() : true;
    }

    /**
     * Sorts in place at most once until sorted is cleared; a later call returns the same order
     * even when it passes different coordinates.
     */
    public final ArrayList sortedItems(androidx.compose.ui.layout.q_2 coordinates) {
        if (!this.sorted) {
            ComposeContentLambda comparison = new ComposeContentLambda(5, coordinates);
            ListUtils.sortWith(this.items, new ComparatorAdapter(comparison, 0));
            this.sorted = true;
        }
        return this.items;
    }

    public final void removeItem(ExtrasDao item) {
        Map entries = this.entries;
        // The item must be a UiState or this cast throws; its key is the id used in entries.
        long key = ((UiState) item).key;
        // Unknown items are ignored, so removing the same item twice calls onRemoved only once.
        if (!entries.containsKey(key)) {
            return;
        }
        this.items.remove(item);
        entries.remove(Long.valueOf(key));
        Function1 function1 = this.onRemoved;
        if (function1 != null) {
            function1.invoke(key);
        }
    }
}
