// View binding of the promo code screen (activity_promo_code): the code field, apply and cancel, the invalid code
// message and the progress bar.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;
import com.weldaro.copaAirlines.util.customViews.MyEditText;

public final class PromoCodeBinding implements ViewBinding {
    public final ConstraintLayout mainLayout;
    public final ImageView close;
    public final MyEditText code;
    public final TextView btnApply;
    public final TextView btnCancel;
    public final TextView messageForInvalidCode;
    public final ProgressBar mainProgressBar;

    public PromoCodeBinding(ConstraintLayout mainLayout, ImageView close, MyEditText code, TextView btnApply, TextView btnCancel,
            TextView messageForInvalidCode, ProgressBar mainProgressBar) {
        this.mainLayout = mainLayout;
        this.close = close;
        this.code = code;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.messageForInvalidCode = messageForInvalidCode;
        this.mainProgressBar = mainProgressBar;
    }

    @Override
    public View getRoot() {
        return mainLayout;
    }

    /**
     * Inflates with no parent and attaches nothing, so the root gets no parent layout params and
     * the caller has to place it.
     */
    public static PromoCodeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_promo_code, null, false);
        // Arguments are evaluated left to right, so the first id missing from the layout is the
        // one reported, with close checked before code. Each find takes its type from the matching
        // constructor parameter.
        return new PromoCodeBinding((ConstraintLayout) root, find(root, R.id.close), find(root, R.id.code), find(root, R.id.btnApply),
                find(root, R.id.btnCancel), find(root, R.id.messageForInvalidCode), find(root, R.id.mainProgressBar));
    }

    /**
     * T is inferred at each call, so a view of the wrong class fails with ClassCastException at
     * the call rather than in here. ViewBindings.findChildViewById searches only root's children,
     * not root itself, and returns null when root is not a ViewGroup. A null result then throws
     * below, carrying the id's resource name.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
