// The merged view binding of card rows (root, five looked-up views and a kind): 6 a payment confirmation item,
// 8 a passenger's special request card. Each view stands under the names its rows read.
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CardItemView implements ViewBinding {
    public final View root;
    public final int kind;
    public final View guideline;
    public final View addServiceButton;
    public final View icon;
    public final View info;
    public final View key;
    public final View list;
    public final View name;
    public final View value;

    public CardItemView(View root, View v2, View v3, View v4, View v5, View v6, int kind) {
        this.root = root;
        this.kind = kind;
        this.guideline = v2;
        this.addServiceButton = v2;
        this.icon = v3;
        this.info = v3;
        this.key = v4;
        this.list = v4;
        this.name = v5;
        this.value = v6;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
