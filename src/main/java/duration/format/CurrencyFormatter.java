/*
 * Formats an amount as money text for the first locale in the device configuration. It takes that
 * locale's currency NumberFormat and sets its currency from the given code when the JDK recognizes
 * the code. Otherwise it keeps the locale's layout but uses the code string itself as the currency
 * symbol. It returns null when there is nothing to format or the locale's format is not a
 * DecimalFormat, and an empty string when any exception is thrown.
 */
package duration.format;

import android.content.Context;
import android.os.LocaleList;

import kotlin.Unit;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import localization.ConfigurationCompat;
import localization.LocaleListCompat;
import localization.Locales;

public final class CurrencyFormatter extends AmountFormatter {
    /**
     * Supplies the resources whose configuration gives the locale list.
     */
    public final Context context;

    public CurrencyFormatter(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final String format(String currency, Float amount) {
        DecimalFormat decimalFormat;
        try {
            if (com.google.android.material.slider.b_2.c(amount, 0.0f) || amount == null) {
                return null;
            }
            Context context = this.context;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
            LocaleList localeList = ConfigurationCompat.getLocales(context.getResources().getConfiguration());
            Object shared = LocaleListCompat.shared;
            try {
                // Only the first configured locale decides symbols, grouping and where the
                // currency sign goes.
                Locale locale = new Locales(localeList).list.get(0);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getLocales(resources.configuration).get(0)");
                NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
                if (currencyInstance instanceof DecimalFormat) {
                    decimalFormat = (DecimalFormat) currencyInstance;
                } else {
                    decimalFormat = null;
                }

                Currency instance = null;
                // Currency.getInstance throws IllegalArgumentException for a code that is not a
                // known ISO 4217 code; it is swallowed so instance stays null and the symbol
                // fallback runs.
                try {
                    instance = Currency.getInstance(currency);
                } catch (IllegalArgumentException e) {
                }

                // unit acts only as a flag: non-null means a recognized currency was applied to
                // the format.
                Unit unit = null;
                if (instance != null) {
                    if (decimalFormat != null) {
                        decimalFormat.setCurrency(instance);
                    }
                    unit = Unit.INSTANCE;
                }

                if (unit == null) {
                    // Fallback for unrecognized codes: fresh symbols for the locale with the raw
                    // code as symbol, so a code like PTS prints as PTS in the locale's currency
                    // layout.
                    DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decimalFormatSymbols, "getInstance(locale)");
                    decimalFormatSymbols.setCurrencySymbol(currency);
                    if (decimalFormat != null) {
                        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
                    }
                }

                if (decimalFormat != null) {
                    return decimalFormat.format(amount);
                }
                // Reached only when the locale's currency format is not a DecimalFormat.
                return null;
            } catch (Exception e) {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }
}
