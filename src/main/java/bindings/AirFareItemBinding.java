// The merged view binding of two-text list rows (root and three looked-up views, with a kind): 12 an air fare row,
// 13 an entertainment row, 14 a tax detail row. Each view stands under the names its rows read.
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AirFareItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final int kind;
    public final View cost;
    public final View passengers;
    public final View type;
    public final View bottomView;
    public final View costView;
    public final View typeView;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;

    public AirFareItemBinding(ConstraintLayout root, View v2, View v3, View v4, int kind) {
        this.root = root;
        this.kind = kind;
        this.cost = v2;
        this.bottomView = v2;
        this.passengers = v3;
        this.costView = v3;
        this.type = v4;
        this.typeView = v4;
        this.firstChild = v2;
        this.secondChild = v3;
        this.thirdChild = v4;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
