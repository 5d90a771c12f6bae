package app.model2;

import app.media.Policy;
import app.render.Frame;
import app.util.ObjectUtils;

public final class Segment {

    public final int count;
    public final Frame[] entries;
    public final LayoutModifierUtils[] slots;
    public final Policy policy;
    public final Object source;

    public Segment(Frame[] entries, LayoutModifierUtils[] slots,
                   Policy policy, TrackData source) {
        this.entries = entries;
        // Only slots is cloned, so later writes to the caller's slots array do not reach this
        // segment; entries stays shared.
        this.slots = slots.clone();
        this.policy = policy;
        this.source = source;
        this.count = entries.length;
    }

    /** Returns whether an entry is set at the given index. */
    public boolean hasEntry(int i) {
        return entries[i] != null;
    }

    /** Returns whether the entry and slot at the given index equal those of another segment. */
    public boolean sameAt(Segment other, int i) {
        if (other == null) {
            return false;
        }
        // i must be in range for both segments' arrays.
        return ObjectUtils.areEqual(entries[i], other.entries[i])
                && ObjectUtils.areEqual(slots[i], other.slots[i]);
    }
}
