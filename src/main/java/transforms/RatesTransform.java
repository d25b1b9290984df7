package transforms;

import java.util.ArrayList;

import app.exchange.ExchangeRateList;
import app.support.ExchangeRateMappingKt;
import currency.ConversionGroup;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the reloaded exchange rates to the conversions screen's rates group (the refresh after an
 * HTTP 426 in app.conversion.ProductLoadSubscriber).
 */
public final class RatesTransform implements Function<ExchangeRateList, ConversionGroup> {
    public static final RatesTransform INSTANCE = new RatesTransform();

    private RatesTransform() {
    }

    @Override
    public ConversionGroup apply(ExchangeRateList list) {
        return new ConversionGroup(new ArrayList<>(ExchangeRateMappingKt.toConversionInfoList(list)));
    }
}
