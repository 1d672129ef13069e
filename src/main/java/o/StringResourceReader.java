/*
 * Looks up string resources by name at runtime, searching the package that owns R.id.anchor.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import tw.gov.belviria.mpost.R;

public class StringResourceReader {
    private final Resources resources;
    private final String packageName;

    public StringResourceReader(Context context) {
        Checks.checkNotNull(context);
        resources = context.getResources();
        // The package holding this resource is where names are looked up
        packageName = resources.getResourcePackageName(R.id.anchor);
    }

    public String getStringByName(String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        // getIdentifier yields 0 when no string of that name exists, so null is returned instead
        // of calling getString.
        if (id == 0) {
            return null;
        }
        return resources.getString(id);
    }
}
