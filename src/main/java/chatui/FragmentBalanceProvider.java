/*
 * javax.inject Provider that, on every get call, asks the feature component for its ChatRepository
 * through getAnalytics2. It passes the result to AppUtils.checkComponentReturn before returning
 * it.
 */
package chatui;

import app.util3.AppUtils;

import chat.model.ChatRepository;

import app.component.FeatureComponent;

import javax.inject.Provider;

public final class FragmentBalanceProvider implements Provider {
    public final FeatureComponent component;

    public FragmentBalanceProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ChatRepository analytics2 = component.getAnalytics2();
        AppUtils.checkComponentReturn(analytics2);
        return analytics2;
    }
}
