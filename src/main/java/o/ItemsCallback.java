package o;

import java.util.List;

public interface ItemsCallback {

    /**
     * The callback's type covers a HybridResult and a list of Contact.
     */
    void onItemsLoaded(Certificate<? super HybridResult, ? super List<Contact>, UnitValue> loadSuccess);
}
