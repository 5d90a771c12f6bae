/*
 * Gives list rows a base holder that keeps two text views and a HeaderModel slot for subclasses to
 * fill. It passes 0, the item view and null to BaseViewHolder.
 */
package app.ui7;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import h4.BaseViewHolder;
import app.cyvetia.HeaderModel;

public abstract class AbstractTextRowHolder extends BaseViewHolder {

    public static final int DEFAULT_MODE = 0;

    public final TextView primaryText;
    public final TextView secondaryText;
    /**
     * The constructor does not set this field, so it stays null until a subclass or caller assigns
     * it.
     */
    public HeaderModel viewState;

    public AbstractTextRowHolder(@NonNull View itemView, TextView primaryText, TextView secondaryText) {
        // The first argument is 0 here, while AbstractWebRowHolder passes 2 in the same position.
        super(0, itemView, null);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
