/*
 * Serializable item that can be asked to refresh itself.
 */
package currency;

import java.io.Serializable;

public interface Refreshable extends Serializable {
    void refresh();

}
