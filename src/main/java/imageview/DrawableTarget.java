/*
 * Receives the drawable to show for a load's result, failure or placeholder state.
 */
package imageview;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
       void showResult(Drawable drawable);

       void showError(Drawable drawable);

       void showPlaceholder(Drawable drawable);
}
