/*
 * Markdown plugin that sets paragraph spans, heading colour spans and the base theme.
 * configureSpans gives paragraphs a CustomTypefaceSpanFactory built from the third constructor
 * argument and puts a HeadingColorSpanFactory ahead of any heading factory already registered.
 * configureTheme sets the typeface from the first argument, the primary_light_blue colour and size
 * 14.
 */
package app.ui5;

import android.content.Context;
import android.graphics.Typeface;

import com.mttnow.android.copa.production.R;

import java.util.Map;

import org.commonmark.node.Heading;
import org.commonmark.node.Paragraph;

import au.CompositeSpanFactory;
import au.MarkdownPlugin;
import au.RenderProps;
import au.SpanFactory;
import bu.ThemeBuilder;

public final class CopaMarkdownPlugin extends MarkdownPlugin {
    public final Typeface typeface;
    public final Context context;
    public final Typeface headingTypeface;

    public CopaMarkdownPlugin(Typeface typeface, Context context, Typeface headingTypeface) {
        this.typeface = typeface;
        this.context = context;
        this.headingTypeface = headingTypeface;
    }

    @Override
    public final void configureSpans(RenderProps builder) {
        builder.setFactory(Paragraph.class, new CustomTypefaceSpanFactory(this.context, this.headingTypeface));
        HeadingColorSpanFactory factory = new HeadingColorSpanFactory(this.context);
        final Map map = builder.factories;
        // An existing heading factory is kept, not replaced. An existing composite gets the new
        // factory inserted at index 0, and a single factory is wrapped with the new one first in a
        // new CompositeSpanFactory.
        final SpanFactory prevFactory = (SpanFactory) map.get(Heading.class);
        if (prevFactory == null) {
            map.put(Heading.class, factory);
        } else if (prevFactory instanceof CompositeSpanFactory) {
            ((CompositeSpanFactory) prevFactory).factories.add(0, factory);
        } else {
            map.put(Heading.class, new CompositeSpanFactory(factory, prevFactory));
        }
    }

    @Override
    public final void configureTheme(ThemeBuilder markdown) {
        markdown.typeface = this.typeface;
        markdown.color = this.context.getResources().getColor(R.color.primary_light_blue);
        markdown.size = 14;
    }
}
