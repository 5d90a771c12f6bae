package app.activity;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.google.android.material.slider.b_2;

import app.functions.UnaryFunction;

public final class UrlClickSpan extends ClickableSpan {
    public final UnaryFunction onLinkClick;
    public final URLSpan urlSpan;

    public UrlClickSpan(UnaryFunction function, URLSpan uRLSpan) {
        this.onLinkClick = function;
        this.urlSpan = uRLSpan;
    }

    /**
     * Passes the span's URL to onLinkClick instead of opening it, and a click does nothing when
     * there is no callback. urlSpan must be non-null whenever a callback is set.
     */
    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        b_2.s(view, "widget");
        UnaryFunction function = this.onLinkClick;
        if (function != null) {
            URLSpan uRLSpan = this.urlSpan;
            String url = uRLSpan.getURL();
            b_2.r(url, "it.url");
            function.invoke(url);
        }
    }
}
