/*
 * Two no-argument callbacks, one for a primary and one for a secondary action.
 */
package app.listener3;

public interface PrimarySecondaryListener {
    void onPrimary();

    void onSecondary();
}
