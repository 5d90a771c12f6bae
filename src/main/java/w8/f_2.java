package w8;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Helpers under this short name; l0 is the view-binding lookup of a bound view by id below a root. */
public final class f_2 {
    private f_2() {
    }

    public static <T extends View> T l0(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
