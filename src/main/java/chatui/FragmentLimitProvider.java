package chatui;

import app.util3.AppUtils;

import app.component.FeatureComponent;

import providers.InstanceProvider;

import storage.FileStorage;

/**
 * Provides the FileStorage that the feature component exposes.
 */
public final class FragmentLimitProvider implements InstanceProvider {
    public final FeatureComponent component;

    public FragmentLimitProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        FileStorage fileStorage = component.getFileStorage();
        // Every value passes through AppUtils.checkComponentReturn before it is returned.
        AppUtils.checkComponentReturn(fileStorage);
        return fileStorage;
    }
}
