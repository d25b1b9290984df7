/*
 * Supplies one of two values from AppDependencies, chosen by the id fixed at construction: id 0
 * gives the App from getApp(), and any other id gives a new Locale("ru"). AppComponent wraps ids 0
 * and 1 in DoubleCheck, so each is made once.
 */
package app.di3;

import java.util.Locale;

import ru.raldeto.businessmobile.common.app.App;

import app.util3.AppUtils;

import dagger.internal.Factory;

public final class IndexedProvider implements Factory {
    public final int id;

    public final AppDependencies module;

    public IndexedProvider(AppDependencies appDependencies, int i) {
        this.id = i;
        this.module = appDependencies;
    }

    @Override
    public final Object get() {
        int i = this.id;
        AppDependencies appDependencies = this.module;
        switch (i) {
            case 0: {
                App app2 = appDependencies.getApp();
                AppUtils.checkProvidesReturn(app2);
                return app2;
            }
            default: {
                appDependencies.getClass();
                return new Locale("ru");
            }
        }
    }
}
