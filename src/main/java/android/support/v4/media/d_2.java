// A view binding under its short name: a root (b) and seven looked-up views (c to i) with the kind of row it binds;
// kind 4 is the cart's passenger row (item_trip_extra_detail). Callers cast each view to what their layout holds.
package android.support.v4.media;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class d_2 implements ViewBinding {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final int kind;

    public d_2(Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return (View) b;
    }
}
