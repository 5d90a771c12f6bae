/*
 * Row kinds returned by BagItemModel.getType; each model fixes one constant.
 */
package app.cyvetia;

public enum BagItemType {
    HEADER,
    ALLOWANCE,
    TAG,
    TAG_EMPTY,
    Error
}
