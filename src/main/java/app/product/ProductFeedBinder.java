/*
 * Walks story groups to hand product lists to each product layer, then rebuilds a shared set of
 * product keys and flags which groups carry products. The first pass gives every ProductStoryBase
 * layer the held product items. For automated shoppable groups, it also gives the layer that
 * group's list from the config feed. The second pass covers only the other groups: it refills the
 * variantKeys set from each layer's product map and collects the ids of groups with a non-empty
 * map on an enabled layer. The last pass writes that result into every group's hasProducts.
 */
package app.product;

import com.appsamurai.peltedor.StoryGroupType;
import com.appsamurai.peltedor.config.PeltedorProductConfig;
import com.appsamurai.peltedor.data.managers.product.STRProductItem;

import app.peltedor.layer.LayerFactory;
import app.peltedor.layer.ProductStoryBase;
import app.peltedor.layer.STRProductData;
import app.peltedor.layer.StoryGroup;
import app.peltedor.layer.StoryItem;
import app.peltedor.layer.PeltedorLayerItem;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import util.ValueHolder;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProductFeedBinder {
    /**
     * The three holders are created once in the constructor and never reassigned;
     * updateProductLinks reads productItems and mutates the held variantKeys set in place.
     */
    public final ValueHolder cartState;
    public final ValueHolder productItems;
    public final ValueHolder variantKeys;

    public ProductFeedBinder() {
        CartState state = new CartState();
        this.cartState = new ValueHolder(state);
        this.productItems = new ValueHolder(CollectionsKt.emptyList());
        LinkedHashSet keys = new LinkedHashSet();
        this.variantKeys = new ValueHolder(keys);
    }

    public final void updateProductLinks(List storyGroups, PeltedorProductConfig productConfig) {
        Intrinsics.checkNotNullParameter(storyGroups, "storyGroups");
        Intrinsics.checkNotNullParameter(productConfig, "productConfig");
        for (StoryGroup group : (List<StoryGroup>) storyGroups) {
            for (StoryItem storyItem : (List<StoryItem>) group.stories) {
                Iterable layers = storyItem.story.layers;
                if (layers == null) {
                    continue;
                }
                for (PeltedorLayerItem layerItem : (Iterable<PeltedorLayerItem>) layers) {
                    LayerFactory layer;
                    // Null entries in a layer list are tolerated and handled like non-product
                    // layers.
                    if (layerItem == null) {
                        layer = null;
                    } else {
                        layer = layerItem.layer;
                    }
                    ProductStoryBase productLayer;
                    if (layer instanceof ProductStoryBase) {
                        productLayer = (ProductStoryBase) layer;
                    } else {
                        productLayer = null;
                    }
                    if (productLayer != null) {
                        // toList copies the held items, so each layer gets its own list. For an
                        // automated shoppable group, the feed list is passed in a second call
                        // after this one.
                        productLayer.sortProductGroups(CollectionsKt.toList((Iterable) this.productItems.get()));
                    }
                    if (group.type == StoryGroupType.AUTOMATED_SHOPPABLE) {
                        Map<String, List<STRProductItem>> feed = productConfig.getFeed$peltedor_release();
                        if (feed == null) {
                            continue;
                        }
                        List<STRProductItem> products = feed.get(group.productGroupId);
                        // A group with no feed entry, or a layer that is not a product layer, gets
                        // only the held-items call.
                        if (products == null || productLayer == null) {
                            continue;
                        }
                        productLayer.sortProductGroups(products);
                    }
                }
            }
        }

        ValueHolder keysHolder = this.variantKeys;
        ((Set) keysHolder.get()).clear();
        Set groupIdsWithProducts = new LinkedHashSet();
        for (StoryGroup group : (List<StoryGroup>) storyGroups) {
            // Automated shoppable groups are skipped here, so their product keys are not collected
            // and their ids never reach groupIdsWithProducts.
            if (group.type == StoryGroupType.AUTOMATED_SHOPPABLE) {
                continue;
            }
            Iterator iterator = group.stories.iterator();
            while (iterator.hasNext()) {
                Iterable layers = ((StoryItem) iterator.next()).story.layers;
                if (layers == null) {
                    continue;
                }
                for (PeltedorLayerItem layerItem : (Iterable<PeltedorLayerItem>) layers) {
                    LayerFactory layer;
                    if (layerItem == null) {
                        layer = null;
                    } else {
                        layer = layerItem.layer;
                    }
                    ProductStoryBase productLayer;
                    if (layer instanceof ProductStoryBase) {
                        productLayer = (ProductStoryBase) layer;
                    } else {
                        productLayer = null;
                    }
                    if (productLayer == null) {
                        continue;
                    }
                    Set keys = (Set) keysHolder.get();
                    STRProductData productData = productLayer.getProductGroupMap();
                    Map products;
                    Collection productKeys;
                    if (productData != null && (products = productData.products) != null) {
                        productKeys = products.keySet();
                    } else {
                        productKeys = null;
                    }
                    // A layer with no product data or no map contributes no keys rather than
                    // failing.
                    if (productKeys == null) {
                        productKeys = SetsKt.emptySet();
                    }
                    keys.addAll(productKeys);
                    STRProductData currentData = productLayer.getProductGroupMap();
                    Map productMap;
                    if (currentData == null) {
                        productMap = null;
                    } else {
                        productMap = currentData.products;
                    }
                    // A group counts as having products if any one of its enabled product layers
                    // has at least one map entry.
                    if (productMap != null && !productMap.isEmpty() && !productLayer.isDisabled()) {
                        groupIdsWithProducts.add(group.id);
                    }
                }
            }
        }

        for (StoryGroup group : (List<StoryGroup>) storyGroups) {
            // Every group is overwritten, including automated ones, which end up false unless a
            // non-automated group shares their id.
            group.hasProducts = groupIdsWithProducts.contains(group.id);
        }
    }
}
