package o;

import java.util.List;

public interface ItemsCallback {

    /**
     * The callback's type covers a Request and a list of Contact.
     */
    void onItemsLoaded(Certificate<? super Request, ? super List<Contact>, getNamedCurve> loadSuccess);
}
