/*
 * Reports the top match of an autocomplete list to a TypedWrapper once filtering finishes. mode
 * selects the list kind: 0 reads a USState's name, 1 reads the first space-separated word of a
 * SpannableString, and any other value reads the item itself as a String. SelectorFocusListener
 * creates one per focus change, with the focus state captured at that moment.
 */
package app.accessibility;

import android.text.SpannableString;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import app.fonts.TypedWrapper;

import collections.CollectionUtils2;

import com.weldaro.copaAirlines.domainLayer.models.entities.USState;

import text.regex.StringUtils;

public final class FilterCompleteListener implements Filter.FilterListener {

    public final int mode;
    public final ArrayAdapter adapter;
    public final TypedWrapper callback;
    /**
     * The focus state at the moment filtering was requested, passed unchanged to
     * updateAddressField.
     */
    public final boolean hasFocus;

    public FilterCompleteListener(ArrayAdapter adapter, TypedWrapper callback, boolean hasFocus, int mode) {
       this.mode = mode;
       this.adapter = adapter;
       this.callback = callback;
       this.hasFocus = hasFocus;
    }

    /**
     * Android calls this after publishResults, so item 0 is the first match only when count is
     * above zero. With no match the adapter keeps its old items, which is why the branches report
     * null then instead of reading item 0.
     */
    @Override
    public final void onFilterComplete(int count) {
        String noName = null;
        boolean hasFocus = this.hasFocus;
        TypedWrapper callback = this.callback;
        ArrayAdapter adapter = this.adapter;
        switch (this.mode) {
            case 0: {
                ArrayAdapter statesAdapter = (AccessibleFilterListAdapter) adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statesAdapter, "$adapter");
                if (count > 0) {
                    USState item = (USState) statesAdapter.getItem(0);
                    callback.updateAddressField(item != null ? item.getName() : noName, hasFocus);
                } else {
                    callback.updateAddressField(null, hasFocus);
                }
                return;
            }
            case 1: {
                ArrayAdapter spannableAdapter = (AccessibleFilterSelectAdapter) adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spannableAdapter, "$adapter");
                if (count > 0) {
                    SpannableString item = (SpannableString) spannableAdapter.getItem(0);
                    String firstWord;
                    // For example, "Panama City" gives "Panama". A null item or a null first piece
                    // gives an empty string.
                    if (item == null || (firstWord = (String) CollectionUtils2.firstOrNull(StringUtils.split(item, new String[]{" "}, 0, 6))) == null) {
                        firstWord = "";
                    }
                    // Only this mode checks the callback for null.
                    if (callback != null) {
                        callback.updateAddressField(firstWord, hasFocus);
                    }
                } else if (callback != null) {
                    callback.updateAddressField(null, hasFocus);
                }
                return;
            }
            default: {
                ArrayAdapter countriesAdapter = (AccessibleFilterAdapter) adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countriesAdapter, "$adapter");
                if (count > 0) {
                    callback.updateAddressField((String) countriesAdapter.getItem(0), hasFocus);
                } else {
                    callback.updateAddressField(null, hasFocus);
                }
                return;
            }
        }
    }
}
