/*
 * Finds the span that contains a fixed offset. start and end stay -1 until matchSpan sees a span
 * with start <= offset < end, and then hold that span's bounds. getResult returns the matcher
 * itself.
 */
package app.worker;

public final class PositionMatcher implements SpanMatcher
{
    public final int offset;
    public int start;
    public int end;

    public PositionMatcher(final int offset) {
        this.start = -1;
        this.end = -1;
        this.offset = offset;
    }

    @Override
    public final boolean matchSpan(final CharSequence charSequence, final int start, final int end, final SpanOptions spanOptions) {
        final int offset = this.offset;
        if (start <= offset && offset < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        // With offset 5: span [3,8) is recorded and returns false, [0,5) returns true, and [6,9)
        // returns false.
        return end <= offset;
    }

    @Override
    public final Object getResult() {
        return this;
    }
}
