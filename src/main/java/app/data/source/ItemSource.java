/*
 * Contract for a holder of a raw list of items that can be told when they change.
 */
package app.data.source;

import java.util.List;

public interface ItemSource {
    void onItemsChanged();

    List getItems();
}
