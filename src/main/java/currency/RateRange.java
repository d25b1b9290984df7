/*
 * Rate provider that also gives whole-number bid and ask rates.
 */
package currency;

public interface RateRange extends RateProvider {
    int getBidRounded();

    int getAskRounded();

}
