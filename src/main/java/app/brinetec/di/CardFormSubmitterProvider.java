package app.brinetec.di;

import app.cards.issue.CardIssueApi;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;
import cards.repository.AddCardUseCase;

/**
 * The card order's form submitter (what FormInputSource, ProviderSwitch case 18, takes): an
 * AddCardUseCase over the card issue API that the user's API factory makes. No numbered switch of
 * the app builds the issue API or its use case, so CtobComponent takes them from here.
 */
public final class CardFormSubmitterProvider implements javax.inject.Provider {
    public final javax.inject.Provider apiFactoryProvider;

    public CardFormSubmitterProvider(javax.inject.Provider apiFactoryProvider) {
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public final Object get() {
        ServiceFactory apiFactory = (ServiceFactory) this.apiFactoryProvider.get();
        CardIssueApi api = apiFactory.createService(CardIssueApi.class);
        AppUtils.checkProvidesReturn(api);
        return new AddCardUseCase(api);
    }
}
