// View binding of fragment_restricted_materials (the restricted materials notice before automatic check-in);
// RestrictedMaterialsBinder builds it for RestrictedMaterialsFragment.
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import common.PageLoaderBinding;

/**
 * Has no inflate method; its creator passes in views it has already found, and pageLoader is
 * itself a binding of the included loader rather than a view.
 */
public final class FragmentRestrictedMaterialsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView back;
    public final TextView bodyAux;
    public final TextView bodyDocument;
    public final TextView cta;
    public final PageLoaderBinding pageLoader;

    public FragmentRestrictedMaterialsBinding(FrameLayout rootView, ImageView back, TextView bodyAux, TextView bodyDocument, TextView cta, PageLoaderBinding pageLoader) {
        this.rootView = rootView;
        this.back = back;
        this.bodyAux = bodyAux;
        this.bodyDocument = bodyDocument;
        this.cta = cta;
        this.pageLoader = pageLoader;
    }

    /**
     * Declared to return View, wider than the FrameLayout it holds, so callers that need the
     * FrameLayout type read rootView directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
