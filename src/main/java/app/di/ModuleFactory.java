/*
 * Builds a ViewModelFactory from two raw providers. One reads the EntryKey from a ScreenComponent.
 * The other reads the PreferencesStore from an app.component.FeatureComponent, which is a
 * different type from app.di.FeatureComponent. Each provider does its lookup inside get and calls
 * its component again on every call.
 */
package app.di;

import app.component.FeatureComponent;
import app.entry.EntryKey;
import app.factory.ViewModelFactory;
import app.factory2.PreferencesStore;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class ModuleFactory {
        public final ScreenComponent component;
        public final FragmentHolder repository;
        public ViewModelFactory converter;

        public ModuleFactory(FragmentHolder repository, FeatureComponent featureComponent, ScreenComponent component) {
            this.repository = repository;
            this.component = component;

            ReaderFactory reader = new ReaderFactory(component);
            // This local converter shadows the field of the same name; the field receives the
            // ViewModelFactory below, not this provider.
            ConverterFactory converter = new ConverterFactory(featureComponent);

            this.converter = new ViewModelFactory(reader, converter, 4);
        }

        public static final class ReaderFactory implements Provider {
            public final ScreenComponent component;

            public ReaderFactory(ScreenComponent component) {
                this.component = component;
            }

            @Override
            public final Object get() {
                EntryKey instance = component.getEntryRouter();
                AppUtils.checkComponentReturn(instance);
                return instance;
            }
        }

        public static final class ConverterFactory implements Provider {
            public final FeatureComponent featureComponent;

            public ConverterFactory(FeatureComponent featureComponent) {
                this.featureComponent = featureComponent;
            }

            @Override
            public final Object get() {
                // Reads from the app.component FeatureComponent passed to ModuleFactory, not from
                // the ScreenComponent.
                PreferencesStore instance = featureComponent.getPreferencesStore();
                AppUtils.checkComponentReturn(instance);
                return instance;
            }
        }
    }
