package hp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.bottombar.BaseTransientBar;

/* A transient bar whose content is a compose view (the banner's and the shopping cart's hosts). */
public abstract class ComposeHost extends BaseTransientBar {
    /** The bar's frame around the content. */
    public final View contentView;
    public final HostedContent hostedContent;

    protected ComposeHost(Context context, ViewGroup parent, View content, HostedContent hostedContent) {
        super(context, parent, content);
        this.contentView = this.view;
        this.hostedContent = hostedContent;
    }
}
