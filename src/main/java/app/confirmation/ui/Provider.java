package app.confirmation.ui;

/**
 * The screens' graph providers' type (CardRateViewModelFactory, CompositeProvider,
 * OperationDetailsViewModelProvider): a javax.inject.Provider whose get() builds a new instance
 * on each call, so a ViewModelProvider factory or another provider can take it.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
