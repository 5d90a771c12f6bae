/*
 * Clickable text span that, on a click, passes the wrapped URLSpan's URL to a callback. A null
 * callback makes the click do nothing. The clicked widget must not be null.
 */
package app.activity;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class UrlClickSpan extends ClickableSpan {
    public final Function1 onLinkClick;
    public final URLSpan urlSpan;

    public UrlClickSpan(Function1 function, URLSpan uRLSpan) {
        this.onLinkClick = function;
        this.urlSpan = uRLSpan;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Function1 function = this.onLinkClick;
        if (function != null) {
            URLSpan uRLSpan = this.urlSpan;
            // A null URL fails the check below, so the callback never receives null.
            String url = uRLSpan.getURL();
            Intrinsics.checkNotNullExpressionValue(url, "it.url");
            function.invoke(url);
        }
    }
}
