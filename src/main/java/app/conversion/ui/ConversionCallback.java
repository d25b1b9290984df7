/*
 * Callback with a single onEvent method that takes and returns nothing.
 */
package app.conversion.ui;

public interface ConversionCallback {

    void onEvent();
}
