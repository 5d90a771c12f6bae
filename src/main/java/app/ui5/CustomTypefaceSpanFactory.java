/*
 * Span factory for paragraphs that returns a gray_600 foreground colour span and a span carrying
 * the stored typeface. On API 29 and above it adds a third span that sets line height.
 */
package app.ui5;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.ParcelableSpan;
import android.text.style.ForegroundColorSpan;

import com.weldaro.copaAirlines.composable.shared.CustomTypefaceSpan;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import au.MarkdownConfiguration;
import au.RenderProps;
import au.SpanFactory;
import app.prinevex.ui.ClubPassengerCards;
import l3.SpanCompat;

public final class CustomTypefaceSpanFactory implements SpanFactory {
    public final Typeface typeface;
    public final Context context;

    /**
     * Takes the context first and the typeface second, the reverse of the field order, so callers
     * must pass arguments in this order.
     */
    public CustomTypefaceSpanFactory(Context context, Typeface typeface) {
        this.typeface = typeface;
        this.context = context;
    }

    @Override
    public final Object createSpans(MarkdownConfiguration configuration, RenderProps props) {
        // The two captured fields are checked along with the arguments, so a factory built with a
        // null typeface or context throws only when createSpans is called, not at construction.
        Intrinsics.checkNotNullParameter(this.typeface, "$paragraphTypeFace");
        Intrinsics.checkNotNullParameter(this.context, "$context");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(props, "props");
        // Only API 29 and above get the line-height span, sized as 20 dp turned into pixels by
        // ClubPassengerCards.dpToPx and truncated to int. Older versions return just the first two
        // spans.
        if (Build.VERSION.SDK_INT >= 29) {
            CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(this.typeface);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.context.getResources().getColor(R.color.gray_600));
            SpanCompat.prepare();
            return new ParcelableSpan[]{typefaceSpan, colorSpan, SpanCompat.lineHeightSpan((int) ClubPassengerCards.dpToPx(20))};
        }
        return new ParcelableSpan[]{new CustomTypefaceSpan(this.typeface), new ForegroundColorSpan(this.context.getResources().getColor(R.color.gray_600))};
    }
}
