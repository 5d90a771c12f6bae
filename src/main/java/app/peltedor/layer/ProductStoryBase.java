/*
 * Base for product story layers: subclasses supply the product group map and the display fields,
 * and this class adds static price-formatting helpers plus routines that read and reorder the
 * groups in that map. sortProductGroups splits a flat product list into the map's groups and
 * writes each group back under its key. getFirstProduct, getFirstNonEmptyGroup and
 * allGroupsNonEmpty therefore see the regrouped lists only after it has run. Every group routine
 * re-reads getProductGroupMap and treats a null map or null products as no data.
 */
package app.peltedor.layer;

import com.appsamurai.peltedor.data.managers.product.STRProductItem;
import peltedor.serializers.PeltedorValueSerializer;
import collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import duration.format.AmountFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ProductStoryBase extends LayerFactory {
    public ProductStoryBase() {
        // Reading the serializer forces CtaType to initialise before any subclass
        // instance is built.
        PeltedorValueSerializer companion = CtaType.serializer;
    }

    /**
     * Returns the formatted regular price, or "" when any gate fails. str only acts as a non-empty
     * gate and as the fallback for a null product: product null with str "X" gives "X", and
     * product null with str null gives "".
     */
    public static String formatSpecialPrice(STRProductItem strProductItem, AmountFormatter amountFormatter, String str) {
        String result = "";
        if (strProductItem == null) {
            return str == null ? "" : str;
        }
        // All four conditions must hold; a product without a special price yields "" even when the
        // formatter could format its price.
        if (str != null && str.length() != 0 && strProductItem.hasSpecialPrice$peltedor_release()
                && amountFormatter != null) {
            Float price = strProductItem.getPrice();
            String formatted = amountFormatter.format(strProductItem.getCurrency(), price);
            if (formatted != null) {
                result = formatted;
            }
        }
        return result;
    }

    /**
     * Formats the sale price, falling back to the regular price. As in formatSpecialPrice, a null
     * product returns str or "", while a non-null product with an empty or null str returns ""
     * before any formatting.
     */
    public static String formatSalePrice(STRProductItem strProductItem, AmountFormatter amountFormatter, String str) {
        String result = "";
        if (strProductItem == null) {
            return str == null ? "" : str;
        }
        if (str == null || str.length() == 0) {
            return "";
        }
        String formatted;
        if (amountFormatter == null) {
            formatted = null;
        } else {
            Float salesPrice = strProductItem.getSalesPrice();
            // A missing sales price falls back to getPrice, so a product with only a regular price
            // still formats.
            Float price = salesPrice == null ? strProductItem.getPrice() : salesPrice;
            formatted = amountFormatter.format(strProductItem.getCurrency(), price);
        }
        // If the first format returned null, the regular price is tried once more; a null
        // formatter skips both attempts and leaves "".
        if (formatted == null) {
            if (amountFormatter != null) {
                Float price = strProductItem.getPrice();
                String fallback = amountFormatter.format(strProductItem.getCurrency(), price);
                if (fallback != null) {
                    result = fallback;
                }
            }
        } else {
            result = formatted;
        }
        return result;
    }

    public abstract String getButtonText();

    /**
     * Regroups list into the map: for each key, keeps the list items whose productGroupId equals
     * key.id, moves the first item whose productId equals key.value to the front, and stores that
     * list under the key. Items whose group id matches no key go into no group. Every element of
     * list must be an STRProductItem or the cast fails.
     */
    public final void sortProductGroups(List list) {
        STRProductData productGroupMap = getProductGroupMap();
        if (productGroupMap != null) {
            Map products = productGroupMap.products;
            if (products != null) {
                Iterable keySet = products.keySet();
                if (keySet != null) {
                    // Example: list [a(group g1, product p1), b(g1, p2), c(g2, p3)] with key {id
                    // g1, value p2} stores [b, a] under that key; c is only placed by a key with
                    // id g2.
                    for (ProductGroupKey productGroupKey : (Iterable<ProductGroupKey>) keySet) {
                        ArrayList groupItems = new ArrayList<>();
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((STRProductItem) item).getProductGroupId(),
                                    productGroupKey.id)) {
                                groupItems.add(item);
                            }
                        }
                        List mutableList = TypeIntrinsics.asMutableList(groupItems);
                        Iterator itemIterator = mutableList.iterator();
                        int index = 0;
                        // Linear search for the key product's position; index ends as -1 when no
                        // item in the group matches key.value.
                        while (true) {
                            if (!itemIterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((STRProductItem) itemIterator.next())
                                    .getProductId(), productGroupKey.value)) {
                                break;
                            }
                            index++;
                        }
                        // Move the group's key product to the front
                        if (index != -1) {
                            mutableList.add(0, (STRProductItem) mutableList.remove(index));
                        }
                        // The map is fetched again before writing, and a null map or null products
                        // at this point skips storing this key's group.
                        STRProductData currentGroupMap = getProductGroupMap();
                        if (currentGroupMap != null) {
                            Map currentProducts = currentGroupMap.products;
                            if (currentProducts == null) {
                                continue;
                            }
                            currentProducts.put(productGroupKey, mutableList);
                        }
                    }
                }
            }
        }
    }

    public abstract CtaType getProductStyle();

    /**
     * Takes the first group in the map's value order and returns its first item. Unlike
     * getFirstNonEmptyGroup it does not skip groups, so an empty first group does not lead on to
     * later groups.
     */
    public final STRProductItem getFirstProduct() {
        STRProductData productGroupMap = getProductGroupMap();
        if (productGroupMap != null) {
            Map products = productGroupMap.products;
            if (products != null) {
                Collection groups = products.values();
                if (groups != null) {
                    List firstGroup = (List) CollectionsKt.firstOrNull(groups);
                    if (firstGroup != null) {
                        return (STRProductItem) CollectionUtils2.firstOrNull(firstGroup);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first group in value order that has at least one item, or null when there is no
     * map, no products, or only empty groups.
     */
    public final List getFirstNonEmptyGroup() {
        STRProductData productGroupMap = getProductGroupMap();
        List list = null;
        if (productGroupMap != null) {
            Map products = productGroupMap.products;
            if (products != null) {
                Iterable groups = products.values();
                if (groups != null) {
                    for (Object group : groups) {
                        if (!((List) group).isEmpty()) {
                            list = (List) group;
                            break;
                        }
                    }
                }
            }
        }
        return list;
    }

    public abstract STRProductData getProductGroupMap();

    public abstract String getIconUrl();

    public abstract String getLabel();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getUrl();

    /**
     * True only when a map with products exists and no group is empty; an empty products map gives
     * true because the loop finds nothing, while a null map gives false.
     */
    public boolean allGroupsNonEmpty() {
        STRProductData productGroupMap = getProductGroupMap();
        boolean result = false;
        if (productGroupMap != null) {
            Map products = productGroupMap.products;
            if (products != null) {
                Collection groups = products.values();
                if (groups != null) {
                    boolean hasEmptyGroup = false;
                    Iterator iterator = groups.iterator();
                    while (iterator.hasNext()) {
                        if (((List) iterator.next()).isEmpty()) {
                            hasEmptyGroup = true;
                            break;
                        }
                    }
                    if (!hasEmptyGroup) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    public abstract boolean isEnabled();

    public abstract boolean isVisible();
}
