// The binding of the select-flight screen (activity_select_flight): the collapsing header with the route and date in
// their expanded and collapsed forms, the back button and the flight list; inflate looks each view up by id.
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mttnow.android.copa.production.R;

import viewBinding.ViewHelpers;

/**
 * Holds the fourteen view fields of the select-flight screen. inflate fills them by looking up
 * twelve ids under the root and reuses the root itself for the remaining two.
 */
public final class LayerItemView implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ImageView backButton;
    public final CollapsingToolbarLayout collapsing;
    public final TextView dateText;
    public final TextView collapsedDateText;
    public final RecyclerView flightList;
    public final ConstraintLayout contentContainer;
    public final TextView destinationCode;
    public final LinearLayout collapsedTitleContent;
    public final TextView collapsedDestinationCode;
    public final TextView collapsedOriginCode;
    public final LinearLayout titleContent;
    public final TextView originCode;

    /**
     * Arguments are matched by position: the Aux parameters land in the collapsed fields, and
     * titleArrival and titleDeparture land in destinationCode and originCode.
     */
    public LayerItemView(@NonNull ConstraintLayout rootView, AppBarLayout appbar, ImageView back, CollapsingToolbarLayout collapsing, TextView date, TextView dateAux, RecyclerView list, ConstraintLayout contentContainer, TextView titleArrival, LinearLayout titleAux, TextView titleAuxArrival, TextView titleAuxDeparture, LinearLayout titleContent, TextView titleDeparture) {
        this.rootView = rootView;
        this.appBarLayout = appbar;
        this.backButton = back;
        this.collapsing = collapsing;
        this.dateText = date;
        this.collapsedDateText = dateAux;
        this.flightList = list;
        this.contentContainer = contentContainer;
        this.destinationCode = titleArrival;
        this.collapsedTitleContent = titleAux;
        this.collapsedDestinationCode = titleAuxArrival;
        this.collapsedOriginCode = titleAuxDeparture;
        this.titleContent = titleContent;
        this.originCode = titleDeparture;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayerItemView inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root carries no parent layout params until the caller
        // attaches it.
        View root = inflater.inflate(R.layout.activity_select_flight, null, false);
        // Order matters because the constructor call below reads views by index. views[6] must be
        // titleArrival and views[11] titleDeparture, so inserting an id shifts every later cast.
        int[] ids = {R.id.appbar, R.id.back, R.id.collapsing, R.id.date, R.id.dateAux, R.id.list, R.id.titleArrival, R.id.titleAux,
                R.id.titleAuxArrival, R.id.titleAuxDeparture, R.id.titleContent, R.id.titleDeparture};
        View[] views = new View[ids.length];
        // Every lookup must succeed. The first missing id stops inflation with a
        // NullPointerException naming its resource; for example, a layout without dateAux fails at
        // index 4 before any binding exists. A view of the wrong type fails at its cast instead.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewHelpers.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root is both the binding's root and the content column that tablets pad.
        return new LayerItemView((ConstraintLayout) root, (AppBarLayout) views[0], (ImageView) views[1], (CollapsingToolbarLayout) views[2],
                (TextView) views[3], (TextView) views[4], (RecyclerView) views[5], (ConstraintLayout) root, (TextView) views[6],
                (LinearLayout) views[7], (TextView) views[8], (TextView) views[9], (LinearLayout) views[10], (TextView) views[11]);
    }
}
