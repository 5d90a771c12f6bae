/*
 * Deferred step on a product sheet, chosen by kind: kind 0 collapses the sheet's bottom sheet, and
 * any other kind marks the selection view selected, resets the state view to Default and then
 * applies state 2 on the sheet.
 */
package app.peltedor.cart;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import peltedor.product.ui.ProductSheetLayer;
import product.ProductSheetState;

public final class BottomSheetRunnable implements Runnable {
    public final int kind;
    public final ProductSheetLayer sheet;

    public BottomSheetRunnable(ProductSheetLayer sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProductSheetLayer bottomSheet = this.sheet;
                BottomSheetBehavior bottomSheetBehavior = bottomSheet.behavior;
                if (bottomSheetBehavior != null) {
                    // 4 is BottomSheetBehavior.STATE_COLLAPSED; nothing happens when the sheet has
                    // no behavior yet.
                    bottomSheetBehavior.setState(4);
                }
                return;
            default:
                ProductSheetLayer productSheet = this.sheet;
                ProductSheetLayer.getSelectionView(productSheet).setSelectionState(true);
                ProductSheetLayer.getStateView(productSheet).setState$peltedor_release(ProductSheetState.Default);
                productSheet.applyState(2);
                return;
        }
    }
}
