/*
 * No-argument property reference: invoke returns get(), and getGetter comes from the reflected
 * object that computeReflected builds through Reflections.noArgProperty on this reference.
 */
package core;

public abstract class NoArgPropertyReference extends PropertyReferenceBase implements NoArgProperty {
    public NoArgPropertyReference() {
    }

    public NoArgPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public NoArgProperty.Getter getGetter() {
        return ((NoArgProperty) getReflected()).getGetter();
    }

    @Override
    protected ReflectedCallable computeReflected() {
        return Reflections.noArgProperty(this);
    }
}
