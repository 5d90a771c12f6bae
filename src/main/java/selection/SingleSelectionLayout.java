/*
 * Describes a selection whose start and end lie in one selectable, so the start, end, first and
 * last accessors all return the same CacheManager and the size is 1. It checks a proposed
 * selection's direction before wrapping it in a one-entry map keyed by that selectable's id. It
 * also tells callers whether a new layout differs enough from this one to require recomputing the
 * selection.
 */
package selection;

import java.util.Map;

import formatting.HashCombiner;
import kotlin.jvm.functions.Function1;
import maps.MapUtils;
import tuples.Pair2;

public final class SingleSelectionLayout implements SelectionLayoutInfo {

    public final boolean startHandle;

    public final int startSlot;

    public final int endSlot;

    /**
     * May be null, and a null value makes shouldRecomputeSelection answer true.
     */
    public final Reflection previousSelection;

    public final CacheManager info;

    public SingleSelectionLayout(boolean startHandle, int startSlot, int endSlot, Reflection previousSelection, CacheManager info) {
        this.startHandle = startHandle;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.previousSelection = previousSelection;
        this.info = info;
    }

    @Override
    public final Map createSubSelections(Reflection reflection) {
        // A non-crossed selection must not start after its end, and a crossed one must not start
        // before it; equal indices such as start 5 and end 5 pass either way.
        if (!reflection.crossed ? reflection.start.index > reflection.end.index : reflection.start.index < reflection.end.index) {
            String concat = "unexpectedly miss-crossed selection: ".concat(reflection.toString());
            throw new IllegalStateException(concat.toString());
        }
        // The map holds exactly one entry, keyed by the info's id.
        return MapUtils.toSingletonMap(new Pair2(this.info.id, reflection));
    }

    @Override
    public final CacheManager getStartInfo() {
        return this.info;
    }

    @Override
    public final CacheManager getEndInfo() {
        return this.info;
    }

    @Override
    public final CacheManager getFirstInfo() {
        return this.info;
    }

    @Override
    public final CacheManager getLastInfo() {
        return this.info;
    }

    @Override
    public final int getStartSlot() {
        return this.startSlot;
    }

    @Override
    public final int getEndSlot() {
        return this.endSlot;
    }

    @Override
    public final boolean isStartHandle() {
        return this.startHandle;
    }

    @Override
    public final Reflection getPreviousSelection() {
        return this.previousSelection;
    }

    @Override
    public final int getCrossStatus() {
        // Taken from the single info, which alone decides the cross status.
        return this.info.getRawCrossStatus();
    }

    @Override
    public final boolean shouldRecomputeSelection(SelectionLayoutInfo selectionLayoutInfo) {
        boolean recompute = true;
        // Skips recomputing only when there is a previous selection and the other layout is also a
        // SingleSelectionLayout with the same handle and the same info id, x and y; a null or
        // different layout class always recomputes.
        if (this.previousSelection != null && selectionLayoutInfo != null && (selectionLayoutInfo instanceof SingleSelectionLayout)) {
            SingleSelectionLayout singleSelectionLayout = (SingleSelectionLayout) selectionLayoutInfo;
            if (this.startHandle == singleSelectionLayout.startHandle) {
                CacheManager cacheManager = this.info;
                CacheManager cacheManager2 = singleSelectionLayout.info;
                if (cacheManager.id == cacheManager2.id && cacheManager.x == cacheManager2.x && cacheManager.y == cacheManager2.y) {
                    recompute = false;
                }
            }
        }
        return recompute;
    }

    /**
     * No infos lie between first and last here, so the action is never invoked.
     */
    @Override
    public final void forEachMiddleInfo(Function1 function1) {
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final String toString() {
        boolean isStartHandle = this.startHandle;
        int crossStatus = getCrossStatus();
        CacheManager cacheManager = this.info;
        StringBuilder sb2 = new StringBuilder("SingleSelectionLayout(isStartHandle=");
        sb2.append(isStartHandle);
        sb2.append(", crossed=");
        sb2.append(HashCombiner.formatValue(crossStatus));
        sb2.append(", info=\n\t");
        sb2.append(cacheManager);
        sb2.append(")");
        return sb2.toString();
    }
}
