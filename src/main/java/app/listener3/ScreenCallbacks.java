/*
 * Callbacks a screen implements so its caller can toggle progress, show failures, messages, option
 * lists and confirmations, set or hide the title or message, move to the next screen, or finish.
 */
package app.listener3;

import java.util.ArrayList;

import app.model2.ReportConfig;

import confirmation7.ConfirmationStage;

public interface ScreenCallbacks {
    void hideProgress();
    void showProgress();

    void showFailure(ConfirmationStage confirmationStage);
    void showMessage(int messageId, Object... args);
    void showOptions(String title, ArrayList<ReportConfig> options);
    void showConfirmation(ArrayList<ReportConfig> stages, String title, String message);

    void openNextScreen();
    void onFinish();

    void showTitle(String title);
    void hideMessage();
}
