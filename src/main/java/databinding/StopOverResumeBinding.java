// View binding of the stopover summary (activity_stop_over_resume): the going, returning and in-between rows and the two actions.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

public final class StopOverResumeBinding implements ViewBinding {
    public final ConstraintLayout mainLayout;
    /**
     * Both actions are typed as TextView, so Button-specific calls need a cast.
     */
    public final TextView parentCancel;
    public final TextView parentStay;
    public final TextView tvwGoingTitle;
    public final TextView tvwGoingDate;
    public final TextView tvwReturningTitle;
    public final TextView tvwReturningDate;
    public final TextView tvwInbetweenTitle;
    public final TextView tvwInbetweenDate;
    /**
     * Typed as CardView, so card properties such as elevation are reachable without a cast.
     */
    public final CardView cvChangeIda;
    public final CardView cvChangeVuelta;

    /**
     * Eleven positional parameters, eight of them TextView. Swapping two of those still compiles,
     * so keep the order in step with the fields and with inflate's call.
     */
    public StopOverResumeBinding(ConstraintLayout mainLayout, TextView parentCancel, TextView parentStay,
            TextView tvwGoingTitle, TextView tvwGoingDate, TextView tvwReturningTitle, TextView tvwReturningDate,
            TextView tvwInbetweenTitle, TextView tvwInbetweenDate, CardView cvChangeIda, CardView cvChangeVuelta) {
        this.mainLayout = mainLayout;
        this.parentCancel = parentCancel;
        this.parentStay = parentStay;
        this.tvwGoingTitle = tvwGoingTitle;
        this.tvwGoingDate = tvwGoingDate;
        this.tvwReturningTitle = tvwReturningTitle;
        this.tvwReturningDate = tvwReturningDate;
        this.tvwInbetweenTitle = tvwInbetweenTitle;
        this.tvwInbetweenDate = tvwInbetweenDate;
        this.cvChangeIda = cvChangeIda;
        this.cvChangeVuelta = cvChangeVuelta;
    }

    @Override
    public View getRoot() {
        return mainLayout;
    }

    public static StopOverResumeBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root has no layout params from one and the caller has to
        // attach it.
        View root = inflater.inflate(R.layout.activity_stop_over_resume, null, false);
        // The ten lookups run left to right and the first missing id throws. Each find takes its
        // type from the matching parameter, which is CardView for the last two.
        return new StopOverResumeBinding((ConstraintLayout) root, find(root, R.id.parentCancel), find(root, R.id.parentStay),
                find(root, R.id.tvwGoingTitle), find(root, R.id.tvwGoingDate), find(root, R.id.tvwReturningTitle),
                find(root, R.id.tvwReturningDate), find(root, R.id.tvwInbetweenTitle), find(root, R.id.tvwInbetweenDate),
                find(root, R.id.cvChangeIda), find(root, R.id.cvChangeVuelta));
    }

    /**
     * Same helper as in PromoCodeBinding: a null from findChildViewById, which skips root itself,
     * becomes a NullPointerException naming the id's resource.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
