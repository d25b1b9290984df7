/*
 * Callback receiving one result wrapped in a ChangePinWizardViewModel.
 */
package app.async;

public interface ResultListener<T> {

    void deliver(ChangePinWizardViewModel<T> result);
}
