/*
 * Serializable rate record for one currency pair. It holds ask and bid values for display, ask and
 * bid rates used as limits, up and down trend kinds, and a date. format turns a value into a
 * FormattedRate split at the decimal point; RateAdapter calls it for the up and down lines.
 */
package currency;

import java.io.Serializable;
import java.util.Locale;

import money.CurrencyCode;

import org.threeten.bp.LocalDate;

public final class ConversionInfo implements ConversionSource, Serializable {
    public double askValue;
    public double bidValue;
    public double askRate;
    public double bidRate;
    public CurrencyPair pair;
    public LocalDate currency;
    public ConversionType upTrend;
    public ConversionType downTrend;

    public static FormattedRate format(ConversionInfo converter, ConversionType trend, double value) {

        // Four decimals when neither side is rubles, two otherwise
        String pairFormat;
        // Four decimals are used only when from and to are both set and neither is rubles; a
        // missing code falls back to two.
        chooseFormat:
        {
            CurrencyPair currencyPair = converter.pair;
            if (currencyPair.from != null) {
                CurrencyCode code = currencyPair.from;
                if (!code.isRub()) {
                    currencyPair = converter.pair;
                    if (currencyPair.to != null) {
                        code = currencyPair.to;
                        if (!code.isRub()) {
                            pairFormat = "%.4f";
                            break chooseFormat;
                        }
                    }
                }
            }

            pairFormat = "%.2f";
        }

        // A pair whose enum name lacks "rub" always gets four decimals, overriding the choice
        // above.
        boolean hasRub = converter.pair.name().toLowerCase(Locale.ROOT).contains("rub");

        // Locale.US keeps a decimal point, so the split works: 92.5 with %.2f gives "92.50",
        // integer part "92," and fraction "50". A NaN or infinite value has no point, so parts[1]
        // throws.
        String[] parts = String.format(Locale.US, hasRub != false ? pairFormat : "%.4f", new Object[]{value}).split("\\.");
        String integerPart = parts[0] + ',';
        String fractionPart = parts[1];
        FormattedRate result = new FormattedRate();
        result.type = trend;
        result.integer = integerPart;
        result.fraction = fractionPart;
        result.value = value;
        result.currency = converter.currency;

        return result;
    }

    @Override
    public final CurrencyPair getPair() {
        return pair;
    }

    @Override
    public final RateAdapter toAdapter() {
        return new RateAdapter(this);
    }
}
