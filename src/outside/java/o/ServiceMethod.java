/*
 * Base type for reflective service methods. create first parses the method into a RequestTemplate,
 * then checks the generic return type and builds an HttpCallMethod from the client, method and
 * template. Subclasses implement invoke, which receives the call arguments and may return null.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

abstract class ServiceMethod<T> {
    @Nullable
    abstract T invoke(Object[] args);

    static <T> ServiceMethod<T> create(ServiceClient client, Method method) {
        RequestTemplate template = RequestTemplate.parse(client, method);
        Type genericReturnType = method.getGenericReturnType();
        // Return types such as List<T> or List<?> are rejected. Because parsing runs first,
        // template errors surface before return-type errors.
        if (ReflectionChecks.hasTypeVariableOrWildcard(genericReturnType)) {
            throw ReflectionChecks.methodError(method, "Method return type must not include a type variable or wildcard: %s", genericReturnType);
        } else if (genericReturnType != Void.TYPE) {
            return HttpCallMethod.create(client, method, template);
        } else {
            // Any other return type is accepted above; only void reaches this error.
            throw ReflectionChecks.methodError(method, "Service methods cannot return void.");
        }
    }
}
