/*
 * Holds one product record decoded from serialized input as twelve nullable public final fields. A
 * single constructor sets them all at once from a presence bit mask and one value per field, and
 * any field whose bit is clear becomes null even if a value was passed.
 * FallbackProductDataSerializer reads lists of these through FallbackProductSerializer, whose
 * descriptor the constructor names when reporting missing fields. equals, hashCode and toString
 * walk the fields in the same order as the mask bits, from id through variants, so a new field
 * must be added to the constructor, the bit sequence and all three methods.
 */
package app.peltedor.layer;

import hashing.HashCombiner;
import java.util.ArrayList;
import java.util.List;

public final class FallbackProduct {
    public final Integer accountId;
    public final String description;
    public final String id;
    /**
     * Raw ArrayList, so the element type is not checked here; equality and hashing go through the
     * list's own element-wise equals and hashCode.
     */
    public final ArrayList imageUrls;
    public final String priceCurrency;
    public final String productGroupId;
    public final String productId;
    public final Double salesPrice;
    public final String title;
    public final String url;
    public final List variants;
    public final Double price;

    /**
     * Parameters after seen follow the bit order, with id at bit 1 and variants at bit 2048, not
     * the field declaration order. Example: seen = 5 (binary 101) keeps id and productId and sets
     * the other ten fields to null.
     */
    public FallbackProduct(int seen, String id, Integer accountId, String productId, String productGroupId, String title, String description, String url, ArrayList imageUrls, Double price, Double salesPrice, String priceCurrency, List variants) {
        // Each bit of seen marks a field that was present in the decoded input.
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, FallbackProductSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.accountId = null;
        } else {
            this.accountId = accountId;
        }
        if ((seen & 4) == 0) {
            this.productId = null;
        } else {
            this.productId = productId;
        }
        if ((seen & 8) == 0) {
            this.productGroupId = null;
        } else {
            this.productGroupId = productGroupId;
        }
        if ((seen & 16) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 32) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 64) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 128) == 0) {
            this.imageUrls = null;
        } else {
            this.imageUrls = imageUrls;
        }
        // price and salesPrice are bits 256 and 512, so a record that carries only a sale price
        // has price null, not zero.
        if ((seen & 256) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 512) == 0) {
            this.salesPrice = null;
        } else {
            this.salesPrice = salesPrice;
        }
        if ((seen & 1024) == 0) {
            this.priceCurrency = null;
        } else {
            this.priceCurrency = priceCurrency;
        }
        if ((seen & 2048) == 0) {
            this.variants = null;
        } else {
            this.variants = variants;
        }
    }

    /**
     * Two products are equal only when all twelve fields match pairwise; Intrinsics.areEqual
     * treats two nulls as equal and compares non-null values with equals, so a null field never
     * equals a present one.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackProduct)) {
            return false;
        }
        FallbackProduct fallbackProduct = (FallbackProduct) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, fallbackProduct.id) || !kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, fallbackProduct.accountId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.productId, fallbackProduct.productId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.productGroupId, fallbackProduct.productGroupId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, fallbackProduct.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.description, fallbackProduct.description) || !kotlin.jvm.internal.Intrinsics.areEqual(this.url, fallbackProduct.url) || !kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrls, fallbackProduct.imageUrls) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.price, fallbackProduct.price) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.salesPrice, fallbackProduct.salesPrice) || !kotlin.jvm.internal.Intrinsics.areEqual(this.priceCurrency, fallbackProduct.priceCurrency) || !kotlin.jvm.internal.Intrinsics.areEqual(this.variants, fallbackProduct.variants)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in bit order with multiplier 31, each null counting as 0, over the same
     * fields equals compares. Example: with only variants set, the result is just
     * variants.hashCode(), because every earlier term is still zero before the final addition.
     */
    public final int hashCode() {
        String id = this.id;
        // By the time the result is returned, id's term has been multiplied by 31 eleven times.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        Integer accountId = this.accountId;
        int hashCode2 = (hashCode + (accountId == null ? 0 : accountId.hashCode())) * 31;
        String productId = this.productId;
        int hashCode3 = (hashCode2 + (productId == null ? 0 : productId.hashCode())) * 31;
        String productGroupId = this.productGroupId;
        int hashCode4 = (hashCode3 + (productGroupId == null ? 0 : productGroupId.hashCode())) * 31;
        String title = this.title;
        int hashCode5 = (hashCode4 + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int hashCode6 = (hashCode5 + (description == null ? 0 : description.hashCode())) * 31;
        String url = this.url;
        int hashCode7 = (hashCode6 + (url == null ? 0 : url.hashCode())) * 31;
        ArrayList imageUrls = this.imageUrls;
        int hashCode8 = (hashCode7 + (imageUrls == null ? 0 : imageUrls.hashCode())) * 31;
        Double price = this.price;
        int hashCode9 = (hashCode8 + (price == null ? 0 : price.hashCode())) * 31;
        Double salesPrice = this.salesPrice;
        int hashCode10 = (hashCode9 + (salesPrice == null ? 0 : salesPrice.hashCode())) * 31;
        String priceCurrency = this.priceCurrency;
        int hashCode11 = (hashCode10 + (priceCurrency == null ? 0 : priceCurrency.hashCode())) * 31;
        List variants = this.variants;
        return hashCode11 + (variants != null ? variants.hashCode() : 0);
    }

    /**
     * Builds FallbackProduct(id=..., ..., variants=...) with the fields in bit order; a null field
     * prints as the text null because StringBuilder.append writes that for a null reference.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("FallbackProduct(id=");
        sb.append(this.id);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", productGroupId=");
        sb.append(this.productGroupId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", imageUrls=");
        sb.append(this.imageUrls);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", salesPrice=");
        sb.append(this.salesPrice);
        sb.append(", priceCurrency=");
        sb.append(this.priceCurrency);
        sb.append(", variants=");
        // The variants value and the closing parenthesis are passed to HashCombiner.closeWith, and
        // the String it returns is the result.
        return HashCombiner.closeWith(sb, this.variants, ')');
    }
}
