package app.ui7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualLayoutBinding implements k8.a_2 {

    @Override
    public final View k() {
        return root;
    }

    /**
     * root and content have the same type, so passing them in swapped order compiles unnoticed.
     */
    public DualLayoutBinding(ConstraintLayout root, ConstraintLayout content) {
        this.root = root;

        this.content = content;
    }

    public final ConstraintLayout root;

    public final ConstraintLayout content;
}
