package app.ui5;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import hp.ComposeHost;
import o3.ColorResources;
import androidx.core.content.ContextCompat;

/**
 * Compose host that wraps a SnackBarComposeView and passes it as both content arguments to
 * ComposeHost. It then makes the content view's background transparent and removes its padding, so
 * only the snack bar is drawn.
 */
public final class SnackBarHostView extends ComposeHost {
    public static final int DEFAULT_INDEX = 0;

    public SnackBarHostView(ViewGroup viewGroup, SnackBarComposeView snackBarComposeView) {
        super(viewGroup.getContext(), viewGroup, snackBarComposeView, snackBarComposeView);
        View view = this.contentView;
        Context context = view.getContext();
        Object obj = ColorResources.lock;
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        view.setPadding(0, 0, 0, 0);
    }
}
