// Library internals moved out of ItemDiffCallback (not built): the story SDK's own lists
// (kinds 0-2, 4 and the default: its story-group list, cart items, product variants and catalog rows, whose
// adapters are the SDK's and not built; the SDK is a stand-in). Lines moved verbatim from ItemDiffCallback.java;
// they stand in a class of this file's name, out of the build; see the README.
package app.presentation.views;

import androidx.recyclerview.widget.RecyclerView;
import cart.CartItemAdapter;
import catalog.CatalogAdapter;
import collections.CollectionUtils2;
import com.appsamurai.peltedor.data.managers.product.STRCartItem;
import com.appsamurai.peltedor.data.managers.product.STRProductItem;
import com.appsamurai.peltedor.data.managers.product.STRProductVariant;
import app.peltedor.cart.StoryGroupAdapter;
import app.ui2.VariantAdapter;
import com.google.android.material.slider.b_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.peltedor.layer.StoryGroup2;
// ---- moved imports end ----

public final class ItemDiffCallbackLibraryKinds {

    public final int item;
    public final List oldItems;
    public final List newItems;
    public final Object adapter;

    public ItemDiffCallbackLibraryKinds(List oldItems, List newItems, RecyclerView.Adapter adapter, int item) {
        this.item = item;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.adapter = adapter;
    }

    public final boolean areItemsTheSame(int oldPos, int newPos) {
        switch (item) {
            case 0: {
                StoryGroup2 oldItem = (StoryGroup2) oldItems.get(oldPos);
                StoryGroup2 newItem = (StoryGroup2) newItems.get(newPos);
                ((ScreenHost) adapter).getClass();
                return ScreenHost.areSameItems(oldItem, newItem);
            }
            case 1: {
                STRCartItem oldItem = (STRCartItem) oldItems.get(oldPos);
                STRCartItem newItem = (STRCartItem) newItems.get(newPos);
                ((CartItemAdapter) adapter).getClass();
                // Two cart items are the same only if the old item and its product are non-null
                // and the product content matches the new one. Quantity and both total price pairs
                // must then also pass. A null old item or a null old product always gives false.
                boolean sameProduct = false;
                if (oldItem != null) {
                    STRProductItem oldProduct = oldItem.getItem();
                    if (oldProduct != null) {
                        STRProductItem newProduct;
                        if (newItem == null) {
                            newProduct = null;
                        } else {
                            newProduct = newItem.getItem();
                        }

                        if (oldProduct.isContentSame$peltedor_release(newProduct)) {
                            sameProduct = true;
                        }
                    }
                }
                if (sameProduct) {
                    // newItem is checked here because it was not checked before
                    // isContentSame$peltedor_release was called.
                    boolean sameQuantity = newItem != null && oldItem.getQuantity() == newItem.getQuantity();
                    if (sameQuantity && b_2.d(oldItem.getTotalPrice(), newItem.getTotalPrice())
                            && b_2.d(oldItem.getOldTotalPrice(), newItem.getOldTotalPrice())) {
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final StoryGroup2 localStoryGroup2 = (StoryGroup2) oldItems.get(oldPos);
                final String oldId = localStoryGroup2 == null ? null : localStoryGroup2.id;
                final StoryGroup2 storyGroup = (StoryGroup2) newItems.get(newPos);
                ((StoryGroupAdapter) adapter).getClass();
                // Story groups in this list are matched on id alone; a null group contributes a
                // null id.
                return Intrinsics.areEqual(oldId, storyGroup == null ? null : storyGroup.id);
            }
            case 4: {
                STRProductVariant oldVariant = (STRProductVariant) this.oldItems.get(oldPos);
                STRProductVariant newVariant = (STRProductVariant) this.newItems.get(newPos);
                ((VariantAdapter) adapter).getClass();
                // Variants are matched on value first; the enabled flag is compared only when the
                // values pass.
                boolean result = Intrinsics.areEqual(oldVariant == null ? null : oldVariant.getValue(), newVariant == null ? null : newVariant.getValue());
                if (result) {
                    result = Intrinsics.areEqual(oldVariant == null ? null : Boolean.valueOf(oldVariant.isEnabled$peltedor_release()),
                            newVariant == null ? null : Boolean.valueOf(newVariant.isEnabled$peltedor_release()));
                }
                return result;
            }
            default: {
                // Each element is a list of products, and only its first product is compared. The
                // checks run in order: title, image URLs, price, then sales price.
                List oldCatalog = (List) oldItems.get(oldPos);
                List newCatalog = (List) newItems.get(newPos);
                ((CatalogAdapter) adapter).getClass();
                STRProductItem oldProduct;
                if (oldCatalog == null) {
                    oldProduct = null;
                } else {
                    oldProduct = (STRProductItem) CollectionUtils2.firstOrNull(oldCatalog);
                }

                STRProductItem newProduct;
                if (newCatalog == null) {
                    newProduct = null;
                } else {
                    newProduct = (STRProductItem) CollectionUtils2.firstOrNull(newCatalog);
                }

                if (Intrinsics.areEqual(oldProduct == null ? null : oldProduct.getTitle(), newProduct == null ? null : newProduct.getTitle())
                        && Intrinsics.areEqual(oldProduct == null ? null : oldProduct.getImageUrls(), newProduct == null ? null : newProduct.getImageUrls())
                        && b_2.d(oldProduct == null ? null : Float.valueOf(oldProduct.getPrice()),
                        newProduct == null ? null : Float.valueOf(newProduct.getPrice()))) {
                    return b_2.d(oldProduct == null ? null : oldProduct.getSalesPrice(),
                            newProduct == null ? null : newProduct.getSalesPrice());
                }

                return false;
            }
        }
    }
}
