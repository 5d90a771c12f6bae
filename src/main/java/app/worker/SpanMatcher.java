/*
 * Contract for visitors that receive text spans with options and expose an accumulated result.
 */
package app.worker;

public interface SpanMatcher
{
    boolean matchSpan(final CharSequence p0, final int p1, final int p2, final SpanOptions p3);

    Object getResult();
}
