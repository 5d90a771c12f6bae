/*
 * Span factory for headings that creates a new ForegroundColorSpan in the gray_800 colour on every
 * call, resolving the colour from the stored context's resources each time. The configuration and
 * props are only null-checked, never read.
 */
package app.ui5;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import au.MarkdownConfiguration;
import au.RenderProps;
import au.SpanFactory;

public final class HeadingColorSpanFactory implements SpanFactory {
    public final Context context;

    public HeadingColorSpanFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object createSpans(MarkdownConfiguration configuration, RenderProps props) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(props, "props");
        return new ForegroundColorSpan(context.getResources().getColor(R.color.gray_800));
    }
}
