/*
 * Base for classes hosting a view inside a FragmentActivity, which it keeps as a plain Activity.
 */
package app.ui.base;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewHostBase {
    public final Activity activity;

    public ViewHostBase(View view, FragmentActivity fragmentManager) {
        // The view must be non-null, but it is only checked and never stored.
        Intrinsics.checkNotNullParameter(view, "view");

        this.activity = fragmentManager;
    }
}
