/*
 * Holds the views of a screen built around a RalteMexView, with an image, a text, a LinearLayout
 * and a page-loader binding; the constructor stores them and getRoot returns the outer
 * FrameLayout.
 */
package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldaro.copaAirlines.presentationLayer.ralteMex.RalteMexView;

import androidx.viewbinding.ViewBinding;
import common.PageLoaderBinding;

public final class RalteMexBinding
implements ViewBinding
{
public final FrameLayout rootLayout;
public final ImageView imageView;
/**
 * Go by the types: titleText holds a RalteMexView, footerLayout a TextView and ralteMexView a
 * LinearLayout.
 */
public final RalteMexView titleText;
public final PageLoaderBinding includedBinding;
public final TextView footerLayout;
public final LinearLayout ralteMexView;

/**
 * All six arguments differ in type, so a misordered call fails to compile rather than binding the
 * wrong view.
 */
public RalteMexBinding(FrameLayout paramFrameLayout, ImageView paramImageView, RalteMexView paramRalteMexView, PageLoaderBinding paramPageLoaderBinding, TextView paramTextView, LinearLayout paramLinearLayout)
{
this.rootLayout = paramFrameLayout;
this.imageView = paramImageView;
this.titleText = paramRalteMexView;
this.includedBinding = paramPageLoaderBinding;
this.footerLayout = paramTextView;
this.ralteMexView = paramLinearLayout;
}

@Override
public final View getRoot()
{
return this.rootLayout;
}
}
