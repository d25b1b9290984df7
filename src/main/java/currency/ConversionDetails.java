/*
 * Serializable record of one conversion's code, ask and bid rates, amount, count, note and title.
 */
package currency;

import java.io.Serializable;

public final class ConversionDetails implements Serializable {

    public String code;
    public Double askRate;
    public Double bidRate;
    public Double amount;
    public int count;
    public String note;
    public String title;
}
