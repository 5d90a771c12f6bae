/*
 * Runs autocomplete filtering whenever an input gains or loses focus, so the caller learns the
 * best match for the current text. For text of two or more characters, it starts the adapter's
 * filter and lets FilterCompleteListener report the first match; shorter text reports null at
 * once. Each mode of this class maps to a different FilterCompleteListener mode: states 0 to 0,
 * countries 1 to 2, and spannable lists (any other value) to 1.
 */
package app.accessibility;

import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.fonts.TypedWrapper;

public final class SelectorFocusListener implements View.OnFocusChangeListener {

    /**
     * Must agree with the adapter's real class, since each branch casts the adapter without
     * checking.
     */
    public final int mode;
    public final AutoCompleteTextView textView;
    public final ArrayAdapter adapter;
    public final TypedWrapper selectionCallback;

    public SelectorFocusListener(AutoCompleteTextView textView, ArrayAdapter adapter, TypedWrapper selectionCallback, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.adapter = adapter;
        this.selectionCallback = selectionCallback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TypedWrapper callback = this.selectionCallback;
        EditText editText = this.textView;
        ArrayAdapter adapter = this.adapter;
        switch (this.mode) {
            case 0: {
                AccessibleFilterListAdapter statesAdapter = (AccessibleFilterListAdapter) adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$this_setSelectorListForStates");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statesAdapter, "$adapter");
                CharSequence text = editText.getText();
                // For example, "N" reports null while "NY" is filtered. For states,
                // AutoCompleteFilter then matches "NY" by code only, since names need three
                // characters without touch exploration.
                if ((text != null ? text.length() : 0) > 1) {
                    Editable currentText = editText.getText();
                    FilterCompleteListener listener = new FilterCompleteListener(statesAdapter, callback, hasFocus, 0);
                    // The filter finishes on its own schedule, so the callback arrives later, and
                    // hasFocus is the value from this event.
                    statesAdapter.getFilter().filter(currentText, listener);
                } else {
                    callback.updateAddressField(null, hasFocus);
                }
                return;
            }
            case 1: {
                AccessibleFilterAdapter countriesAdapter = (AccessibleFilterAdapter) adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$this_setSelectorListCountries");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countriesAdapter, "$adapter");
                CharSequence text = editText.getText();
                if ((text != null ? text.length() : 0) > 1) {
                    Editable currentText = editText.getText();
                    // Countries use listener mode 2, which falls into that class's default branch
                    // and reads the item as a String.
                    FilterCompleteListener listener = new FilterCompleteListener(countriesAdapter, callback, hasFocus, 2);
                    countriesAdapter.getFilter().filter(currentText, listener);
                } else {
                    callback.updateAddressField(null, hasFocus);
                }
                return;
            }
            default: {
                AccessibleFilterSelectAdapter spannableAdapter = (AccessibleFilterSelectAdapter) adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$this_setSelectorListSpannable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spannableAdapter, "$adapter");
                CharSequence text = editText.getText();
                if ((text != null ? text.length() : 0) > 1) {
                    Editable currentText = editText.getText();
                    FilterCompleteListener listener = new FilterCompleteListener(spannableAdapter, callback, hasFocus, 1);
                    spannableAdapter.getFilter().filter(currentText, listener);
                } else if (callback != null) {
                    callback.updateAddressField(null, hasFocus);
                }
                return;
            }
        }
    }
}
