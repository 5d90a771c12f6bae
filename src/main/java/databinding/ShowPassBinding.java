// View binding of fragment_show_pass (the show-pass screen); ShowPassFragment binds it.
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

public final class ShowPassBinding implements ViewBinding {
    public final LinearLayout root;
    public final ScrollView scrollView;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView bottomText;
    public final ImageView closeButton;
    public final Button linkButton;

    public ShowPassBinding(LinearLayout root, ScrollView scrollView, LinearLayout contentLayout, TextView titleText, TextView bottomText, ImageView closeButton, Button linkButton) {
        this.root = root;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.bottomText = bottomText;
        this.closeButton = closeButton;
        this.linkButton = linkButton;
    }

    /**
     * Covariant return, so callers get the LinearLayout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ShowPassBinding bind(View root) {
        // The position of each id fixes the cast applied below. For example, views[0] is
        // scrollView cast to ScrollView and views[5] is linkButton cast to Button, so reordering
        // this array means reordering the casts too.
        int[] ids = {R.id.scrollView, R.id.contentLayout, R.id.titleText, R.id.bottomText, R.id.closeButton, R.id.linkButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches root's children only. The first id it can't find stops
            // the loop and throws with that id's resource name, so a partial binding is never
            // returned.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // A view whose class differs from its slot, such as a TextView under closeButton, fails
        // here with ClassCastException. The root itself must be a LinearLayout.
        return new ShowPassBinding((LinearLayout) root, (ScrollView) views[0], (LinearLayout) views[1], (TextView) views[2],
                (TextView) views[3], (ImageView) views[4], (Button) views[5]);
    }
}
