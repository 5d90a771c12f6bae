// Holder of the success bottom sheet that TaskRunnable kind 6 collapses.
package app.successsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SuccessSheetHolder(var behavior: BottomSheetBehavior<View>?)
