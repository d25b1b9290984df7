/*
 * Reporting contract that hands one Bundle of event data onward.
 */
package app.metrica;

import android.os.Bundle;

public interface DataReporter {
    void reportData(Bundle args);
}
