/*
 * Serializable source of a currency pair that can be wrapped as a RateAdapter.
 */
package currency;

import java.io.Serializable;

public interface ConversionSource extends Serializable {
    CurrencyPair getPair();

    RateAdapter toAdapter();

}
