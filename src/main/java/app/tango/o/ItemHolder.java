/*
 * Bundles a list of HolderItem, a HolderListener and a FlaggedValue track, all fixed at
 * construction. Each getter passes the instance and a key pair to the static dispatch, which forms
 * a selector from the keys and the identity hash. A selector of 1 goes to listenerOf, 2 goes to
 * itemsOf, and any other value returns track directly. Every path also rewrites the static
 * sCounter and sCursor, which all instances share.
 */
package app.tango.o;

import java.util.List;

public final class ItemHolder {

        /**
         * Static and shared by every instance; values are stored reduced modulo 128.
         */
        private static int sCounter = 1;

        private static int sCursor = 0;

        /**
         * Stored by reference, so later changes the caller makes to this list show through
         * getItems.
         */
        private final List<HolderItem> items;

        private final HolderListener listener;

        /**
         * Returned by dispatch's default branch, not by a separate helper.
         */
        private final FlaggedValue track;

        private static Object itemsOf(Object[] args) {
            ItemHolder itemHolder = (ItemHolder) args[0];
            int cursor = sCursor;
            int common = cursor & 0x35;
            int combined = cursor ^ 0x35 | common;
            int next = (common & combined) + (combined | common);
            sCounter = next % 128;
            int even = next % 2 == 0 ? 1 : 0;
            List<HolderItem> list = itemHolder.items;
            if (even == 1) {
                throw null;
            }
            return list;
        }

        /**
         * Runs the implementation picked by an arithmetic selector over the three keys.
         */
        public static Object dispatch(Object[] args, int x, int y, int hash) {
            int notY = ~y;
            int excluded = ~(notY | x | hash);
            // The branches are tested in order: 1, then 2, then everything else.
            int selector = ~(x | (notY | ~hash)) * 476 + (excluded * 952 + ((~(~x | y) | excluded) * -476 + (y * -475 + x * 477)));
            Object result;
            if (selector != 1) {
                if (selector != 2) {
                    ItemHolder itemHolder = (ItemHolder) args[0];
                    int counter = sCounter;
                    int next = counter + 10 - 1;
                    sCursor = next % 128;
                    int parity = next % 2;
                    // The counter arithmetic around this line only updates sCursor; it does not
                    // change the result.
                    result = itemHolder.track;
                    int xor = counter ^ 0x21;
                    int doubled = (counter & 0x21 | xor) << 1;
                    int negated = -xor;
                    int after = (doubled ^ negated) + ((doubled & negated) << 1);
                    sCursor = after % 128;
                    int afterParity = after % 2;
                } else {
                    result = itemsOf(args);
                }
            } else {
                result = listenerOf(args);
            }
            return result;
        }

    public final List<HolderItem> getItems() {
        // The keys must route to itemsOf; a track or listener result would fail this cast with
        // ClassCastException.
        return (List<HolderItem>) dispatch(new Object[]{this}, 1821180801, -1821180799, System.identityHashCode(this));
    }

    public final HolderListener getListener() {
        return (HolderListener) dispatch(new Object[]{this}, 2131685789, -2131685788, System.identityHashCode(this));
    }

    /**
     * Stores the three references without copying them and without null checks.
     */
    public ItemHolder(List<HolderItem> items, HolderListener listener, FlaggedValue track) {
        this.items = items;
        this.listener = listener;
        this.track = track;
    }

        private static Object listenerOf(Object[] args) {
            int zero = 0;
            ItemHolder itemHolder = (ItemHolder) args[0];
            int counter = sCounter;
            int doubled = (counter ^ 0x71 | counter & 0x71) << 1;
            int negated = -(~counter & 0x71 | counter & ~0x71);
            int next = (doubled ^ negated) + ((negated & doubled) << 1);
            int cursor = next % 128;
            sCursor = cursor;
            int parity = next % 2;
            // The listener is read between two counter updates; the second update sets sCounter.
            HolderListener listener = itemHolder.listener;
            int differing = cursor & ~0x61 | ~cursor & 0x61;
            int shifted = -(-((cursor & 0x61) << 1));
            int after = (differing & shifted) + (shifted | differing);
            sCounter = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 1) {
                throw null;
            }
            return listener;
        }

    public final FlaggedValue getTrack() {
        // These keys must reach the default branch for the cast to FlaggedValue to hold.
        return (FlaggedValue) dispatch(new Object[]{this}, -1858723906, 1858723906, System.identityHashCode(this));
    }
}
