/*
 * Immutable model of a web page to load, holding its domain, URL and an optional raw cookie map.
 * Domain and URL are required, while cookies may be null. Its equals, hashCode and toString each
 * use all three fields, so two models with the same entries are interchangeable as keys.
 */
package webview;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import java.util.Map;

public final class ExchangesWebViewModel {
    public final String domain;
    public final String url;
    public final Map cookies;

    /**
     * The parameter order (cookies, domain, url) differs from the field order, so callers must
     * pass arguments positionally in this order.
     */
    public ExchangesWebViewModel(Map cookies, String domain, String url) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(url, "url");
        this.domain = domain;
        this.url = url;
        this.cookies = cookies;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExchangesWebViewModel)) {
            return false;
        }
        ExchangesWebViewModel that = (ExchangesWebViewModel) other;
        if (!Intrinsics.areEqual(this.domain, that.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        // Map equality compares entries, not identity. Two null maps count as equal, but a null
        // map and an empty map do not.
        if (!Intrinsics.areEqual(this.cookies, that.cookies)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // domain's hash times 31 is combined with url via HashCombiner. The cookie map's hash, or
        // 0 for null, is added last, matching the null handling in equals.
        int result = this.domain.hashCode() * 31;
        result = HashCombiner.combine(this.url, result, 31);
        return result + (this.cookies == null ? 0 : this.cookies.hashCode());
    }

    @Override
    public final String toString() {
        // The cookie map is printed with its own toString, including all its entries.
        return "ExchangesWebViewModel(domain=" + this.domain + ", url=" + this.url + ", cookies=" + this.cookies + ")";
    }
}
