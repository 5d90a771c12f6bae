// Library internals moved out of ClickHandler (not built): the story SDK's own views and lists
// (kind 0: its product-variant list; kind 2: its player controls' play/pause onto MomentsView; kind 3: its share
// controller) and two list adapters (kinds 1 and 4: SectionAdapter, EventsAdapter) whose classes the tree does not
// hold and that nothing here constructs; the SDK is a stand-in. Lines moved verbatim from ClickHandler.java, in onClick's
// switch of a class of this file's name with ClickHandler's fields; see the README.
package app.ui2;

import androidx.compose.ui.layout.d0_2;
import kotlin.reflect.KProperty;
import android.view.View;
import android.widget.ImageView;
import animation.MomentsView;
import animation.PlayerControlsView;
import app.effects.ShareController;
import app.peltedor.cart.PlayerCallbackReference;
import app.listing.events.EventViewHolder;
import app.listing.events.EventsAdapter;
import sections.SectionAdapter;
import sections.SectionHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
// ---- moved imports end ----

public final class ClickHandlerLibraryKinds implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ClickHandlerLibraryKinds(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VariantAdapter variantAdapter = (VariantAdapter) this.first;
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.second;
                Intrinsics.checkNotNullParameter(variantAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$1");
                // Clicks are ignored while the adapter is not selectable.
                if (variantAdapter.selectable) {
                    int position = itemViewHolder.e();
                    KProperty kProperty = VariantAdapter.$$delegatedProperties[1];
                    // The selected index is stored before the callback runs, so the callback sees
                    // the new selection.
                    variantAdapter.selectedIndex.setValue(kProperty, Integer.valueOf(position));
                    Function1 function1 = variantAdapter.onVariantSelected;
                    if (function1 != null) {
                        function1.invoke(itemViewHolder.view.getVariantItem());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SectionAdapter sectionAdapter = (SectionAdapter) this.first;
                SectionHolder sectionHolder = (SectionHolder) this.second;
                int sectionHolderInit = SectionHolder.$r8$clinit;
                Intrinsics.checkNotNullParameter(sectionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(sectionHolder, "this$1");
                d0_2 switchLambda = sectionAdapter.callback;
                if (switchLambda != null) {
                    switchLambda.invoke(sectionAdapter.items.get(sectionHolder.e()));
                    return;
                }
                return;
            case 2:
                PlayerControlsView playerControlsView = (PlayerControlsView) this.first;
                MomentsView momentsView = (MomentsView) this.second;
                Intrinsics.checkNotNullParameter(playerControlsView, "this$0");
                Intrinsics.checkNotNullParameter(momentsView, "this$1");
                // Both callbacks must be assigned before the first click. An unassigned one ends
                // the click in a NullPointerException.
                if (((ImageView) playerControlsView.binding.playButton).isSelected()) {
                    PlayerCallbackReference playerCallbackReference = momentsView.onUserResume;
                    if (playerCallbackReference != null) {
                        playerCallbackReference.invoke();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onUserResume");
                        throw null;
                    }
                } else {
                    PlayerCallbackReference playerCallbackReference2 = momentsView.onUserPause;
                    if (playerCallbackReference2 != null) {
                        playerCallbackReference2.invoke();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onUserPause");
                        throw null;
                    }
                }
            case 3:
                ShareController.share((ShareController) this.first, (String) this.second);
                return;
            case 4:
                EventsAdapter eventsAdapter = (EventsAdapter) this.first;
                EventViewHolder eventViewHolder = (EventViewHolder) this.second;
                int itemType = EventViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(eventsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(eventViewHolder, "this$1");
                // onItemClick is called without a null check, unlike the callbacks in the other
                // branches.
                eventsAdapter.onItemClick.invoke(eventsAdapter.getItems().get(eventViewHolder.e()));
                return;
        }
    }
}
