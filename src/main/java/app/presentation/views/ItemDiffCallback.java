package app.presentation.views;

import androidx.recyclerview.widget.x0;

import ui.carousel.CarouselAdapter;

import cart.CartItemAdapter;

import catalog.CatalogAdapter;

import collections.CollectionUtils2;

import com.appsamurai.peltedor.data.managers.product.STRCartItem;
import com.appsamurai.peltedor.data.managers.product.STRProductItem;
import com.appsamurai.peltedor.data.managers.product.STRProductVariant;
import com.google.android.material.slider.b_2;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.peltedor.layer.StoryGroup2;

import app.peltedor.cart.StoryGroupAdapter;

import app.ui2.VariantAdapter;

/**
 * One diff callback serves several list types. The item field picks both the element type and the
 * adapter class, and the two must agree. Otherwise the cast-only adapter statements in each branch
 * throw ClassCastException.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {

    public final int item;
    public final List oldItems;
    public final List newItems;
    public final Object adapter;

    public ItemDiffCallback(List oldItems, List newItems, x0 adapter, int item) {
        this.item = item;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.adapter = adapter;
    }

    @Override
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
                return b_2.e(oldId, storyGroup == null ? null : storyGroup.id);
            }
            case 3: {
                String oldItem = (String) oldItems.get(oldPos);
                String newItem = (String) newItems.get(newPos);
                ((CarouselAdapter) adapter).getClass();
                return b_2.e(oldItem, newItem);
            }
            case 4: {
                STRProductVariant oldVariant = (STRProductVariant) this.oldItems.get(oldPos);
                STRProductVariant newVariant = (STRProductVariant) this.newItems.get(newPos);
                ((VariantAdapter) adapter).getClass();
                // Variants are matched on value first; the enabled flag is compared only when the
                // values pass.
                boolean result = b_2.e(oldVariant == null ? null : oldVariant.getValue(), newVariant == null ? null : newVariant.getValue());
                if (result) {
                    result = b_2.e(oldVariant == null ? null : Boolean.valueOf(oldVariant.isEnabled$peltedor_release()),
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

                if (b_2.e(oldProduct == null ? null : oldProduct.getTitle(), newProduct == null ? null : newProduct.getTitle())
                        && b_2.e(oldProduct == null ? null : oldProduct.getImageUrls(), newProduct == null ? null : newProduct.getImageUrls())
                        && b_2.d(oldProduct == null ? null : Float.valueOf(oldProduct.getPrice()),
                        newProduct == null ? null : Float.valueOf(newProduct.getPrice()))) {
                    return b_2.d(oldProduct == null ? null : oldProduct.getSalesPrice(),
                            newProduct == null ? null : newProduct.getSalesPrice());
                }

                return false;
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldPos, int newPos) {
        switch (item) {
            case 0: {
                StoryGroup2 oldStoryGroup = (StoryGroup2) oldItems.get(oldPos);
                String oldId = oldStoryGroup == null ? null : oldStoryGroup.id;
                StoryGroup2 newStoryGroup = (StoryGroup2) newItems.get(newPos);
                // Contents compare ids only, while identity is decided by ScreenHost.areSameItems.
                return b_2.e(oldId, newStoryGroup == null ? null : newStoryGroup.id);
            }
            case 1: {
                // Cases 1, 3, 4 and the default compare whole elements through b_2.e.
                return b_2.e(oldItems.get(oldPos), newItems.get(newPos));
            }
            case 2: {
                StoryGroup2 oldStoryGroup = (StoryGroup2) oldItems.get(oldPos);
                String oldStoryGroupId = null;
                if (oldStoryGroup != null) {
                    // alternateId takes precedence over id when present; a null group yields null.
                    oldStoryGroupId = oldStoryGroup.alternateId;
                    if (oldStoryGroupId == null) {
                        oldStoryGroupId = oldStoryGroup.id;
                    }
                }
                final StoryGroup2 localStoryGroup2 = (StoryGroup2) newItems.get(newPos);
                String newStoryGroupId = localStoryGroup2 == null ? null : localStoryGroup2.alternateId;
                if (newStoryGroupId == null) {
                    newStoryGroupId = localStoryGroup2 == null ? null : localStoryGroup2.id;
                }

                return b_2.e(oldStoryGroupId, newStoryGroupId);
            }
            case 3: {
                return b_2.e(oldItems.get(oldPos), newItems.get(newPos));
            }
            case 4: {
                return b_2.e(oldItems.get(oldPos), newItems.get(newPos));
            }
            default: {
                return b_2.e(oldItems.get(oldPos), newItems.get(newPos));
            }
        }
    }

    @Override
    public final int getOldListSize() {
        // The size does not depend on item; every branch returns the old list's size.
        switch (item) {
            case 0:
                return oldItems.size();
            case 1:
                return oldItems.size();
            case 2:
                return oldItems.size();
            case 3:
                return oldItems.size();
            case 4:
                return oldItems.size();
            default:
                return oldItems.size();
        }
    }

    @Override
    public final int getNewListSize() {
        // As with the old list, every branch returns the same size.
        switch (item) {
            case 0:
                return newItems.size();
            case 1:
                return newItems.size();
            case 2:
                return newItems.size();
            case 3:
                return newItems.size();
            case 4:
                return newItems.size();
            default:
                return newItems.size();
        }
    }
}
