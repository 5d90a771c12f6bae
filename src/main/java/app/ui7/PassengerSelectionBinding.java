// View binding of the passenger selection screen (activity_passenger_selection); fields in the order
// PassengerSelectionBindingProvider hands them to the constructor.
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;
import com.weldaro.copaAirlines.util.customViews.IncreaseAndDecreaseValue;

/**
 * inflate looks up thirteen child ids under activity_password_selection's root and fails fast on
 * the first missing one; the public constructor can also be called with views found elsewhere.
 */
public final class PassengerSelectionBinding implements ViewBinding {
    /** Root layout. */
    public final ConstraintLayout a;
    /** Adults: inline error text, stepper, label. */
    public final TextView b;
    public final IncreaseAndDecreaseValue c;
    public final TextView d;
    /** Back button. */
    public final ImageView e;
    /** Children: inline error text, stepper, label. */
    public final TextView f;
    public final IncreaseAndDecreaseValue g;
    public final TextView h;
    /** Submit button. */
    public final TextView i;
    /** Infants: inline error text, stepper, label. */
    public final TextView j;
    public final IncreaseAndDecreaseValue k;
    public final TextView l;
    /** Subtitle and title. */
    public final TextView m;
    public final TextView n;

    /**
     * Nine arguments are TextViews, so a swapped pair still compiles and binds the wrong view. For
     * example, passing adultsText second would put the adults label in b and the error text in d.
     */
    public PassengerSelectionBinding(ConstraintLayout root, TextView adultsInfoStepper, IncreaseAndDecreaseValue adultsStepper,
            TextView adultsText, ImageView back, TextView childrenInfoStepper, IncreaseAndDecreaseValue childrenStepper,
            TextView childrenText, TextView cta, TextView infantsInfoStepper, IncreaseAndDecreaseValue infantsStepper,
            TextView infantsText, TextView subTitle, TextView titleName) {
        this.a = root;
        this.b = adultsInfoStepper;
        this.c = adultsStepper;
        this.d = adultsText;
        this.e = back;
        this.f = childrenInfoStepper;
        this.g = childrenStepper;
        this.h = childrenText;
        this.i = cta;
        this.j = infantsInfoStepper;
        this.k = infantsStepper;
        this.l = infantsText;
        this.m = subTitle;
        this.n = titleName;
    }

    @Override
    public View getRoot() {
        return a;
    }

    public static PassengerSelectionBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the returned root carries no parent layout params until
        // the caller attaches it.
        View root = inflater.inflate(R.layout.activity_passenger_selection, null, false);
        // Arguments are evaluated left to right, so the first missing id in this list is the one
        // reported. Each find result is cast to the parameter it fills; for example,
        // R.id.adultsStepper must be an IncreaseAndDecreaseValue.
        return new PassengerSelectionBinding((ConstraintLayout) root,
                find(root, R.id.adultsInfoStepper), find(root, R.id.adultsStepper), find(root, R.id.adultsText),
                find(root, R.id.back), find(root, R.id.childrenInfoStepper), find(root, R.id.childrenStepper),
                find(root, R.id.childrenText), find(root, R.id.cta), find(root, R.id.infantsInfoStepper),
                find(root, R.id.infantsStepper), find(root, R.id.infantsText), find(root, R.id.subTitle),
                find(root, R.id.titleName));
    }

    /**
     * T is inferred from the call site and the unchecked cast happens there, so a view of the
     * wrong type throws ClassCastException in inflate. An absent id throws NullPointerException
     * with the message followed by the name from getResourceName.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
