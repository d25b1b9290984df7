/*
 * Maps model classes to suppliers. Every Entry carries ConcreteModel.class as its class, so all
 * entries share one key, and the map keeps only the supplier put last in the set's iteration
 * order.
 */
package app.model3;

import app.util.callback.Supplier;

import java.util.HashMap;
import java.util.Set;

public final class ModelRegistry {
    public final HashMap modelsByClass = new HashMap();

    public ModelRegistry(Set<Entry> entries) {
        for (Entry entry : entries) {
            this.modelsByClass.put(entry.modelClass, entry.model);
        }
    }

    public static final class Entry {
        public final Class modelClass = ConcreteModel.class;
        public final Supplier model;

        public Entry(Supplier supplier) {
            this.model = supplier;
        }
    }
}
