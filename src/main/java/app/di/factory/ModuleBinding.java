/*
 * Pairs a ViewUtils module with a FeatureComponent in final public fields, with no methods and no
 * null checks.
 */
package app.di.factory;

import views.ViewUtils;

import app.component.FeatureComponent;

public final class ModuleBinding {
    public final ViewUtils module;
    public final FeatureComponent componentSource;

    public ModuleBinding(ViewUtils module, FeatureComponent componentSource) {
        this.module = module;
        this.componentSource = componentSource;
    }
}
