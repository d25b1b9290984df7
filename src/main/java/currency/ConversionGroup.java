/*
 * Serializable group of conversion sources, with a history list of Refreshable entries and a list
 * of rate row models; the constructor keeps the caller's items list itself rather than a copy.
 */
package currency;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.conversion.ui.RateRowModel;

public final class ConversionGroup implements Serializable {
    public final LinkedList<Refreshable> history;
    public List<ConversionSource> items;
    public List<RateRowModel> listeners;

    public ConversionGroup(ArrayList items) {
        this.items = new ArrayList<>();
        history = new LinkedList<>();
        listeners = new ArrayList<>();
        this.items = items;
    }
}
