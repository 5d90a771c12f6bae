/*
 * Passes a view and fragment reference to ViewHostBase and keeps an ActivityLauncher in a public
 * final field. The view and launcher are null-checked only after the base constructor has already
 * received them, and the fragment reference is not checked.
 */
package app.travelguide;

import android.view.View;

import androidx.fragment.app.f0_2;

import app.ui.base.ViewHostBase;
import kotlin.jvm.internal.Intrinsics;
import launcher.ActivityLauncher;

public final class ExpireMilesViewHolder extends ViewHostBase {
  public final ActivityLauncher displayExpireMilesContract;

  public ExpireMilesViewHolder(View view, f0_2 fragments, ActivityLauncher displayExpireMilesContract) {
    super(view, fragments);
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(displayExpireMilesContract,
        "displayExpireMilesContract");
    this.displayExpireMilesContract = displayExpireMilesContract;
  }
}
