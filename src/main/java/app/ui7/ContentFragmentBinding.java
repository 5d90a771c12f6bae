/*
 * Holds the views of a content screen with an image, a WebView, a fragment container and a
 * page-loader binding, together with a section row and a text; the constructor stores them and
 * getRoot returns the outer FrameLayout.
 */
package app.ui7;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import common.PageLoaderBinding;

public final class ContentFragmentBinding
  implements ViewBinding
{
  public final FrameLayout rootLayout;
  public final ImageView imageView;
  public final PageLoaderBinding includedBinding;
  public final LinearLayout sectionLayout;
  /**
   * Typed as androidx.fragment.app.f_2 rather than a plain view class, so only that exact type can
   * be passed here.
   */
  public final androidx.fragment.app.f_2 fragmentContainer;
  /**
   * Go by the types: titleText holds a LinearLayout and footerLayout a TextView.
   */
  public final LinearLayout titleText;
  public final TextView footerLayout;
  public final WebView webView;

  public ContentFragmentBinding(FrameLayout paramFrameLayout, ImageView paramImageView, PageLoaderBinding paramPageLoaderBinding, LinearLayout paramLinearLayout, androidx.fragment.app.f_2 paramFragmentContainer, LinearLayout paramLinearLayout1, TextView paramTextView, WebView paramWebView)
  {
    this.rootLayout = paramFrameLayout;
    this.imageView = paramImageView;
    this.includedBinding = paramPageLoaderBinding;
    this.sectionLayout = paramLinearLayout;
    this.fragmentContainer = paramFragmentContainer;
    this.titleText = paramLinearLayout1;
    this.footerLayout = paramTextView;
    this.webView = paramWebView;
  }
  
  @Override
  public final View getRoot()
  {
    return this.rootLayout;
  }
}
