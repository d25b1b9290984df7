/*
 * Supplies the formatted up and down rate lines for display.
 */
package currency;

public interface RateProvider {
    FormattedRate getUpInfo();
    FormattedRate getDownInfo();
}
