// A view binding under this name: the payment confirmation's authorization code row (item_payment_confirmation_code),
// bound by bind(View); value is the code text.
package androidx.fragment.app;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

public final class LoadingIndicatorBinding implements ViewBinding {
    public final View root;
    public final Object value;

    public LoadingIndicatorBinding(View root, Object value) {
        this.root = root;
        this.value = value;
    }

    public static LoadingIndicatorBinding bind(View view) {
        TextView value = ViewBindings.findChildViewById(view, R.id.value);
        if (value == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.value)));
        }
        return new LoadingIndicatorBinding(view, value);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
