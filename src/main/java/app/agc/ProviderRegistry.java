/*
 * Holds a shared static map and a resolver deriving strings from configs.
 */
package app.agc;

import java.util.HashMap;

public final class ProviderRegistry {
    public static final HashMap registry = new HashMap();

    public interface ValueResolver {
        String resolve(AgcConfig config);
    }
}
