/*
 * Input filter that capitalizes names as they are typed. It joins the text before the cursor with
 * the new input, splits it on spaces, capitalizes each word with capitalizeName and joins the
 * words again. A single typed character is then swapped for the last character of that result.
 */
package app.teltavik;

import android.text.InputFilter;
import android.text.Spanned;

import airport.BookingPipelineFunction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import text.regex.StringUtils;

public final class NameInputFilter implements InputFilter {
   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // Text after dstart is not included, so the result's last character belongs to the word
      // being typed.
      Iterable words = (Iterable) StringUtils.split("" + dest.subSequence(0, dstart) + source, new String[]{" "}, 0, 6);
      String capitalized = CollectionsKt.joinToString(words, " ", "", "", -1, "...", (Function1) BookingPipelineFunction.capitalizeName);
      // A single typed character is replaced by its capitalized form
      return source.length() <= 1 && source.length() > 0 && !kotlin.jvm.internal.Intrinsics.areEqual(source.toString(), String.valueOf(StringsKt.last(capitalized))) ? String.valueOf(StringsKt.last(capitalized)) : source;
   }
}
