package suppliers;

import javax.inject.Provider;

/**
 * A provider of one graph value, chosen by the implementation's kind (chatui.FragmentValueProvider):
 * the screens' graphs hand it to the factories and DoubleCheck wherever a Provider is taken.
 * Written from those callers.
 */
public interface ValueSupplier extends Provider<Object> {
}
