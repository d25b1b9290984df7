/*
 * Defines the four supported currency pairs and maps each in rateCodes to a PairKey of source and
 * target codes, with rubles built by CurrencyCode.rubles(). PairKey.equals accepts a pair in
 * either order and records which order matched.
 */
package currency;

import com.idamobile.android.RaldeTo.R;

import java.io.Serializable;
import java.util.HashMap;

import money.CurrencyCode;

public enum CurrencyPair implements Serializable {
    USD_RUB, EUR_RUB, EUR_USD, CNY_RUB;

    static {
        HashMap<String, CurrencyPair> pairs = new HashMap<String, CurrencyPair>();
        pairs.put("USD_RUB", USD_RUB);
        pairs.put("EUR_RUB", EUR_RUB);
        pairs.put("EUR_USD", EUR_USD);
        pairs.put("CNY_RUB", CNY_RUB);
    }

    /**
     * Static map filled once, when the enum class loads.
     */
    public static final HashMap<CurrencyPair, PairKey> rateCodes;

    static {
        rateCodes = new HashMap<CurrencyPair, PairKey>();
        rateCodes.put(USD_RUB, new PairKey(new CurrencyCode("USD"), CurrencyCode.rubles()));
        rateCodes.put(EUR_RUB, new PairKey(new CurrencyCode("EUR"), CurrencyCode.rubles()));
        rateCodes.put(EUR_USD, new PairKey(new CurrencyCode("EUR"), new CurrencyCode("USD")));
        rateCodes.put(CNY_RUB, new PairKey(new CurrencyCode("CNY"), CurrencyCode.rubles()));
        HashMap<CurrencyPair, Integer> icons = new HashMap<CurrencyPair, Integer>();
        icons.put(CurrencyPair.USD_RUB, R.drawable.flag_u_s);
        icons.put(CurrencyPair.EUR_RUB, R.drawable.flag_euro);
        icons.put(CurrencyPair.EUR_USD, R.drawable.flag_euro);
        icons.put(CurrencyPair.CNY_RUB, R.drawable.flag_cn);
    }

    public CurrencyCode from;
    public CurrencyCode to;
    public int scale;

    /**
     * Source and target codes compared in either order; equals writes matchKind and last on the
     * receiver, so each call changes this key's state.
     */
    public static final class PairKey {
        public final CurrencyCode from;
        public final CurrencyCode to;

        /**
         * 0 before any match, 1 after an in-order match, 2 after a reversed one; a later failed
         * call leaves the earlier value in place.
         */
        public int matchKind = 0;
        public CurrencyCode last;

        public PairKey(CurrencyCode from, CurrencyCode to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this)
                return true;
            else if (obj == null)
                return false;

            // Exact class comparison, so an object of any other class is unequal.
            final Class cls1 = obj.getClass();
            final Class cls2 = PairKey.class;

            if (cls2 != cls1)
                return false;

            PairKey other = (PairKey) obj;
            last = to;

            // USD/RUB against USD/RUB sets 1; against RUB/USD it falls through to the reverse
            // check and sets 2.
            if (other.from.equals(from) && other.to.equals(last)) {
                matchKind = 1;
                return true;
            }

            // Same pair in reverse order
            if (other.from.equals(to) && other.to.equals(from)) {
                matchKind = 2;
                return true;
            }

            return false;
        }

    }


}
