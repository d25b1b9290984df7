/*
 * Exposes a ConversionInfo as a RateRange. The up line formats askValue with upTrend and the down
 * line formats bidValue with downTrend. The rounded rates round askRate and bidRate half up, so
 * 2.5 gives 3.
 */
package currency;

public final class RateAdapter implements RateRange {
    public final ConversionInfo source;

    public RateAdapter(ConversionInfo source) {
        this.source = source;
    }

    @Override
    public final FormattedRate getUpInfo() {
        return ConversionInfo.format(source, source.upTrend, source.askValue);
    }

    @Override
    public final FormattedRate getDownInfo() {
        return ConversionInfo.format(source, source.downTrend, source.bidValue);
    }

    @Override
    public final int getBidRounded() {
        return (int) Math.round(source.bidRate);
    }

    @Override
    public final int getAskRounded() {
        return (int) Math.round(source.askRate);
    }
}
