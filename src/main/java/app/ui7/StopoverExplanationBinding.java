// View binding of the stopover explanation screen (activity_stopover_explanation).
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

public final class StopoverExplanationBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView backButton;
    public final TextView linkButton;
    public final TextView messageText;

    public StopoverExplanationBinding(ConstraintLayout rootLayout, ImageView backButton, TextView linkButton, TextView messageText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.linkButton = linkButton;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static StopoverExplanationBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_stopover_explanation, null, false);
        return new StopoverExplanationBinding((ConstraintLayout) root, find(root, R.id.backButton),
                find(root, R.id.linkButton), find(root, R.id.messageText));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
