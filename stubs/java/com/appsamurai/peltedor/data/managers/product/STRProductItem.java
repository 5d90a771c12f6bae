// Stand-in for the story SDK's product item (the SDK is outside code): a product that a story's product layers
// show, with its group, prices and currency.
package com.appsamurai.peltedor.data.managers.product;

public class STRProductItem {
    private final String productId;
    private final String productGroupId;
    private final String title;
    private final float price;
    private final Float salesPrice;
    private final String currency;

    public STRProductItem(String productId, String productGroupId, String title, float price, Float salesPrice, String currency) {
        this.productId = productId;
        this.productGroupId = productGroupId;
        this.title = title;
        this.price = price;
        this.salesPrice = salesPrice;
        this.currency = currency;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductGroupId() {
        return productGroupId;
    }

    public String getTitle() {
        return title;
    }

    public Float getPrice() {
        return price;
    }

    public Float getSalesPrice() {
        return salesPrice;
    }

    public String getCurrency() {
        return currency;
    }

    /** A special price is a sales price below the regular one. */
    public boolean hasSpecialPrice$peltedor_release() {
        return salesPrice != null && salesPrice < price;
    }
}
