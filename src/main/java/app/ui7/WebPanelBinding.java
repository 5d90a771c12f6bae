/*
 * Keeps references to an image, a WebView and the page-loader binding laid out in a
 * ConstraintLayout root, which getRoot returns; nothing is looked up or changed after
 * construction.
 */
package app.ui7;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import common.PageLoaderBinding;

public final class WebPanelBinding
  implements ViewBinding
{
  public final ConstraintLayout rootLayout;
  public final ImageView imageView;
  public final PageLoaderBinding includedBinding;
  public final WebView webView;
  
  /**
   * No argument is checked for null, so a null root would make getRoot return null.
   */
  public WebPanelBinding(ConstraintLayout paramConstraintLayout, ImageView paramImageView, PageLoaderBinding paramPageLoaderBinding, WebView paramWebView)
  {
    this.rootLayout = paramConstraintLayout;
    this.imageView = paramImageView;
    this.includedBinding = paramPageLoaderBinding;
    this.webView = paramWebView;
  }
  
  @Override
  public final View getRoot()
  {
    return this.rootLayout;
  }
}
