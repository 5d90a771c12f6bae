/*
 * Holds a screen with a title and logo in a toolbar row, a TabLayout and a ViewPager2, plus a
 * page-loader binding; the constructor only stores references and getRoot returns the outer
 * FrameLayout.
 */
package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import app.ui7.PageLoaderBinding;

public final class TabbedPagerBinding
  implements ViewBinding
{
  public final FrameLayout rootLayout;
  public final ImageView logoImage;
  /**
   * Typed with the PageLoaderBinding imported from app.ui7, not the common one imported by the
   * sibling bindings, so a common.PageLoaderBinding cannot be passed here.
   */
  public final PageLoaderBinding includedBinding;
  public final LinearLayout toolbarLayout;
  public final TabLayout tabLayout;
  public final TextView titleText;
  public final ViewPager2 viewPager;
  
  public TabbedPagerBinding(FrameLayout paramFrameLayout, ImageView paramImageView, PageLoaderBinding paramPageLoaderBinding, LinearLayout paramLinearLayout, TabLayout paramTabLayout, TextView paramTextView, ViewPager2 paramViewPager2)
  {
    this.rootLayout = paramFrameLayout;
    this.logoImage = paramImageView;
    this.includedBinding = paramPageLoaderBinding;
    this.toolbarLayout = paramLinearLayout;
    this.tabLayout = paramTabLayout;
    this.titleText = paramTextView;
    this.viewPager = paramViewPager2;
  }
  
  @Override
  public final View getRoot()
  {
    return this.rootLayout;
  }
}
