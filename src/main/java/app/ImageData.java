/*
 * Holds an image's name and path as one immutable value, with both fields required to be non-null.
 * Equality, hashing and the text form all cover both fields.
 */
package app;

import o.Checks;

public final class ImageData {

    private final String path;

    private final String name;

    /**
     * Arguments come as name then path, the reverse of the field order above.
     */
    public ImageData(final String name, final String path) {
        Checks.notNullParameter(name, "");
        Checks.notNullParameter(path, "");
        this.name = name;
        this.path = path;
    }

    public final String path() {
        return this.path;
    }

    public final String name() {
        return this.name;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageData)) {
            return false;
        }
        final ImageData other2 = (ImageData) other;
        if (!Checks.equal(this.name, other2.name)) {
            return false;
        }
        if (!Checks.equal(this.path, other2.path)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines name then path with the multiplier 31. Two instances that are equal under
        // equals therefore always hash the same.
        return this.name.hashCode() * 31 + this.path.hashCode();
    }

    @Override
    public String toString() {
        return "ImageData(name=" + this.name + ", path=" + this.path + ")";
    }
}
