/*
 * Attaches an OptionsSpan to each span passed to matchSpan whose options lack bit 0x4. On first
 * use it lazily builds a TimeTrackDao over the text. getResult returns that wrapper, or whatever
 * the constructor received if nothing was ever applied.
 */
package app.worker;

import android.text.Spannable;
import android.text.SpannableString;

import app.glance.GlanceWidgetHelper;

public final class SpannableMatcher implements SpanMatcher
{
    public final GlanceWidgetHelper policy;
    public TimeTrackDao spannable;

    public SpannableMatcher(TimeTrackDao spannable, GlanceWidgetHelper policy) {
        this.spannable = spannable;
        this.policy = policy;
    }

    @Override
    public final boolean matchSpan(final CharSequence charSequence, final int n, final int n2, final SpanOptions spanOptions) {
        // Spans with bit 0x4 set get no span but still return true.
        if ((spanOptions.flags & 0x4) > 0x0) {
            return true;
        }
        if (this.spannable == null) {
            Object spannable;
            // An existing Spannable is passed on as is; other text is first copied into a
            // SpannableString.
            if (charSequence instanceof Spannable) {
                spannable = (Spannable)charSequence;
            }
            else {
                spannable = new SpannableString(charSequence);
            }
            this.spannable = new TimeTrackDao((Spannable)spannable);
        }
        // Throws NullPointerException when policy is null.
        this.policy.getClass();
        this.spannable.setSpan(new OptionsSpan(spanOptions), n, n2, 33);
        return true;
    }

    @Override
    public final Object getResult() {
        return this.spannable;
    }
}
