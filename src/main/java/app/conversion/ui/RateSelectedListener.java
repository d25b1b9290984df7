/*
 * Receives a currency pair with a value, title and message.
 */
package app.conversion.ui;

import currency.CurrencyPair;

public interface RateSelectedListener {
    void onRatesChanged(CurrencyPair pair, double value, String title, String message);
}
