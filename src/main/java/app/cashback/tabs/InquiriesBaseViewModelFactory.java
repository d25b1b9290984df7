/*
 * Provider that builds a new InquiriesBaseViewModelImpl on every get call. Holder keeps one shared
 * factory instance, which is created when the Holder class is first loaded.
 */
package app.cashback.tabs;

import javax.inject.Provider;

import ru.raldeto.businessmobile.inquiries.impl.main.base.view.InquiriesBaseViewModelImpl;

public final class InquiriesBaseViewModelFactory implements Provider {

    public static final class Holder {
        public static final InquiriesBaseViewModelFactory instance = new InquiriesBaseViewModelFactory();
    }

    @Override
    public final Object get() {
        return new InquiriesBaseViewModelImpl();
    }
}
