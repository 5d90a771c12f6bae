// View binding of item_movement (a row of the ConnectMiles activity list, app/ui3/MovementAdapter.kt).
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

/**
 * Holds the views of one item_movement row. The constructor is private, so inflate is the only way
 * to build it.
 */
public final class ItemBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout card;
    public final ImageView info;
    public final View headerDivider;
    public final LinearLayout yearInfo;
    public final TextView year;
    public final TextView date;
    public final TextView description;
    public final TextView points;
    public final TextView awards;
    public final TextView qualification;
    public final TextView qualificationPoints;
    public final View spacePoints;
    public final TextView endDescription;

    /**
     * Looks up each child once with findViewById. Nothing checks the results, so an id absent from
     * the layout leaves its field null.
     */
    private ItemBinding2(LinearLayout root) {
        this.root = root;
        this.card = root.findViewById(R.id.card);
        this.info = root.findViewById(R.id.info);
        this.headerDivider = root.findViewById(R.id.headerDivider);
        this.yearInfo = root.findViewById(R.id.yearInfo);
        this.year = root.findViewById(R.id.year);
        this.date = root.findViewById(R.id.date);
        this.description = root.findViewById(R.id.description);
        this.points = root.findViewById(R.id.points);
        this.awards = root.findViewById(R.id.awards);
        this.qualification = root.findViewById(R.id.qualification);
        this.qualificationPoints = root.findViewById(R.id.qualificationPoints);
        this.spacePoints = root.findViewById(R.id.spacePoints);
        this.endDescription = root.findViewById(R.id.endDescription);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Always inflates with attachToParent false and adds the view by hand when asked, so the
     * returned view is the row root either way. Parent is still passed so its layout params apply
     * to the root, and with attachToParent true it must not be null.
     */
    public static ItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_movement, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast needs item_movement's top view to be a LinearLayout; any other root throws
        // ClassCastException.
        return new ItemBinding2((LinearLayout) view);
    }
}
