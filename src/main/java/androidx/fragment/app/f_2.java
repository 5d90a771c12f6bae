package androidx.fragment.app;

import android.view.View;

import com.mttnow.android.copa.production.R;

/**
 * The binding of the two refresh-state panels that screens include: e is the panel's root; in the error panel
 * (layout_refresh_error_with_icon, bound by c) c is the message and f the retry button, in the loading panel
 * (layout_refresh_loading, bound by d) f is the loading text and c the last-refresh date.
 */
public final class f_2 {
    public final Object c;
    public final Object e;
    public final Object f;

    public f_2(Object e, Object c, Object f) {
        this.e = e;
        this.c = c;
        this.f = f;
    }

    public static f_2 c(View root) {
        return new f_2(root, root.findViewById(R.id.refreshErrorMessage), root.findViewById(R.id.refreshRetryButton));
    }

    public static f_2 d(View root) {
        return new f_2(root, root.findViewById(R.id.refreshDateText), root.findViewById(R.id.refreshLoadingText));
    }

    // The same binding for list rows: b is the row's root.
    public Object b;
    public Object d;
    public int kind;

    public f_2(Object b, Object c, Object d, Object e, Object f, int kind) {
        this(e, c, f);
        this.b = b;
        this.d = d;
        this.kind = kind;
    }

    public f_2(View b, Object d, Object e, Object c, Object f) {
        this(e, c, f);
        this.b = b;
        this.d = d;
    }

    public View p() {
        return (View) b;
    }

    public View q() {
        return (View) b;
    }
}
