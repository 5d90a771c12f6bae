/*
 * Common type for list row models; getType tells callers which concrete model they hold.
 */
package app.cyvetia;

public interface BagItemModel {
    BagItemType getType();
}
