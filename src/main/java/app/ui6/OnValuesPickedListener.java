/*
 * Callback that receives three picked int values together in one call.
 */
package app.ui6;

public interface OnValuesPickedListener {
    void onValuesPicked(int first, int second, int third);
}
