package app.conversion.ui;

import currency.CurrencyPair;

public interface RateSelectedListener {
    void onRateSelected(CurrencyPair pair, double value, String title, String message);
}
