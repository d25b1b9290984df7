package app.di.factory;

import app.util3.c0_2;

import app.model.identifier.Identifier;

/**
 * Hands out the approved credit id stored in the dependencies, failing through the check if that
 * field is null.
 */
public final class ConfigProvider implements sb.a_2 {

    public final ZenlaRelDependencies dependencies;

    public ConfigProvider(ZenlaRelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        Identifier identifier = dependencies.zenlaRelId;
        c0_2.l(identifier);
        return identifier;
    }
}
