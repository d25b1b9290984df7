/*
 * Holds a CardBalance component and a fresh ComponentRegistry, and calls SdkInit.run() every time
 * an instance is constructed.
 */
package app.encoding.proto;

import app.ui5.CardBalance;

public final class ComponentHolder implements ComponentSource {
    public ComponentRegistry registry = new ComponentRegistry();
    public final CardBalance component;

    public ComponentHolder(CardBalance component) {
        this.component = component;
        SdkInit.run();
    }
}
