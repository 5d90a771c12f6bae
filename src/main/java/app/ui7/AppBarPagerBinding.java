/*
 * Holds direct references to the views of one inflated layout: an app bar with a divider and logo,
 * a section row, a bottom container, a title and a ViewPager2 page host, plus the nested
 * page-loader binding. The constructor only stores what it is given, and getRoot hands back the
 * outer FrameLayout.
 */
package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import common.PageLoaderBinding;

public final class AppBarPagerBinding
  implements ViewBinding
{
  public final FrameLayout rootLayout;
  public final AppBarLayout appBarLayout;
  public final View divider;
  public final ImageView logoImage;
  public final PageLoaderBinding includedBinding;
  public final LinearLayout sectionLayout;
  public final FrameLayout bottomContainer;
  public final TextView titleText;
  public final ViewPager2 viewPager;
  
  /**
   * Arguments are assigned by position, so a caller must pass them in declaration order; swapping
   * the two FrameLayouts would make getRoot return bottomContainer instead of the outer frame.
   */
  public AppBarPagerBinding(FrameLayout paramFrameLayout, AppBarLayout paramAppBarLayout, View paramView, ImageView paramImageView, PageLoaderBinding paramPageLoaderBinding, LinearLayout paramLinearLayout, FrameLayout paramFrameLayout1, TextView paramTextView, ViewPager2 paramViewPager2)
  {
    this.rootLayout = paramFrameLayout;
    this.appBarLayout = paramAppBarLayout;
    this.divider = paramView;
    this.logoImage = paramImageView;
    this.includedBinding = paramPageLoaderBinding;
    this.sectionLayout = paramLinearLayout;
    this.bottomContainer = paramFrameLayout1;
    this.titleText = paramTextView;
    this.viewPager = paramViewPager2;
  }
  
  @Override
  public final View getRoot()
  {
    return this.rootLayout;
  }
}
