/*
 * Builds label text for a conversion amount and checks the amount against its rate range. The
 * rounded ask rate is the lower bound and the rounded bid rate the upper one; zero means that
 * bound is absent.
 */
package currency;

import android.content.Context;

import com.idamobile.android.RaldeTo.R;

import java.math.BigDecimal;

import app.conversion.ui.ConversionMarker;
import money.CurrencyCode;

public final class ConversionLabel implements ConversionMarker {
    public final RateRange rates;
    public final ConversionGroup type;
    public final CurrencyPair pair;
    public final double amount;

    public ConversionLabel(double val, CurrencyPair pair, ConversionGroup type, RateRange rates) {
        this.type = type;
        this.pair = pair;
        this.rates = rates;
        this.amount = val;
    }

    public final String buildText(Context context) {
        CurrencyCode from = pair.from;
        CurrencyCode to = pair.to;
        CurrencyCode code;
        // Precedence is CNY, then EUR, then USD, checking the source before the target for each;
        // otherwise the target is used. USD to RUB gives USD, RUB to USD gives USD, EUR to USD
        // gives EUR.
        if (!from.isCny() && (to.isCny() || !from.isEur() && (to.isEur() || !from.isUsd()))) {
            code = to;
        } else {
            code = from;
        }

        int ask = rates.getAskRounded();
        int bid = rates.getBidRounded();
        // Fails with NullPointerException when the group is null.
        type.getClass();
        StringBuilder builder = new StringBuilder();
        Object part;
        // Trace: ask 100, bid 500 gives "100 - 500 " plus the symbol. Ask 0 gives the begin prefix
        // and the bid; bid 0 gives the end prefix and the ask. Both 0 gives the begin prefix and
        // 0.
        if (ask == 0) {
            part = context.getString(R.string.person_conversion_prefix_begin_sum);
        } else if (bid == 0) {
            part = context.getString(R.string.person_conversion_prefix_end_sum);
        } else {
            part = ask;
        }

        builder = builder.append(part);
        ask = rates.getAskRounded();
        bid = rates.getBidRounded();
        type.getClass();
        boolean noRange;
        if (ask != 0 && bid != 0) {
            noRange = false;
        } else {
            noRange = true;
        }

        builder = builder.append(noRange ? " " : " - ");
        ask = rates.getAskRounded();
        bid = rates.getBidRounded();
        type.getClass();
        if (ask == 0) {
            part = String.valueOf(bid);
        } else if (bid == 0) {
            part = String.valueOf(ask);
        } else {
            part = String.valueOf(bid);
        }

        builder = builder.append(part).append(" ");
        return builder.append(code.getSymbol2()).toString();
    }

    // The amount must reach the lower bound and stay below the upper one; a zero bound is not checked
    public final boolean isWithinLimits() {
        // The amount and both bounds are compared at scale 4 with rounding mode 6, half even.
        // Amount 100 with bounds 100 and 500 passes; 500 fails because the upper bound is
        // exclusive. Zero bounds on both sides always pass.
        RateRange range = rates;
        double lower = range.getAskRounded();
        range = rates;
        double upper = range.getBidRounded();
        BigDecimal amountValue = BigDecimal.valueOf(amount).setScale(4, 6);
        BigDecimal lowerValue = BigDecimal.valueOf(lower).setScale(4, 6);
        BigDecimal upperValue = BigDecimal.valueOf(upper).setScale(4, 6);

        boolean outside = false;
        boolean belowUpper = Boolean.TRUE;
        boolean aboveLower;
        if (lowerValue.compareTo(BigDecimal.ZERO) != 0) {
            aboveLower = false;
            if (amountValue.compareTo(lowerValue) >= 0) {
                aboveLower = Boolean.TRUE;
            }
        } else {
            aboveLower = belowUpper;
        }

        if (upperValue.compareTo(BigDecimal.ZERO) != 0) {
            belowUpper = false;
            if (amountValue.compareTo(upperValue) >= 0) {
                return outside;
            }
            belowUpper = Boolean.TRUE;
        }

        return aboveLower && belowUpper;
    }

}
