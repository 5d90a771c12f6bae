/*
 * Loaded state of the buy-miles screen: the purchase URL plus two one-argument actions,
 * goToNativeExplorer and onRedirect, with equality and hashing over all three fields.
 */
package account.buymiles;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class Success extends BuyMilesResult {
    public final Function1 goToNativeExplorer, onRedirect;
    public final String url;

    public Success(String url, BuyMilesRedirectAction buyMilesRedirectAction, BuyMilesRedirectAction buyMilesRedirectAction2) {
        this.url = url;
        // The constructor's argument order sets the mapping: the first action becomes
        // goToNativeExplorer and the second becomes onRedirect.
        this.goToNativeExplorer = buyMilesRedirectAction;
        this.onRedirect = buyMilesRedirectAction2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (!Intrinsics.areEqual(this.url, success.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goToNativeExplorer, success.goToNativeExplorer)) {
            return false;
        }
        return Intrinsics.areEqual(this.onRedirect, success.onRedirect);
    }

    @Override
    public int hashCode() {
        // Computes (url*31 + goToNativeExplorer)*31 + onRedirect; with hashes 1, 2 and 3 that is
        // (31+2)*31+3 = 1026.
        return this.onRedirect.hashCode() + ((this.goToNativeExplorer.hashCode() + (this.url.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "Success(url=" + this.url + ", goToNativeExplorer=" + this.goToNativeExplorer + ", onRedirect=" + this.onRedirect + ")";
    }
}
