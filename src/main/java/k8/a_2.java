package k8;

import android.view.View;

/** The view-binding type under its short name: k() is the binding's root view (ViewBinding.getRoot). */
public interface a_2 {
    View k();
}
