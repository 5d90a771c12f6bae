// Binding of the country picker (layout activity_select_country, SelectCountryActivity): the close button, header,
// search field and its box, title and the countries list.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;
import com.weldaro.copaAirlines.util.customViews.MyEditText;

/**
 * inflate checks every required id before building, so an instance it returns has no null view;
 * the public constructor does no such check.
 */
public final class ActivitySelectCountryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final ConstraintLayout header;
    public final RecyclerView list;
    /**
     * content is the view with id searchView and bannerContent the one with searchViewContent;
     * closeButton comes from back and header from collapsing.
     */
    public final MyEditText content;
    public final LinearLayout bannerContent;
    public final TextView titleName;

    public ActivitySelectCountryBinding(ConstraintLayout root, ImageView closeButton, ConstraintLayout header,
            RecyclerView list, MyEditText content, LinearLayout bannerContent, TextView titleName) {
        this.root = root;
        this.closeButton = closeButton;
        this.header = header;
        this.list = list;
        this.content = content;
        this.bannerContent = bannerContent;
        this.titleName = titleName;
    }

    @Override
    public View getRoot() {
        // The ConstraintLayout root is returned typed as View, so callers that need the
        // ConstraintLayout read the root field.
        return root;
    }

    public static ActivitySelectCountryBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_select_country, null, false);
        // The six ids match the constructor's six view parameters, in the same order.
        int[] ids = {R.id.back, R.id.collapsing, R.id.list, R.id.searchView, R.id.searchViewContent, R.id.titleName};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                // The loop stops at the first missing id in array order: if both collapsing and
                // titleName were absent, only collapsing is named, by its full resource name.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // Each id is looked up a second time here, and the cast requires the layout root to be a
        // ConstraintLayout.
        return new ActivitySelectCountryBinding((ConstraintLayout) view, view.findViewById(R.id.back),
                view.findViewById(R.id.collapsing), view.findViewById(R.id.list), view.findViewById(R.id.searchView),
                view.findViewById(R.id.searchViewContent), view.findViewById(R.id.titleName));
    }
}
