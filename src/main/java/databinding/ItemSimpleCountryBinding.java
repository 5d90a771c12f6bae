// Binding of one country row of the country picker (layout item_simple_country, CountryListAdapter): the initial's
// header and its divider, then the tappable row with the country name.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

public final class ItemSimpleCountryBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Typed as plain View, like letterDiv, so anything past View methods needs a cast.
     */
    public final View content;
    public final TextView letter;
    public final View letterDiv;
    public final TextView city;

    public ItemSimpleCountryBinding(LinearLayout root, View content, TextView letter, View letterDiv, TextView city) {
        this.root = root;
        this.content = content;
        this.letter = letter;
        this.letterDiv = letterDiv;
        this.city = city;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Takes the same path as the airport row: inflate against parent without attaching, then add
     * to parent only when attachToParent is true, which needs a non-null parent.
     */
    public static ItemSimpleCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_simple_country, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Four required ids, listed in the constructor's argument order. A missing one throws
        // NullPointerException naming it, and no binding is built.
        int[] ids = {R.id.content, R.id.letter, R.id.letterDiv, R.id.city};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // findViewById also matches the root itself, so an id set on the LinearLayout passes the
        // check. The cast expects item_simple_country to start with a LinearLayout.
        return new ItemSimpleCountryBinding((LinearLayout) view, view.findViewById(R.id.content),
                view.findViewById(R.id.letter), view.findViewById(R.id.letterDiv), view.findViewById(R.id.city));
    }
}
