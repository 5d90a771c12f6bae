/*
 * Adapts a source Iterator so that next returns the function applied to the source's next element,
 * while hasNext and remove go straight to the source. transform and the three Iterator methods
 * each call dispatch with a code and key whose sum picks the branch. The function runs only inside
 * next, once per call, so hasNext never invokes it. The static flowState and flowCounter are
 * shared by all instances, updated in each branch and kept in 0..127.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

public final class TransformingIterator<F, T> implements Iterator<T> {
    private final Function<F, T> function;
    private final Iterator<F> source;
    private static int flowState = 1;
    private static int flowCounter;

    /**
     * -1376825526 + 1376825527 = 1, so a new instance wraps the given iterator and function
     * without advancing the iterator.
     */
    public static <F, T> Iterator<T> transform(Iterator<F> iterator, Function<F, T> function) {
        return (Iterator) dispatch(new Object[]{iterator, function}, -1376825526, 1376825527,
                (int) System.currentTimeMillis());
    }

    @Override
    public final boolean hasNext() {
        // The pair sums to 0, so only the source's hasNext is consulted and repeated calls do not
        // move the position.
        return (Boolean) dispatch(new Object[]{this}, 887129287, -887129287, System.identityHashCode(this));
    }

    @Override
    public final T next() {
        // The pair sums to 3. Anything the source's next throws propagates before the function is
        // applied. The cast to T is unchecked at runtime.
        return (T) dispatch(new Object[]{this}, -694339795, 694339798, System.identityHashCode(this));
    }

    @Override
    public final void remove() {
        // The pair sums to 2, and removal is delegated to the source under the source's own rules.
        dispatch(new Object[]{this}, 971985118, -971985116, System.identityHashCode(this));
    }

    // The selector decodes to 1 for create, 2 for remove, 3 for next, anything else for hasNext.
    public static Object dispatch(Object[] args, int code, int key, int noise) {
        // Checked bit combination by bit combination, this selector equals code + key for any
        // noise. The identity hash codes passed as noise therefore change nothing.
        int notCode = ~code;
        int notKey = ~key;
        int selector = (noise | notCode | notKey) * 591
                + ((~(code | key) | ~(notCode | notKey | ~noise)) * -591 + (~(notCode | key) * -1182 + (key * -590 + code * 592)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    TransformingIterator iterator = (TransformingIterator) args[0];
                    // flowCounter becomes (flowState + 83) % 128, and then flowState becomes that
                    // value plus 115, modulo 128.
                    int state = flowState;
                    int mix1 = (state ^ 0x53 | state & 0x53) << 1;
                    int mix2 = -(~state & 0x53 | state & ~0x53);
                    int mix3 = (mix1 ^ mix2) + ((mix2 & mix1) << 1);
                    flowCounter = mix3 % 128;
                    int mix4 = mix3 % 2;
                    boolean hasNext = iterator.source.hasNext();
                    int counter = flowCounter;
                    int mix5 = (counter & ~0x73 | ~counter & 0x73) + ((counter & 0x73) << 1);
                    flowState = mix5 % 128;
                    int mix6 = mix5 % 2;
                    result = hasNext;
                } else {
                    TransformingIterator iterator = (TransformingIterator) args[0];
                    int counter = flowCounter;
                    // flowState is set to (flowCounter + 33) % 128 before the element is fetched,
                    // and to (flowCounter + 115) % 128 afterwards. flowCounter does not change in
                    // between, so the second value is the one left.
                    int mix1 = counter & 0x21;
                    int mix2 = counter | 0x21;
                    int mix3 = ((mix1 | mix2) << 1) - (mix2 ^ mix1);
                    flowState = mix3 % 128;
                    int mix4 = mix3 % 2;
                    result = iterator.function.apply(iterator.source.next());
                    int latest = flowCounter;
                    int mix5 = latest & 0x73;
                    int mix6 = mix5 - ~-(-(latest ^ 0x73 | mix5)) - 1;
                    flowState = mix6 % 128;
                    int mix7 = mix6 % 2;
                }
            } else {
                TransformingIterator iterator = (TransformingIterator) args[0];
                int counter = flowCounter;
                // flowState becomes (flowCounter + 63) % 128, and after the removal (flowCounter +
                // 105) % 128. The branch returns null because remove is void.
                int mix1 = (counter & 0x3f) + (counter | 0x3f);
                flowState = mix1 % 128;
                int mix2 = mix1 % 2;
                iterator.source.remove();
                int mix3 = flowCounter + 106;
                int mix4 = ((mix3 | 0xffffffff) << 1) - ~mix3;
                flowState = mix4 % 128;
                int mix5 = mix4 % 2;
                result = null;
            }
        } else {
            Iterator source = (Iterator) args[0];
            Function function = (Function) args[1];
            // The constructor stores both references as given. flowCounter becomes (flowState +
            // 97) % 128.
            TransformingIterator created = new TransformingIterator<>(source, function);
            int state = flowState;
            int mix1 = ((state | 0x61) << 1) - ~-(state ^ 0x61) - 1;
            flowCounter = mix1 % 128;
            int mix2 = mix1 % 2;
            result = created;
        }
        return result;
    }

    private TransformingIterator(Iterator<F> iterator, Function<F, T> function) {
        this.function = function;
        this.source = iterator;
    }
}
