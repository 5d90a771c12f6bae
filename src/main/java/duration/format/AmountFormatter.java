/*
 * Declares one abstract operation that turns a currency and an amount into display text.
 */
package duration.format;

public abstract class AmountFormatter {
    public abstract String format(String currency, Float amount);
}
