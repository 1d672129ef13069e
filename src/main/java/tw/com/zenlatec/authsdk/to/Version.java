/*
 * Holds a major and minor version number as nullable Integers. Equality, hashing and the check
 * string all depend on both values, and validate requires both to be set.
 */
package tw.com.zenlatec.authsdk.to;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import tw.com.zenlatec.authsdk.exception.RequiredFieldException;

public class Version {

    private Integer major;
    private Integer minor;

    public Version() {
    }

    public Version(Integer major, Integer minor) {
        this.major = major;
        this.minor = minor;
    }

    /**
     * Two versions are equal when both parts match under Objects.equals, so nulls are compared
     * safely and two empty versions are equal. hashCode uses the same two fields, which keeps
     * HashMap and HashSet lookups consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof Version)) {
            return false;
        }

        Version other = (Version) o;
        return Objects.equals(this.major, other.major) &&
                Objects.equals(this.minor, other.minor);
    }

    public Integer getMajor() {
        return major;
    }

    public Integer getMinor() {
        return minor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.major, this.minor);
    }

    public void setMajor(Integer major) {
        this.major = major;
    }

    public void setMinor(Integer minor) {
        this.minor = minor;
    }

    /**
     * Joins the parts with a dot, so major 1 and minor 0 give 1.0, and unset parts print as null,
     * for example null.0.
     */
    public String toCheckString() {
        return this.major + "." + this.minor;
    }

    @Override
    public String toString() {
        return "Version{" +
                "major=" + major +
                ", minor=" + minor +
                '}';
    }

    public void validate() throws RequiredFieldException {
        ArrayList<String> requiredFields = new ArrayList<>();

        if (this.major == null) {
            requiredFields.add("major");
        }

        if (this.minor == null) {
            requiredFields.add("minor");
        }

        // Missing parts are listed together, for example Version :[major, minor] when both are
        // null.
        if (requiredFields.size() > 0) {
            throw new RequiredFieldException("Version :" + Arrays.toString(requiredFields.toArray(new String[0])));
        }
    }
}
