/*
 * Abstract view holder base for a past-trip detail screen. It keeps the app bar, collapsing
 * toolbar, hero image, three RecyclerViews, texts and containers as final fields, and holds one
 * PastTrip. The constructor only stores views. Reading the trip goes through getPastTrip, and
 * writing it is up to each subclass's setPastTrip, so the field is only as current as the subclass
 * keeps it.
 */
package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class PastTripDetailBase extends h4.BaseViewHolder {

    public static final int defaultKind;

    public final AppBarLayout appBar;

    public final LinearLayout infoContainer;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final RecyclerView tripList;

    public final RecyclerView extrasList;

    public final RecyclerView seatsList;

    public final LinearLayout footerContainer;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final FrameLayout bannerFrame;

    public final TextView dateText;

    public final TextView priceText;

    public final TextView statusText;

    /**
     * tripList, extrasList and seatsList are three RecyclerView parameters in a row, as are
     * dateText, priceText and statusText as TextViews. Argument order is the only thing that tells
     * each group apart.
     */
    public PastTripDetailBase(
        View rootView,
        AppBarLayout appBar,
        ImageView heroImage,
        LinearLayout infoContainer,
        CollapsingToolbarLayout collapsingToolbar,
        RecyclerView tripList,
        RecyclerView extrasList,
        RecyclerView seatsList,
        LinearLayout footerContainer,
        ConstraintLayout contentLayout,
        TextView titleText,
        FrameLayout bannerFrame,
        TextView dateText,
        TextView priceText,
        TextView statusText
    ) {
        // Passes 0, the root view and null to the superclass. rootView itself is not kept in a
        // field here.
        super(0, rootView, null);

        this.appBar = appBar;

        this.heroImage = heroImage;

        this.infoContainer = infoContainer;

        this.collapsingToolbar = collapsingToolbar;

        this.tripList = tripList;

        this.extrasList = extrasList;

        this.seatsList = seatsList;

        this.footerContainer = footerContainer;

        this.contentLayout = contentLayout;

        this.titleText = titleText;

        this.bannerFrame = bannerFrame;

        this.dateText = dateText;

        this.priceText = priceText;

        this.statusText = statusText;
    }

    /**
     * Protected so subclasses can write it; it stays null until one does.
     */
    protected PastTrip pastTrip;

    /**
     * Reads the field directly, so it reflects a trip only if the subclass's setPastTrip assigns
     * pastTrip.
     */
    public PastTrip getPastTrip() {
        return pastTrip;
    }

    /** The trip the binding shows; a binding fills its views from it on the next rebind. */
    public abstract void setPastTrip(PastTrip pastTrip);

    public final ImageView heroImage;
    static {
        // Runs once when the class loads, fixing defaultKind at 0.
        defaultKind = 0;
    }
}
