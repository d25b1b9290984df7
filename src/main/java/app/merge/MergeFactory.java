package app.merge;

import app.zenlarel.data.ItemsViewModel;
import javax.inject.Provider;
import personal.templates.TemplatesInteractor;
import personal.templates.TemplatesRepository;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the payment templates interactor over the templates repository and the saved cards.
 */
public final class MergeFactory implements Provider {
    /** Supplies the first constructor argument, fetched anew on every get(). */
    public final Provider first;
    /** Supplies the second constructor argument, fetched after the first. */
    public final Provider second;
    /** Selects which object get() builds; it must be one of the cases below. */
    public final int id;

    public MergeFactory(Provider first, Provider second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    /** Each call builds a new instance; the component scopes what must be shared. */
    @Override
    public Object get() {
        switch (this.id) {
            case 14:
                return new TemplatesInteractor((TemplatesRepository) this.first.get(), (ItemsViewModel) this.second.get());
            default:
                throw new AssertionError(this.id);
        }
    }
}
