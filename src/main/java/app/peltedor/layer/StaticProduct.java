/*
 * Holds display data for a product: the title, the regular and sale price as strings, a link and a
 * list of image URLs. Each field is optional and is null when absent from serialized data.
 * Equality, hashing and the text form cover all five fields, and the prices are kept as text and
 * never parsed here.
 */
package app.peltedor.layer;

import java.util.List;
import java.util.Objects;

public final class StaticProduct {
    public final List<String> imageUrls;
    public final String title;
    public final String url;
    public final String price;
    public final String salesPrice;

    // Deserialization constructor: the bits of seen mark which fields were present.
    public StaticProduct(int seen, String str, String str2, String str3, String str4, List<String> list) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, StaticProductSerializer.descriptor);
            throw null;
        }
        // Bits 1, 2, 4, 8 and 16 mark title, price, salesPrice, url and imageUrls, an order that
        // differs from the field declarations. For example, seen = 9 keeps title and url and
        // leaves the other three null.
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((seen & 2) == 0) {
            this.price = null;
        } else {
            this.price = str2;
        }
        if ((seen & 4) == 0) {
            this.salesPrice = null;
        } else {
            this.salesPrice = str3;
        }
        if ((seen & 8) == 0) {
            this.url = null;
        } else {
            this.url = str4;
        }
        if ((seen & 16) == 0) {
            this.imageUrls = null;
        } else {
            this.imageUrls = list;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticProduct)) {
            return false;
        }
        StaticProduct staticProduct = (StaticProduct) obj;
        // Compares all five fields in bit order, with two nulls counting as equal.
        return Objects.equals(this.title, staticProduct.title) && Objects.equals(this.price, staticProduct.price) && Objects.equals(this.salesPrice, staticProduct.salesPrice) && Objects.equals(this.url, staticProduct.url) && Objects.equals(this.imageUrls, staticProduct.imageUrls);
    }

    /**
     * Chains the five hashes in bit order with a factor of 31 and 0 for null, so equal products
     * hash alike. A product with only imageUrls set hashes to that list's own hashCode.
     */
    @Override
    public int hashCode() {
        String str = this.title;
        int hash = 0;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.price;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.salesPrice;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.url;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        List<String> list = this.imageUrls;
        if (list != null) {
            hash = list.hashCode();
        }
        return iHashCode4 + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StaticProduct(title=");
        sb.append((Object) this.title).append(", price=").append((Object) this.price).append(", salesPrice=").append((Object) this.salesPrice).append(", url=").append((Object) this.url).append(", imageUrls=").append(this.imageUrls).append(')');
        return sb.toString();
    }
}
