package interactors;

import app.credit.PseudonymRepository;
import app.credit2.CreditProductLoaderImpl;
import app.productlist.viewmodel.ListState;
import app.productlist.viewmodel.ProductViewModel;
import app.repayment.RepaymentDependencies;
import credit.repayment.CreditRepaymentApi;
import operationhistory.OperationHistoryRepository;

/**
 * One provider class for several screens' interactors, in the graphs' generated style: index picks
 * what get() builds from the given providers, anew on each call.
 * 1: the loan repayment screen's dependencies (its API, the user's credits and accounts).
 * 6: the credit rename dialog's credit loader (the pseudonym repository and the user's credits).
 * 8: the operations tab's history repository (the second provider's), as OperationHistoryRepository.
 */
public final class InteractorFactory implements javax.inject.Provider {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final int index;
    /** The screen's module, for the indices made for a module (8). */
    public final Object module;

    public InteractorFactory(javax.inject.Provider first, javax.inject.Provider second, int index) {
        this(first, second, null, index);
    }

    public InteractorFactory(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
        this.module = null;
    }

    /** For a screen's module and one provider (the operations tab's 8). */
    public InteractorFactory(Object module, javax.inject.Provider second, int index) {
        this.module = module;
        this.first = null;
        this.second = second;
        this.third = null;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 1:
                return new RepaymentDependencies((CreditRepaymentApi) first.get(), (ListState) second.get(), (ProductViewModel) third.get());
            case 6:
                return new CreditProductLoaderImpl((PseudonymRepository) first.get(), (ListState) second.get());
            case 8:
                return (OperationHistoryRepository) second.get();
            default:
                throw new AssertionError(index);
        }
    }
}
