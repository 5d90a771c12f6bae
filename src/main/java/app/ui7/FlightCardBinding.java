/*
 * Holds references to the views of a flight card layout: a CardView with header, details, left and
 * right columns, price, total, action and extra rows, many text views, two progress bars, an
 * overlay frame and the page-loader binding. The constructor stores each of its thirty-seven
 * arguments as given and getRoot returns the outer FrameLayout; no view is looked up, checked or
 * changed here.
 */
package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import common.PageLoaderBinding;

public final class FlightCardBinding
  implements ViewBinding
{
  public final FrameLayout rootLayout;
  public final LinearLayout headerContainer;
  public final CardView cardView;
  public final ImageView iconImage;
  public final ImageView secondaryIcon;
  public final LinearLayout detailsContainer;
  public final ConstraintLayout contentLayout;
  public final LinearLayout leftColumn;
  public final LinearLayout rightColumn;
  public final ConstraintLayout footerLayout;
  /**
   * The only AppCompatImageView; the other three images, iconImage, secondaryIcon and
   * chevronImage, are plain ImageViews.
   */
  public final AppCompatImageView arrowIcon;
  public final LinearLayout priceContainer;
  public final LinearLayout totalContainer;
  public final ImageView chevronImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView priceText;
  public final TextView statusText;
  public final LinearLayout actionContainer;
  public final TextView labelText;
  public final TextView valueText;
  public final TextView noteText;
  public final TextView infoText;
  public final TextView extraText;
  public final LinearLayout extraContainer;
  public final LinearLayout extraRow;
  public final TextView amountText;
  /**
   * A nested binding rather than a view, so the loader's own views are reached through it, not
   * through fields here.
   */
  public final PageLoaderBinding includedBinding;
  /**
   * loadingBar and progressBar are two separate ProgressBar fields, filled from paramProgressBar1
   * and paramProgressBar2 in that order.
   */
  public final ProgressBar loadingBar;
  public final ProgressBar progressBar;
  public final TextView captionText;
  /**
   * A second FrameLayout besides rootLayout; getRoot never returns it.
   */
  public final FrameLayout overlayFrame;
  /**
   * A ConstraintLayout distinct from cardView, which is the CardView itself; contentLayout and
   * footerLayout are the other two ConstraintLayouts.
   */
  public final ConstraintLayout cardLayout;
  public final TextView hintText;
  public final TextView footerText;
  public final TextView detailText;
  public final TextView subText;

  /**
   * Arguments are taken by position and many share a type: fifteen TextViews, nine LinearLayouts,
   * three ConstraintLayouts, three ImageViews, two ProgressBars and two FrameLayouts, so a shifted
   * call compiles but binds the wrong view. The numbered parameter names count per type, not per
   * field: paramLinearLayout6 becomes actionContainer and paramTextView10 becomes amountText.
   */
  public FlightCardBinding(FrameLayout paramFrameLayout, LinearLayout paramLinearLayout, CardView paramCardView, ImageView paramImageView1, ImageView paramImageView2, LinearLayout paramLinearLayout1, ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, ConstraintLayout paramConstraintLayout1, AppCompatImageView paramAppCompatImageView, LinearLayout paramLinearLayout4, LinearLayout paramLinearLayout5, ImageView paramImageView3, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, LinearLayout paramLinearLayout6, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9, LinearLayout paramLinearLayout7, LinearLayout paramLinearLayout8, TextView paramTextView10, PageLoaderBinding paramPageLoaderBinding, ProgressBar paramProgressBar1, ProgressBar paramProgressBar2, TextView paramTextView11, FrameLayout paramFrameLayout2, ConstraintLayout paramConstraintLayout2, TextView paramTextView12, TextView paramTextView13, TextView paramTextView14, TextView paramTextView15)
  {
    this.rootLayout = paramFrameLayout;
    this.headerContainer = paramLinearLayout;
    this.cardView = paramCardView;
    this.iconImage = paramImageView1;
    this.secondaryIcon = paramImageView2;
    this.detailsContainer = paramLinearLayout1;
    this.contentLayout = paramConstraintLayout;
    this.leftColumn = paramLinearLayout2;
    this.rightColumn = paramLinearLayout3;
    this.footerLayout = paramConstraintLayout1;
    this.arrowIcon = paramAppCompatImageView;
    this.priceContainer = paramLinearLayout4;
    this.totalContainer = paramLinearLayout5;
    this.chevronImage = paramImageView3;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.priceText = paramTextView3;
    this.statusText = paramTextView4;
    this.actionContainer = paramLinearLayout6;
    this.labelText = paramTextView5;
    this.valueText = paramTextView6;
    this.noteText = paramTextView7;
    this.infoText = paramTextView8;
    this.extraText = paramTextView9;
    this.extraContainer = paramLinearLayout7;
    this.extraRow = paramLinearLayout8;
    this.amountText = paramTextView10;
    this.includedBinding = paramPageLoaderBinding;
    this.loadingBar = paramProgressBar1;
    this.progressBar = paramProgressBar2;
    this.captionText = paramTextView11;
    this.overlayFrame = paramFrameLayout2;
    this.cardLayout = paramConstraintLayout2;
    this.hintText = paramTextView12;
    this.footerText = paramTextView13;
    this.detailText = paramTextView14;
    this.subText = paramTextView15;
  }
  
  /**
   * Returns rootLayout, not cardView, so the view handed out is the frame around the card.
   */
  @Override
  public final View getRoot()
  {
    return this.rootLayout;
  }
}
