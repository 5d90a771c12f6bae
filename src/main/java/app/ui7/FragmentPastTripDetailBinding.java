// Binding of fragment_past_trip_detail (the past trip detail screen); PastTripDetailFragment binds it through
// PastTripDetailBindingFactory and PastTripDetailPresenter fills it. The layout binds no expressions: the
// presenter sets the texts and lists itself, so there is nothing to execute when a rebind is requested.
package app.ui7;

import android.view.View;

import com.mttnow.android.copa.production.R;

public final class FragmentPastTripDetailBinding extends PastTripDetailBase {

    private FragmentPastTripDetailBinding(View root) {
        super(root,
                root.findViewById(R.id.appBar),
                root.findViewById(R.id.heroImage),
                root.findViewById(R.id.infoContainer),
                root.findViewById(R.id.collapsingToolbar),
                root.findViewById(R.id.tripList),
                root.findViewById(R.id.extrasList),
                root.findViewById(R.id.seatsList),
                root.findViewById(R.id.footerContainer),
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.bannerFrame),
                root.findViewById(R.id.dateText),
                root.findViewById(R.id.priceText),
                root.findViewById(R.id.statusText));
    }

    public static FragmentPastTripDetailBinding bind(View view) {
        return new FragmentPastTripDetailBinding(view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
