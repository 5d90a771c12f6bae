package app.ui.base;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.slider.b_2;

public abstract class ViewHostBase {
    public final Activity activity;

    public ViewHostBase(View view, FragmentActivity fragmentManager) {
        b_2.s(view, "view");

        // The fragment manager argument is stored as the host activity; the view is not kept.
        this.activity = fragmentManager;
    }
}
