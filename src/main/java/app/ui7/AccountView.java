// View binding of activity_flight_status_search (FlightStatusSearchActivity: banner, tabs, pager and the search error lines).
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mttnow.android.copa.production.R;

/**
 * Holds the views of activity_flight_status_search, each found once when the binding is built. The
 * fields are final, so a caller that needs a new set of views inflates again rather than
 * rebinding.
 */
public final class AccountView implements ViewBinding {
    public final LinearLayout root;
    public final View backButton;
    public final View closeButton;
    public final View banner;
    public final View bannerCloseButton;
    public final ViewGroup container;
    public final View collapsibleView;
    public final View inputView;
    public final TabLayout tabLayout;
    public final View routeContainer;
    public final TextView routeError;
    public final View loadingView;
    public final TextView errorText;
    public final ViewPager viewPager;

    /**
     * Private, so inflate is the only way to build one. findViewById searches the root and its
     * descendants and returns the first match. No result is checked here, so an id absent from the
     * layout leaves its field null until that field is used.
     */
    private AccountView(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.backButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.banner = root.findViewById(R.id.banner);
        this.bannerCloseButton = root.findViewById(R.id.bannerCloseButton);
        this.container = root.findViewById(R.id.container);
        this.collapsibleView = root.findViewById(R.id.collapsibleView);
        this.inputView = root.findViewById(R.id.inputView);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.routeContainer = root.findViewById(R.id.routeContainer);
        this.routeError = root.findViewById(R.id.routeError);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.errorText = root.findViewById(R.id.errorText);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root to its window
     * itself. The layout's root must be a LinearLayout, or the cast throws ClassCastException.
     */
    public static AccountView inflate(LayoutInflater inflater) {
        return new AccountView((LinearLayout) inflater.inflate(R.layout.activity_flight_status_search, null, false));
    }
}
