/*
 * Row model for one conversion. It keeps the amount, pair, group and rate range, and takes the up
 * and down lines from the rate range. getRateModel builds a new ConversionLabel from the same four
 * values on every call.
 */
package currency;

import app.conversion.ui.RateRowModel;

public final class ConversionItem implements RateRowModel {
    public final ConversionGroup type;
    public final CurrencyPair pair;
    public final RateRange rates;
    public final double amount;

    public ConversionItem(double amount, CurrencyPair pair, ConversionGroup type, RateRange rates) {
        this.type = type;
        this.rates = rates;
        this.pair = pair;
        this.amount = amount;
    }

    @Override
    public final ConversionLabel getRateModel() {
        RateRange range = rates;
        CurrencyPair currencyPair = pair;
        double value = amount;
        ConversionGroup group = type;
        // Throws NullPointerException here when the group is null.
        group.getClass();
        return new ConversionLabel(value, currencyPair, group, range);
    }

    @Override
    public final FormattedRate getUpInfo() {
        return rates.getUpInfo();
    }

    @Override
    public final FormattedRate getDownInfo() {
        return rates.getDownInfo();
    }
}
