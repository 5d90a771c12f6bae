package app.teltavik;

import android.text.InputFilter;
import android.text.Spanned;

import airport.BookingPipelineFunction;
import iv.t_2;
import text.regex.n_2;
import text.regex.o_2;

/**
 * Capitalizes words in a name as the user types.
 */
public final class NameInputFilter implements InputFilter {
   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      Iterable words = (Iterable) n_2.s1("" + dest + source, new String[]{" "}, 0, 6);
      String capitalized = t_2.x1(words, " ", null, null, BookingPipelineFunction.capitalizeName, 30);
      // A single typed character is replaced by its capitalized form
      return source.length() <= 1 && source.length() > 0 && !com.google.android.material.slider.b_2.e(source.toString(), String.valueOf(o_2.G1(capitalized))) ? String.valueOf(o_2.G1(capitalized)) : source;
   }
}
