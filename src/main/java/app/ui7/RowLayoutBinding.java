/*
 * Implements the androidx ViewBinding contract for a row layout. The constructor stores the root
 * ConstraintLayout and each child view, including a nested PageLoaderBinding, and getRoot() hands
 * back that root.
 */
package app.ui7;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout;

import common.PageLoaderBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Final class whose fields are all final and set only in the constructor, so the view references
 * never change after construction.
 */
public final class RowLayoutBinding implements ViewBinding {
    public final Button actionButton;

    public final ImageButton closeButton;
    public final LinearLayout buttonBar;
    public final ConstraintLayout contentLayout;
    public final TextView errorText;
    public final MyTextInputLayout firstControlLayout;
    public final AutoCompleteTextView firstDropdown;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final PageLoaderBinding innerBinding;
    public final TextView subtitleText;
    public final MyTextInputLayout secondControlLayout;
    public final AutoCompleteTextView secondDropdown;
    public final TextView titleText;
    public final AutoCompleteTextView thirdDropdown;

    /**
     * Parameters bind by position, and several names differ from their fields. rowLayout feeds
     * rootLayout, firstInputLayout and secondInputLayout feed firstControlLayout and
     * secondControlLayout, and titleText1 and titleText2 feed subtitleText and errorText. Swapping
     * the last two arguments would therefore put the subtitle view in errorText.
     */
    public RowLayoutBinding(ConstraintLayout rowLayout, Button actionButton, ImageButton closeButton, LinearLayout buttonBar, ConstraintLayout contentLayout, ImageView iconView, ProgressBar progressBar, PageLoaderBinding innerBinding, AutoCompleteTextView firstDropdown, AutoCompleteTextView secondDropdown, MyTextInputLayout firstInputLayout, AutoCompleteTextView thirdDropdown, MyTextInputLayout secondInputLayout, TextView titleText, TextView titleText1, TextView titleText2) {
        this.rootLayout = rowLayout;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.buttonBar = buttonBar;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.innerBinding = innerBinding;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.firstControlLayout = firstInputLayout;
        this.thirdDropdown = thirdDropdown;
        this.secondControlLayout = secondInputLayout;
        this.titleText = titleText;
        this.subtitleText = titleText1;
        this.errorText = titleText2;
    }

    /**
     * Returns the layout passed as rowLayout, not contentLayout, so callers attach the whole row.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
