/*
 * Handles the system back press for the upgrade modal, enabled from construction. While the
 * presenter still has an activity, it logs a "PUA_Upgrade_Modal" event with Option "Back Close".
 * It then reports false to the result callback whether or not an event was logged.
 */
package app.upgrade2;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import analytics.AppUtils;

import animation2.ResultCallback;

import tuple.Pair2;

import collection.MapUtils;

import upgrade.UpgradeModalContract;
import upgrade.UpgradeModalPresenter;

public final class UpgradeBackHandler extends OnBackPressedCallback {
   public final UpgradeModalContract activityHolder;
   public final ResultCallback resultCallback;

   public UpgradeBackHandler(UpgradeModalContract activityHolder, ResultCallback resultCallback) {
      super(true);
      this.activityHolder = activityHolder;
      this.resultCallback = resultCallback;
   }

   @Override
   public final void handleOnBackPressed() {
      UpgradeModalContract holder = this.activityHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "<this>");
      // The cast requires the holder to be an UpgradeModalPresenter; any other implementation
      // throws ClassCastException here.
      Activity activity = ((UpgradeModalPresenter)holder).getActivity();
      if (activity != null) {
         String key = "Option";
         String value = "Back Close";
         AppUtils.trackEvent(activity, "PUA_Upgrade_Modal", MapUtils.mapOf(new Pair2(key, value)));
      }

      this.resultCallback.onResult(Boolean.FALSE);
   }
}
