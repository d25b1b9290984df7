package app.conversion.ui;

import confirmation7.ConfirmationStage;

/**
 * Screen contract for a conversion; the presenter drives all visible state through these calls.
 */
public interface ConversionView {
    void dismiss();
    void setEnabled(boolean value);
    void setExpanded(boolean value);
    void setTitle(String text);
    void setPosition(int value);

    void hideControls();
    void showLoading();

    void setProduct(ConfirmationStage product);
    /**
     * changeByUser tells whether the amount came from typing or from code.
     */
    void updateAmount(boolean changeByUser, double amount);
    void clearInput();

    void showSummary(String amountFrom, String productFrom, String amountTo, String productTo);

    /** Back to the idle input state before a new stage, as after a failed load ({@link #clearInput()}). */
    default void reset() {
        clearInput();
    }

    /** Opens the confirmation of the loaded stage ({@link #setProduct(ConfirmationStage)}). */
    default void handleLoadSuccess(ConfirmationStage stage) {
        setProduct(stage);
    }
}
