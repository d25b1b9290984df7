/*
 * Rate provider that also supplies the ConversionLabel a rate row binds.
 */
package app.conversion.ui;

import currency.ConversionLabel;
import currency.RateProvider;

public interface RateRowModel extends RateProvider {
    ConversionLabel getRateModel();
}
