/*
 * Gives Gson each field's JSON name through translateName, which delegates to resolve.
 * SigPolicyQualifiers is checked before JsonName, so a field that carries both takes its name from
 * SigPolicyQualifiers.
 */
package o;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * Names each field by its SigPolicyQualifiers or JsonName annotation, else by the field's own name.
 */
public final class AnnotatedFieldNames implements FieldNameResolver, FieldNamingStrategy {

    @Override
    public String resolve(Field field) {
        SigPolicyQualifiers qualifiers = field.getAnnotation(SigPolicyQualifiers.class);
        if (qualifiers != null) {
            // Elements are tried in the order IconCompatParcelizer, value, name; ArgsRequest.args
            // sets only IconCompatParcelizer = "args", so it maps to "args".
            return firstNonEmpty(field, qualifiers.IconCompatParcelizer(), qualifiers.value(), qualifiers.name());
        }
        JsonName jsonName = field.getAnnotation(JsonName.class);
        if (jsonName != null) {
            return firstNonEmpty(field, jsonName.value(), jsonName.name());
        }
        return FieldNamingPolicy.IDENTITY.translateName(field);
    }

    @Override
    public String translateName(Field field) {
        return resolve(field);
    }

    private static String firstNonEmpty(Field field, String... names) {
        for (String name : names) {
            // An empty element is skipped; if every element is empty, the Java field name is used,
            // just as for an unannotated field.
            if (!name.isEmpty()) {
                return name;
            }
        }
        return field.getName();
    }
}
