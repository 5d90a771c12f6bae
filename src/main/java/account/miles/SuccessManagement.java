/*
 * AccountView value carrying the points-commerce URL and a function bound to the presenter;
 * BuyMilesPresenter dispatches it after a successful lookup.
 */
package account.miles;

public final class SuccessManagement extends AccountView {

    public final kotlin.jvm.functions.Function1 goToNativeExplorer;
    public final String url;

    public SuccessManagement(String str, ExplorerNavigationFunction explorerNavigationFunction) {
        this.url = str;
        this.goToNativeExplorer = explorerNavigationFunction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessManagement)) {
            return false;
        }

        SuccessManagement successManagement = (SuccessManagement) obj;
        String str = successManagement.url;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.url, str) && kotlin.jvm.internal.Intrinsics.areEqual(this.goToNativeExplorer, successManagement.goToNativeExplorer);
    }

    @Override
    public int hashCode() {
        // equals compares both fields, and hashCode is 31 * url.hashCode() +
        // goToNativeExplorer.hashCode(); a null url would make this throw.
        return this.goToNativeExplorer.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SuccessManagement(url=" + this.url + ", goToNativeExplorer=" + this.goToNativeExplorer + ")";
    }
}
