/*
 * Serializable record of an index, two TextHolder texts and a label, all final and set once;
 * serializing it succeeds only if both TextHolder objects are themselves serializable.
 */
package app.model2;

import java.io.Serializable;

import app.livedata.TextHolder;

public final class TransferRecord implements Serializable {

    public final int index;

    public final TextHolder first;
    public final TextHolder second;

    public final String label;


    public TransferRecord(
            final int index,
            final TextHolder first,
            final TextHolder second,
            final String label,
            final String x,
            final String xx
    ) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.label = label;
    }
}
