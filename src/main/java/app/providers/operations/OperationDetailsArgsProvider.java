/*
 * A Provider that builds an OperationDetailsArgs.Source from the arguments of the dialog fragment
 * held by an OperationDetailsHolder. get reads the fragment at call time, so the fragment's
 * arguments must already be set. The result is a Details source when the fragment yields an
 * OperationDetails, or an Id source built from its OperationId. The two branches never combine.
 */
package app.providers.operations;

import javax.inject.Provider;
import operations.OperationDetails;
import operations.OperationId;
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsArgs;
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsDialogFragment;

public final class OperationDetailsArgsProvider implements Provider {
    public final OperationDetailsHolder owner;

    public OperationDetailsArgsProvider(OperationDetailsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        OperationDetailsDialogFragment fragment = this.owner.fragment;
        // Full operation details take precedence; otherwise fall back to the operation id
        OperationDetails details = fragment.getOperationId();
        OperationDetailsArgs.Source source;
        if (details != null) {
            source = new OperationDetailsArgs.Source.Details(details);
        } else {
            OperationId id = fragment.getAccountId();
            if (id == null) {
                // This is reached only when the fragment yields neither an OperationDetails nor an
                // OperationId, so get has nothing to build a source from.
                throw new IllegalStateException("OperationDetailsDialogFragment was created without arguments");
            }
            source = new OperationDetailsArgs.Source.Id(id);
        }
        return source;
    }
}
