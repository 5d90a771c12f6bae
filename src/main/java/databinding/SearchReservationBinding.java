// View binding of activity_search_reservation (the check-in search by reservation code and last name); SearchReservationActivity inflates it, its presenter, input watcher and KeyboardVisibilityListener reach its views.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mttnow.android.copa.production.R;

/**
 * Unlike the sibling bindings, every child is found in the constructor with plain findViewById,
 * and nothing checks the result.
 */
public final class SearchReservationBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout form;
    public final ImageView backImageView;
    public final LinearLayout banner;
    public final TextView bannerText;
    public final TextInputLayout reservationCodeLayout;
    public final TextInputEditText pnr;
    public final EditText lastName;
    public final TextView auxMessage;
    public final TextView contactUsTextView;
    public final LinearLayout defaultFooter;
    public final Button searchButton;
    public final LinearLayout keyboardFooter;
    public final Button searchButtonOverlay;
    public final LinearLayout cookieFrame;
    public final ImageView backButton;
    public final TextView backTextView;
    public final FrameLayout progressOverlay;
    public final ProgressBar progressIndicator;

    /**
     * Private, so instances come only from bind or the inflate overloads. The constructor does all
     * the lookups itself.
     */
    private SearchReservationBinding(View root) {
        // The cast needs the layout's top view to be a FrameLayout; any other root throws
        // ClassCastException.
        this.root = (FrameLayout) root;
        // An id absent from the layout leaves its field null, and the error only appears when that
        // field is used. Each lookup also matches root itself.
        this.form = root.findViewById(R.id.form);
        this.backImageView = root.findViewById(R.id.backImageView);
        this.banner = root.findViewById(R.id.banner);
        this.bannerText = root.findViewById(R.id.bannerText);
        this.reservationCodeLayout = root.findViewById(R.id.reservationCodeLayout);
        // pnr is typed as Material's TextInputEditText and lastName as a plain EditText, so only
        // pnr offers the Material field's methods without a cast.
        this.pnr = root.findViewById(R.id.pnr);
        this.lastName = root.findViewById(R.id.lastName);
        this.auxMessage = root.findViewById(R.id.auxMessage);
        this.contactUsTextView = root.findViewById(R.id.contactUsTextView);
        this.defaultFooter = root.findViewById(R.id.defaultFooter);
        this.searchButton = root.findViewById(R.id.searchButton);
        this.keyboardFooter = root.findViewById(R.id.keyboardFooter);
        this.searchButtonOverlay = root.findViewById(R.id.searchButtonOverlay);
        this.cookieFrame = root.findViewById(R.id.cookieFrame);
        this.backButton = root.findViewById(R.id.backButton);
        this.backTextView = root.findViewById(R.id.backTextView);
        this.progressOverlay = root.findViewById(R.id.progressOverlay);
        this.progressIndicator = root.findViewById(R.id.progressIndicator);
    }

    /**
     * Covariant return, so callers get the FrameLayout without casting.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * No parent and no attaching, so the root carries no parent layout params.
     */
    public static SearchReservationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Hands whatever inflate returns straight to bind. When a parent is given, it supplies the
     * layout params.
     */
    public static SearchReservationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.activity_search_reservation, parent, attachToParent));
    }

    /**
     * Wraps an already inflated view. This works only if view is the FrameLayout root of
     * activity_search_reservation, because the constructor casts it.
     */
    public static SearchReservationBinding bind(View view) {
        return new SearchReservationBinding(view);
    }
}
