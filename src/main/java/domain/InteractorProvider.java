package domain;

import javax.inject.Provider;

import app.questions.data.QuestionsRepositoryImpl;
import documents.RalsaBexRepository;

/**
 * One of the screens' hand-numbered switching providers that build an interactor over what the
 * provider gives; the kind picks which.
 */
public final class InteractorProvider implements Provider<Object> {

    public final Provider<?> provider;
    public final int kind;

    public InteractorProvider(Provider<?> provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 10:
                // the bank document signing screen: its document interactor over the documents
                // repository (app.modules.ServiceProvider 14 hands it on)
                return new RalsaBexRepository((QuestionsRepositoryImpl) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
