/*
 * Sizes a list of measurables through a Measurer, then passes that size, an empty map and a
 * LayoutContentBlock to measureScope.v and returns its result. Each call to a reads leadingState,
 * measures with the incoming constraints, the scope's layout direction and the stored alignment,
 * then reads trailingState. The twelve branches of its switch differ only in the integer handed to
 * LayoutContentBlock, which is index itself for 0 through 10 and 11 otherwise.
 */
package app.layout;

import androidx.compose.ui.layout.k0_2;
import androidx.compose.ui.layout.l0;
import androidx.compose.ui.layout.m0_2;

import app.collections.EmptyMap;

import java.util.List;

import app.state.MutableLiveState;

import app.unit.PackedSize;

import app.measure.MeasureAlignment;
import app.measure.Measurer;

public final class IndexedMeasurePolicy implements k0_2 {

    // Selects the variant index handed to the placement block.
    public final int index;

    /**
     * Read at the start of every call to a; the value obtained is not used.
     */
    public final MutableLiveState leadingState;
    /**
     * The same Measurer both computes the size and goes into each LayoutContentBlock, so sizing
     * and the block share one instance.
     */
    public final Measurer measurer;
    /**
     * Passed only to measure, never to the LayoutContentBlock.
     */
    public final MeasureAlignment alignment;
    /**
     * Read after measuring and before the result is built; its value is likewise not used.
     */
    public final MutableLiveState trailingState;

    /**
     * index is the last parameter but is assigned first; no argument is checked or copied.
     */
    public IndexedMeasurePolicy(MutableLiveState leadingState, Measurer measurer, MeasureAlignment alignment, MutableLiveState trailingState, int index) {
        this.index = index;
        this.leadingState = leadingState;
        this.measurer = measurer;
        this.alignment = alignment;
        this.trailingState = trailingState;
    }

    @Override
    public final l0 a(m0_2 measureScope, List measurables, long constraints) {
        long measuredSize;
        // Only 0 through 10 have their own case; any other value, such as 11, 42 or -1, goes to
        // default and hands 11 to LayoutContentBlock.
        switch (index) {
            case 0: {
                // The two getValue calls bracket measurement in this order on every branch, and
                // their results are discarded.
                leadingState.getValue();
                // The constant 257 is passed unchanged in every branch, along with the
                // constraints, the scope's layout direction and alignment.
                measuredSize = this.measurer.measure(constraints, measureScope.getLayoutDirection(), alignment, measurables, 257);
                trailingState.getValue();
                // Width is the upper 32 bits of measuredSize, taken by an arithmetic shift, so
                // (300L << 32) | 120 gives 300; height comes from PackedSize.height on the same
                // packed value.
                return measureScope.v((int) (measuredSize >> 32), PackedSize.height(measuredSize), EmptyMap.INSTANCE, new LayoutContentBlock(this.measurer, measurables, 0));
            }
            case 1: {
                leadingState.getValue();
                measuredSize = this.measurer.measure(constraints, measureScope.getLayoutDirection(), alignment, measurables, 257);
                trailingState.getValue();
                // Identical to case 0 except that LayoutContentBlock receives 1; each later case
                // likewise passes its own number.
                return measureScope.v((int) (measuredSize >> 32), PackedSize.height(measuredSize), EmptyMap.INSTANCE, new LayoutContentBlock(this.measurer, measurables, 1));
            }
            case 2: {
                leadingState.getValue();
                measuredSize = this.measurer.measure(constraints, measureScope.getLayoutDirection(), alignment, measurables, 257);
                trailingState.getValue();
                return measureScope.v((int) (measuredSize >> 32), PackedSize.height(measuredSize), EmptyMap.INSTANCE, new LayoutContentBlock(this.measurer, measurables, 2));
            }
            case 3: {
                leadingState.getValue();
                measuredSize = this.measurer.measure(constraints, measureScope.getLayoutDirection(), alignment, measurables, 257);
                trailingState.getValue();
                return measureScope.v((int) (measuredSize >> 32), PackedSize.height(measuredSize), EmptyMap.INSTANCE, new LayoutContentBlock(this.measurer, measurables, 3));
            }
            case 4: {
                leadingState.getValue();
                measuredSize = this.measurer.measure(constraints, measureScope.getLayoutDirection(), alignment, measurables, 257);
                trailingState.getValue();
                return measureScope.v((int) (measuredSize >> 32), PackedSize.height(measuredSize), EmptyMap.INSTANCE, new LayoutContentBlock(this.measurer, measurables, 4));
            }
            case 5: {
                leadingState.getValue();
                measuredSize = this.measurer.measure(constraints, measureScope.getLayoutDirection(), alignment, measurables, 257);
                trailingState.getValue();
                return measureScope.v((int) (measuredSize >> 32), PackedSize.height(measuredSize), EmptyMap.INSTANCE, new LayoutContentBlock(this.measurer, measurables, 5));
            }
            case 6: {
                leadingState.getValue();
                measuredSize = this.measurer.measure(constraints, measureScope.getLayoutDirection(), alignment, measurables, 257);
                trailingState.getValue();
                return measureScope.v((int) (measuredSize >> 32), PackedSize.height(measuredSize), EmptyMap.INSTANCE, new LayoutContentBlock(this.measurer, measurables, 6));
            }
            case 7: {
                leadingState.getValue();
                measuredSize = this.measurer.measure(constraints, measureScope.getLayoutDirection(), alignment, measurables, 257);
                trailingState.getValue();
                return measureScope.v((int) (measuredSize >> 32), PackedSize.height(measuredSize), EmptyMap.INSTANCE, new LayoutContentBlock(this.measurer, measurables, 7));
            }
            case 8: {
                leadingState.getValue();
                measuredSize = this.measurer.measure(constraints, measureScope.getLayoutDirection(), alignment, measurables, 257);
                trailingState.getValue();
                return measureScope.v((int) (measuredSize >> 32), PackedSize.height(measuredSize), EmptyMap.INSTANCE, new LayoutContentBlock(this.measurer, measurables, 8));
            }
            case 9: {
                leadingState.getValue();
                measuredSize = this.measurer.measure(constraints, measureScope.getLayoutDirection(), alignment, measurables, 257);
                trailingState.getValue();
                return measureScope.v((int) (measuredSize >> 32), PackedSize.height(measuredSize), EmptyMap.INSTANCE, new LayoutContentBlock(this.measurer, measurables, 9));
            }
            case 10: {
                leadingState.getValue();
                measuredSize = this.measurer.measure(constraints, measureScope.getLayoutDirection(), alignment, measurables, 257);
                trailingState.getValue();
                return measureScope.v((int) (measuredSize >> 32), PackedSize.height(measuredSize), EmptyMap.INSTANCE, new LayoutContentBlock(this.measurer, measurables, 10));
            }
            default:
                leadingState.getValue();
                measuredSize = this.measurer.measure(constraints, measureScope.getLayoutDirection(), alignment, measurables, 257);
                trailingState.getValue();
                // Reached for every index outside 0..10, so all those values build a block tagged
                // 11, the same as index 11.
                return measureScope.v((int) (measuredSize >> 32), PackedSize.height(measuredSize), EmptyMap.INSTANCE, new LayoutContentBlock(this.measurer, measurables, 11));
        }
    }
}
