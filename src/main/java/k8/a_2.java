// The view binding under its short name: k() is the binding's root, handed on as ViewBinding.getRoot().
package k8;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View k();

    @Override
    default View getRoot() {
        return k();
    }
}
