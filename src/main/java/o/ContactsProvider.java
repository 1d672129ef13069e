package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ContactsProvider {

    /**
     * The callback's type covers a HybridResult and a list of Contact.
     */
    void getContacts(Function2<? super HybridResult, ? super List<Contact>, Unit> loadSuccess);
}
