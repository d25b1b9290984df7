/*
 * Wraps a fixed OptionsConfig as a ConfigSource; getConfig returns the instance given to the
 * constructor.
 */
package camera.control;

import camera.config.ConfigSource;
import camera.config.MutableOptions;
import camera.config.OptionsConfig;
import camera.config.OptionsStore;
import camera.core.OptionsBuilder;

public class ConfigHolder implements ConfigSource {
    public final OptionsConfig config;

    public ConfigHolder(OptionsConfig config2) {
        this.config = config2;
    }

    @Override
    public final OptionsConfig getConfig() {
        return this.config;
    }

    public static final class ConfigBuilder implements OptionsBuilder<ConfigHolder> {
        public final OptionsStore options = OptionsStore.create();

        // Always fails on this builder.
        @Override
        public final MutableOptions getMutableOptions() {
            // throw null raises a NullPointerException, so no caller can obtain mutable options
            // through this builder.
            throw null;
        }
    }
}
