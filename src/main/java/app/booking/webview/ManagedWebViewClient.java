/*
 * Drives the in-app web pages of four screens from one WebView client: the booking flow, password
 * reset, sign-up and terms and conditions. The kind chosen at construction selects a branch in
 * every callback, and host is cast to that screen's type inside the branch. Page start shows each
 * screen's loader and hides its error footer, page finish hides the loader, and a load error
 * stores the failing URL on the screen, shows its error views and logs a report. Link handling
 * sends matching URLs to openUrlInBrowser and loads every other URL in the same view. For booking,
 * visited-history updates can also close the screen or swap the header buttons.
 */
package app.booking.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import analytics.AppUtils;

import androidx.fragment.app.LoadingIndicatorBinding;
import app.service.ErrorReport;
import app.service.UrlConfig;
import app.signup.SignUpActivityRef;
import app.signup.SignUpPresenter;
import app.ui7.ContentFragmentBinding;
import com.weldaro.copaAirlines.presentationLayer.booking.bookingWebView.BookingWebViewActivity;
import com.weldaro.copaAirlines.presentationLayer.logIn.forgotPassword.ForgotPasswordActivity;
import com.weldaro.copaAirlines.presentationLayer.singUp.SingUpActivity;
import com.weldaro.copaAirlines.presentationLayer.termsAndConditions.TermsAndConditionsFragment;
import com.mttnow.android.copa.production.R;

import forgotpassword.ForgotPasswordActivityRef;
import forgotpassword.ForgotPasswordPresenter;
import common.PageLoaderBinding;
import logging.ErrorLogger;
import text.regex.RegexSplitter;
import text.regex.StringUtils;
import viewBinding.ViewBindingFragment;

/**
 * The kind/host pair must agree, since nothing checks the host type when the client is built; a
 * mismatch fails with a ClassCastException in the first callback that casts host.
 */
public final class ManagedWebViewClient extends WebViewClient {
   // Screen served: 0 booking, 1 forgot password, 2 sign up, anything else terms and conditions.
   public final int kind;
   /**
    * Held as Object so one client type can serve screens that share no common type; each branch
    * casts it to the type its kind requires.
    */
   public final Object host;

   public ManagedWebViewClient(int kind, Object host) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
      int kind = this.kind;
      if (kind != 0) {
         // Only the booking screen reacts to history changes; the other screens keep the default
         // behaviour.
         super.doUpdateVisitedHistory(view, url, isReload);
      } else {
         super.doUpdateVisitedHistory(view, url, isReload);
         // String.valueOf turns a null url into the text "null", so the path checks below run on a
         // string and never throw on a null url.
         String currentUrl = String.valueOf(url);
         BookingWebViewActivity activity = (BookingWebViewActivity)this.host;
         // The panel-path check runs first, so a URL containing both the panel path and the
         // confirmation path ends the activity with result code 2 rather than changing the
         // buttons.
         if (StringUtils.contains(currentUrl, activity.getBookingPanelPath(), false)) {
            activity.setResult(2, new Intent());
            activity.finish();
         } else if (StringUtils.contains(String.valueOf(url), activity.getConfirmationPath(), false)) {
            // Exactly one of the confirmation and default
            // views shows.
            activity.getBinding().headerBtnClose.setVisibility(View.VISIBLE);
            activity.getBinding().headerBtnBack.setVisibility(View.GONE);
         } else {
            // Any URL that matches neither path restores the back button and hides close, so
            // leaving the confirmation page switches the header back.
            activity.getBinding().headerBtnClose.setVisibility(View.GONE);
            activity.getBinding().headerBtnBack.setVisibility(View.VISIBLE);
         }
      }
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      // Kinds are tested in the order 0, 1, 2, and any other value falls through to the terms
      // branch, so negative or unknown kinds act as terms and conditions.
      int kind = this.kind;
      Object host = this.host;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               super.onPageFinished(view, url);
               ViewBindingFragment fragment = (TermsAndConditionsFragment)host;
               ContentFragmentBinding binding = (ContentFragmentBinding)fragment.binding;
               // progressBar stays null unless the binding and its included loader both exist;
               // each missing link skips the hide instead of throwing.
               View progressBar = null;
               View sectionLayout;
               if (binding != null) {
                  sectionLayout = binding.sectionLayout;
               } else {
                  sectionLayout = null;
               }

               // The section layout made visible in onPageStarted is hidden again here once the
               // page finishes.
               if (sectionLayout != null) {
                  sectionLayout.setVisibility(View.GONE);
               }

               ContentFragmentBinding currentBinding = (ContentFragmentBinding)fragment.binding;
               if (currentBinding != null) {
                  PageLoaderBinding loader = currentBinding.includedBinding;
                  if (loader != null) {
                     progressBar = (ProgressBar)loader.progressBar;
                  }
               }

               if (progressBar != null) {
                  progressBar.setVisibility(View.GONE);
               }
            } else {
               super.onPageFinished(view, url);
               // Unlike the terms branch, the activity branches read their bindings without null
               // checks.
               SingUpActivity activity = (SingUpActivity)host;
               activity.getBinding().header.setVisibility(View.GONE);
               ((ProgressBar)activity.getBinding().toolbar.progressBar).setVisibility(View.GONE);
            }
         } else {
            super.onPageFinished(view, url);
            ForgotPasswordActivity activity = (ForgotPasswordActivity)host;
            activity.getBinding().buttonRow.setVisibility(View.GONE);
            ((ProgressBar)activity.getBinding().emptyState.progressBar).setVisibility(View.GONE);
         }
      } else {
         super.onPageFinished(view, url);
         BookingWebViewActivity activity = (BookingWebViewActivity)host;
         // Both the loading content and the loader are hidden here, which reverses what
         // showLoading is called for in onPageStarted.
         activity.getBinding().loadingContent.setVisibility(View.GONE);
         activity.getBinding().loaderContainer.loader.setVisibility(View.GONE);
      }

   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      int kind = this.kind;
      Object host = this.host;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               // The terms branch hides the footer that onReceivedError makes visible, so starting
               // a new load clears an earlier error before the section and loader are shown.
               super.onPageStarted(view, url, favicon);
               ViewBindingFragment fragment = (TermsAndConditionsFragment)host;
               ContentFragmentBinding binding = (ContentFragmentBinding)fragment.binding;
               View progressBar = null;
               View footerLayout;
               if (binding != null) {
                  footerLayout = binding.footerLayout;
               } else {
                  footerLayout = null;
               }

               if (footerLayout != null) {
                  footerLayout.setVisibility(View.GONE);
               }

               ContentFragmentBinding sectionBinding = (ContentFragmentBinding)fragment.binding;
               View sectionLayout;
               if (sectionBinding != null) {
                  sectionLayout = sectionBinding.sectionLayout;
               } else {
                  sectionLayout = null;
               }

               if (sectionLayout != null) {
                  sectionLayout.setVisibility(View.VISIBLE);
               }

               ContentFragmentBinding loaderBinding = (ContentFragmentBinding)fragment.binding;
               if (loaderBinding != null) {
                  PageLoaderBinding loader = loaderBinding.includedBinding;
                  if (loader != null) {
                     progressBar = (ProgressBar)loader.progressBar;
                  }
               }

               if (progressBar != null) {
                  progressBar.setVisibility(View.VISIBLE);
               }
            } else {
               super.onPageStarted(view, url, favicon);
               SingUpActivity activity = (SingUpActivity)host;
               // As in the terms branch, the footer shown on error is hidden when a new page
               // starts.
               activity.getBinding().footer.setVisibility(View.GONE);
               activity.getBinding().header.setVisibility(View.VISIBLE);
               ((ProgressBar)activity.getBinding().toolbar.progressBar).setVisibility(View.VISIBLE);
            }
         } else {
            super.onPageStarted(view, url, favicon);
            ForgotPasswordActivity activity = (ForgotPasswordActivity)host;
            // The bottom bar shown by onReceivedError is hidden when the next load starts, and the
            // button row reappears with the loader.
            activity.getBinding().bottomBar.setVisibility(View.GONE);
            activity.getBinding().buttonRow.setVisibility(View.VISIBLE);
            ((ProgressBar)activity.getBinding().emptyState.progressBar).setVisibility(View.VISIBLE);
         }
      } else {
         // Booking hands the loading state to the activity, while onPageFinished hides the same
         // views directly through the binding.
         super.onPageStarted(view, url, favicon);
         ((BookingWebViewActivity)host).showLoading();
      }

   }

   @Override
   public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      // This overload receives the error code and failing URL, and no branch calls super.
      int kind = this.kind;
      Object host = this.host;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               TermsAndConditionsFragment fragment = (TermsAndConditionsFragment)host;
               // The failing URL is stored on the fragment before any view changes, in the same
               // way every other branch stores it on its activity.
               fragment.setUrl(failingUrl);
               ContentFragmentBinding binding = (ContentFragmentBinding)fragment.binding;
               View errorLayout = null;
               View footerLayout;
               if (binding != null) {
                  footerLayout = binding.footerLayout;
               } else {
                  footerLayout = null;
               }

               // The footer shown here stays visible until onPageStarted hides it on the next
               // load.
               if (footerLayout != null) {
                  footerLayout.setVisibility(View.VISIBLE);
               }

               ContentFragmentBinding errorBindingHolder = (ContentFragmentBinding)fragment.binding;
               if (errorBindingHolder != null) {
                  androidx.fragment.app.f_2 errorBinding = errorBindingHolder.fragmentContainer;
                  if (errorBinding != null) {
                     errorLayout = (LinearLayout)errorBinding.e;
                  }
               }

               if (errorLayout != null) {
                  errorLayout.setVisibility(View.VISIBLE);
               }

               ErrorLogger logger = ErrorLogger.instance;
               // The message joins code and description, so errorCode -6 with the description
               // "connection refused" gives "-6: connection refused".
               Throwable error = new Throwable(errorCode + ": " + description);
               // All four branches build the report from the same constant arguments; only the
               // Throwable, the failing URL and the error code vary.
               logger.log(new ErrorReport(23, error, failingUrl, null, errorCode, null, null, null, null, 1000));
            } else {
               SingUpActivity activity = (SingUpActivity)host;
               activity.setUrl(failingUrl);
               activity.getBinding().footer.setVisibility(View.VISIBLE);
               ((LinearLayout)activity.getBinding().fragmentContainer.e).setVisibility(View.VISIBLE);
               ErrorLogger logger = ErrorLogger.instance;
               Throwable error = new Throwable(errorCode + ": " + description);
               logger.log(new ErrorReport(23, error, failingUrl, null, errorCode, null, null, null, null, 1000));
            }
         } else {
            ForgotPasswordActivity activity = (ForgotPasswordActivity)host;
            activity.setUrl(failingUrl);
            activity.getBinding().bottomBar.setVisibility(View.VISIBLE);
            ((LinearLayout)activity.getBinding().container.e).setVisibility(View.VISIBLE);
            ErrorLogger logger = ErrorLogger.instance;
            Throwable error = new Throwable(errorCode + ": " + description);
            logger.log(new ErrorReport(23, error, failingUrl, null, errorCode, null, null, null, null, 1000));
         }
      } else {
         BookingWebViewActivity activity = (BookingWebViewActivity)host;
         activity.setCurrentUrl(failingUrl);
         // Booking shows only the error container's root view, leaving the loader state to the
         // page callbacks.
         activity.getBinding().errorContainer.root.setVisibility(View.VISIBLE);
         ErrorLogger logger = ErrorLogger.instance;
         Throwable error = new Throwable(errorCode + ": " + description);
         logger.log(new ErrorReport(23, error, failingUrl, null, errorCode, null, null, null, null, 1000));
      }

   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      int kind = this.kind;
      // handled turns true only when a URL is routed to openUrlInBrowser; any URL left unhandled
      // is loaded explicitly in this view.
      boolean handled = false;
      Object host = this.host;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               // Terms and conditions is the only branch that returns the default decision from
               // super instead of true.
               return super.shouldOverrideUrlLoading(view, request);
            } else {
               // The presenter is taken from the lazy holder, so reading getValue here may be what
               // first creates it.
               SignUpPresenter presenter = (SignUpPresenter)((SingUpActivity)host).presenterLazy.getValue();
               String url = request.getUrl().toString();
               if (url != null) {
                  String forgottenItemsPath = presenter.context.getString(R.string.forgetten_items_path);
                  // A URL matches if it contains either the forgotten-items path string resource
                  // or UrlConfig.qualtricsUrl.
                  if (StringUtils.contains(url, forgottenItemsPath, false) || StringUtils.contains(url, UrlConfig.qualtricsUrl, false)) {
                     SignUpActivityRef activityRef = presenter.activity;
                     // If the presenter has no activity, nothing is opened, yet handled is still
                     // set, so the URL neither opens externally nor loads in the view.
                     if (activityRef != null) {
                        AppUtils.openUrlInBrowser((SingUpActivity)activityRef, url, false);
                     }

                     handled = true;
                  }
               }

               if (!handled) {
                  // The URL is loaded by hand, so the page stays in this WebView even though the
                  // method returns true.
                  view.loadUrl(request.getUrl().toString());
               }
            }
         } else {
            // The password-reset branch repeats the sign-up routing, using its own presenter's
            // view reference.
            ForgotPasswordPresenter presenter = (ForgotPasswordPresenter)((ForgotPasswordActivity)host).viewModelLazy.getValue();
            String url = request.getUrl().toString();
            if (url != null) {
               String forgottenItemsPath = presenter.context.getString(R.string.forgetten_items_path);
               if (StringUtils.contains(url, forgottenItemsPath, false) || StringUtils.contains(url, UrlConfig.qualtricsUrl, false)) {
                  ForgotPasswordActivityRef activityRef = presenter.view;
                  if (activityRef != null) {
                     AppUtils.openUrlInBrowser((ForgotPasswordActivity)activityRef, url, false);
                  }

                  handled = true;
               }
            }

            if (!handled) {
               view.loadUrl(request.getUrl().toString());
            }
         }
      } else {
         String url = request.getUrl().toString();
         BookingWebViewPresenter presenter = ((BookingWebViewActivity)host).getPresenter();
         // Listed hosts are passed to openUrlInBrowser; any other URL loads in this view.
         if (url != null && new RegexSplitter("www.stopover.example|www.airline.example|support-portal.example|help.airline.example|ctpusa.chubbtravelinsurance.com|insurance-portal.example|cars.cartrawler.com|tsa.gov|sp.booking.com").matches(url)) {
            // With no view attached to the presenter, the matched URL is dropped, because handled
            // is still set and loadUrl is skipped.
            BookingWebViewView bookingView = presenter.getView();
            if (bookingView != null) {
               AppUtils.openUrlInBrowser((BookingWebViewActivity)bookingView, url, false);
            }

            handled = true;
         }

         if (!handled) {
            view.loadUrl(request.getUrl().toString());
         }
      }

      // Returning true stops the WebView's own load for kinds 0, 1 and 2; each URL there was
      // already opened externally, loaded by hand or dropped above.
      return true;
   }
}
