/*
 * Immutable key for an api that equals another key when definition, options and tag all match. Its
 * hash is computed once, in the constructor, from the same three values.
 */
package o;

/**
 * Identifies an api by its definition, its options and a tag.
 *
 * @param <O> the type of the api options
 */
public final class ApiKey<O extends ApiDefinition.Options> {
    private final ApiDefinition<O> key;
    private final String tag;
    private final int hash;
    private final O option;

    private ApiKey(ApiDefinition<O> key, O option, String tag) {
        this.key = key;
        this.option = option;
        this.tag = tag;
        // The hash is fixed here from the same three fields that equals compares; all are final,
        // so it cannot go stale.
        this.hash = EqualityHelper.write(key, option, tag);
    }

    public static <O extends ApiDefinition.Options> ApiKey<O> create(ApiDefinition<O> key, O option, String tag) {
        return new ApiKey<>(key, option, tag);
    }

    public final String getKeyName() {
        return this.key.getName();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof ApiKey)) {
            return false;
        } else {
            ApiKey<?> apiKey = (ApiKey<?>) o;
            // Any ApiKey type argument passes the instanceof check; only the three fields decide
            // equality, each compared through EqualityHelper.equal.
            return EqualityHelper.equal(this.key, apiKey.key) && EqualityHelper.equal(this.option, apiKey.option) && EqualityHelper.equal(this.tag, apiKey.tag);
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
