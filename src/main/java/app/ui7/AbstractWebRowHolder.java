/*
 * Gives list rows a base holder that keeps an icon, a title, two CardItemView cards and a WebView
 * in final fields, plus a presenter slot that is filled after construction. It hands 2, the item
 * view and null to BaseViewHolder.
 */
package app.ui7;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import h4.BaseViewHolder;
import app.exchanges.ExchangesResponder;

public abstract class AbstractWebRowHolder extends BaseViewHolder {

    public static final int DEFAULT_TYPE = 0;

    public final ImageView icon;
    public final TextView title;
    public final app.binding.CardItemView primaryCard;
    public final app.binding.CardItemView secondaryCard;
    /**
     * This is a platform WebView held by the row, so whoever binds the row also owns loading
     * content into it.
     */
    public final WebView webView;
    /**
     * The constructor leaves this null, so code must assign it before it reads it.
     */
    public ExchangesResponder presenter;

    public AbstractWebRowHolder(@NonNull View itemView, ImageView icon, TextView title, app.binding.CardItemView primaryCard, app.binding.CardItemView secondaryCard, WebView webView) {
        super(2, itemView, null);
        this.icon = icon;
        this.title = title;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.webView = webView;
    }
}
