/*
 * Filters an adapter's items against typed text for three kinds of list, chosen by filterType: 0
 * for String items matched by word prefix, 1 for USState items matched by name or code, and 2 for
 * SpannableString items matched like strings but with plus signs ignored. The constructor copies
 * the given list into originalItems, and performFiltering reads only that copy. This lets
 * publishResults clear and refill the adapter without losing items. Android's Filter calls
 * performFiltering to build the matches, then publishResults, which either swaps them into the
 * adapter or invalidates it when nothing matched.
 */
package app.accessibility;

import android.text.SpannableString;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import app.activity.TextNormalizer;

import collections.EmptyList;

import com.weldaro.copaAirlines.domainLayer.models.entities.USState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import text.regex.RegexSplitter;
import text.regex.StringUtils;

public final class AutoCompleteFilter extends Filter {

    /**
     * Fixed by whichever constructor ran. The three switches in this class dispatch on it, and the
     * adapter cast in each branch assumes the adapter class that goes with that value.
     */
    public final int filterType;
    public final ArrayAdapter adapter;
    /**
     * The full item list captured at construction. Filtering reads only this list, never the
     * adapter's current contents, which publishResults replaces on each match.
     */
    public final ArrayList originalItems = new ArrayList<>();

    /**
     * For String lists (type 0). Unlike the other two constructors, it rejects a null originalList
     * up front through Kotlin's parameter check.
     */
    public AutoCompleteFilter(AccessibleFilterAdapter adapter, List originalList) {
        this.filterType = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originalList, "originalList");
        this.adapter = adapter;
        synchronized (this) {
            // addAll copies the element references into this filter's own list, so later changes
            // to originalList or to the adapter do not reach originalItems.
            this.originalItems.addAll((Collection) originalList);
        }
    }

    /**
     * For USState lists (type 1). There is no explicit null check on originalList here.
     */
    public AutoCompleteFilter(AccessibleFilterListAdapter adapter, List originalList) {
        this.filterType = 1;
        this.adapter = adapter;
        synchronized (this) {
            this.originalItems.addAll((Collection) originalList);
        }
    }

    /**
     * For SpannableString lists (type 2). Their text is matched by the default branch of
     * matchesQuery.
     */
    public AutoCompleteFilter(AccessibleFilterSelectAdapter adapter, List originalList) {
        this.filterType = 2;
        this.adapter = adapter;
        synchronized (this) {
            this.originalItems.addAll((Collection) originalList);
        }
    }

    /**
     * Returns true when the normalized text starts with the constraint, or when any
     * space-separated word of it does. For example, "New York" with "yo" gives "NEW YORK", which
     * fails the whole-text test; it splits into "NEW" and "YORK", and "YORK" starts with "YO".
     * Type 0 takes case 0, and every other type takes the default branch.
     */
    public final boolean matchesQuery(String string, String constraint) {
        // Stays empty when the split gives no parts or only empty ones. The word loop then sees
        // nothing and the method returns false.
        List words = EmptyList.INSTANCE;
        switch (this.filterType) {
            case 0: {
                Locale locale = Locale.ROOT;
                // Both sides go through TextNormalizer.stripAccents and Locale.ROOT upper-casing
                // in the same way, so they are compared in one form. Locale.ROOT keeps the result
                // independent of the device language.
                String constraintUpper = TextNormalizer.INSTANCE.stripAccents(constraint).toUpperCase(locale);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                String stringUpper = TextNormalizer.INSTANCE.stripAccents(string).toUpperCase(locale);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // A prefix match on the whole text returns true at once; only otherwise is the
                // text split into words.
                if (!StringUtils.startsWith(stringUpper, constraintUpper, false)) {
                    List parts = new RegexSplitter(" ").split(0, stringUpper);
                    // Trailing empty parts are dropped; if all are empty, no words remain
                    if (!parts.isEmpty()) {
                        // Walking back from the end, the index of the first non-empty part plus
                        // one is how many parts are kept. For example, ["NEW", "YORK", ""] keeps
                        // 2.
                        ListIterator iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                words = kotlin.collections.CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    String[] wordArray = (String[]) ((Collection) words).toArray(new String[0]);
                    for (String word : wordArray) {
                        if (StringUtils.startsWith(word, constraintUpper, false)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
            default: {
                Locale locale = Locale.ROOT;
                String constraintUpper = TextNormalizer.INSTANCE.stripAccents(constraint).toUpperCase(locale);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                String stringUpper = TextNormalizer.INSTANCE.stripAccents(string).toUpperCase(locale);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                if (!StringUtils.startsWith(stringUpper, constraintUpper, false)) {
                    // Unlike case 0, every "+" is removed before splitting, while the whole-text
                    // test above still sees it. For example, "+507 PANAMA" with "507" fails that
                    // test, but the split words "507" and "PANAMA" include a match.
                    String withoutPlus = StringUtils.replace(stringUpper, "+", "");
                    List parts = new RegexSplitter(" ").split(0, withoutPlus);
                    // Trailing empty parts are dropped; if all are empty, no words remain
                    if (!parts.isEmpty()) {
                        ListIterator iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                words = kotlin.collections.CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    String[] wordArray = (String[]) ((Collection) words).toArray(new String[0]);
                    for (String word : wordArray) {
                        if (StringUtils.startsWith(word, constraintUpper, false)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Runs on Filter's worker thread and collects matches from originalItems in their original
     * order. A null constraint yields results whose values are null and whose count is 0, which
     * publishResults ignores.
     */
    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        ArrayList originalItems = this.originalItems;
        ArrayAdapter adapter = this.adapter;
        switch (this.filterType) {
            case 0: {
                Filter.FilterResults results;
                if (constraint == null) {
                    results = new Filter.FilterResults();
                } else {
                    results = new Filter.FilterResults();
                    String constraintString = constraint.toString();
                    AccessibleFilterAdapter countryAdapter = (AccessibleFilterAdapter) adapter;
                    // With touch exploration on, any typed length is accepted
                    boolean allowFilter = countryAdapter.accessibilityManager.isEnabled() && countryAdapter.accessibilityManager.isTouchExplorationEnabled() || constraintString.length() > 0;
                    // Without touch exploration, an empty constraint makes allowFilter false, so
                    // the list comes back empty.
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : originalItems) {
                        // String.valueOf turns a null item into the text "null" before matching.
                        if (this.matchesQuery(String.valueOf((String) element), constraintString) && allowFilter) {
                            filtered.add(element);
                        }
                    }
                    results.values = filtered;
                    results.count = filtered.size();
                }
                return results;
            }
            case 1: {
                Filter.FilterResults results;
                if (constraint == null) {
                    results = new Filter.FilterResults();
                } else {
                    results = new Filter.FilterResults();
                    String constraintString = constraint.toString();
                    AccessibleFilterListAdapter stateAdapter = (AccessibleFilterListAdapter) adapter;
                    // Without touch exploration, states need more than two characters to match by
                    // name. For example, "NY" can only pass through the code check below, while
                    // "NEW" can match "New York" by name.
                    boolean allowFilter = stateAdapter.accessibilityManager.isEnabled() && stateAdapter.accessibilityManager.isTouchExplorationEnabled() || constraintString.length() > 2;
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : originalItems) {
                        USState item = (USState) element;
                        Locale locale = Locale.ROOT;
                        // Unlike matchesQuery, names and codes are compared after Locale.ROOT
                        // upper-casing alone, with no TextNormalizer step and no word splitting.
                        String nameUpper = item.getName().toUpperCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        String constraintUpper = constraintString.toUpperCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        boolean matches;
                        if (!StringUtils.startsWith(nameUpper, constraintUpper, false) || !allowFilter) {
                            // The state code is matched even when the name filter is not allowed
                            String codeUpper = item.getCode().toUpperCase(locale);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(codeUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            String codeConstraintUpper = constraintString.toUpperCase(locale);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(codeConstraintUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            matches = StringUtils.startsWith(codeUpper, codeConstraintUpper, false);
                        } else {
                            matches = true;
                        }
                        if (matches) {
                            filtered.add(element);
                        }
                    }
                    results.values = filtered;
                    results.count = filtered.size();
                }
                return results;
            }
            default: {
                Filter.FilterResults results;
                if (constraint == null) {
                    results = new Filter.FilterResults();
                } else {
                    results = new Filter.FilterResults();
                    String constraintString = constraint.toString();
                    AccessibleFilterSelectAdapter spannableAdapter = (AccessibleFilterSelectAdapter) adapter;
                    boolean allowFilter = spannableAdapter.accessibilityManager.isEnabled() && spannableAdapter.accessibilityManager.isTouchExplorationEnabled() || constraintString.length() > 0;
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : originalItems) {
                        // Matching reads the plain text, but the SpannableString itself is what
                        // gets added, so its spans survive into the adapter.
                        String itemText = ((SpannableString) element).toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemText, "it.toString()");
                        if (this.matchesQuery(itemText, constraintString) && allowFilter) {
                            filtered.add(element);
                        }
                    }
                    results.values = filtered;
                    results.count = filtered.size();
                }
                return results;
            }
        }
    }

    /**
     * Runs on the UI thread after performFiltering. With matches, it clears the adapter, adds them
     * and notifies. With values present but a count of 0, it only calls notifyDataSetInvalidated,
     * without clearing the adapter's items. Null values change nothing.
     */
    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        ArrayAdapter adapter = this.adapter;
        switch (this.filterType) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(results, "results");
                Object values = results.values;
                if (values != null) {
                    ArrayList result = (ArrayList) values;
                    if (results.count > 0) {
                        AccessibleFilterAdapter countryAdapter = (AccessibleFilterAdapter) adapter;
                        // clear and addAll act on the adapter's own list; originalItems is a
                        // separate ArrayList and keeps every item.
                        countryAdapter.clear();
                        countryAdapter.addAll(result);
                        countryAdapter.notifyDataSetChanged();
                    } else {
                        ((AccessibleFilterAdapter) adapter).notifyDataSetInvalidated();
                    }
                }
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(results, "results");
                Object values = results.values;
                if (values != null) {
                    ArrayList result = (ArrayList) values;
                    if (results.count > 0) {
                        AccessibleFilterListAdapter stateAdapter = (AccessibleFilterListAdapter) adapter;
                        stateAdapter.clear();
                        stateAdapter.addAll(result);
                        stateAdapter.notifyDataSetChanged();
                    } else {
                        ((AccessibleFilterListAdapter) adapter).notifyDataSetInvalidated();
                    }
                }
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(results, "results");
                Object values = results.values;
                if (values != null) {
                    ArrayList result = (ArrayList) values;
                    if (results.count > 0) {
                        AccessibleFilterSelectAdapter spannableAdapter = (AccessibleFilterSelectAdapter) adapter;
                        spannableAdapter.clear();
                        spannableAdapter.addAll(result);
                        spannableAdapter.notifyDataSetChanged();
                    } else {
                        ((AccessibleFilterSelectAdapter) adapter).notifyDataSetInvalidated();
                    }
                }
                return;
            }
        }
    }
}
