/*
 * Contract for keyed string lookups plus the context, name and settings.
 */
package app.agc;

import android.content.Context;

public interface AgcConfig {

    String getString(String key, String defaultValue);

    Context getContext();
    String getName();

    String getValue(String key);

    AgcSettings getSettings();
}
