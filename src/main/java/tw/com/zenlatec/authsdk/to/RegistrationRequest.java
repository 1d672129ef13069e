/*
 * A request that adds a username to the fields and checks of UafRequest. validate runs the
 * parent's checks first, then requires the username.
 */
package tw.com.zenlatec.authsdk.to;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.exception.RequiredFieldException;
import tw.com.zenlatec.authsdk.exception.UnknownException;

public class RegistrationRequest extends UafRequest {

    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // The parent's text is placed directly before username= with no separator between them.
        return "RegistrationRequest{" +
                super.toString() +
                "username='" + username + '\'' +
                '}';
    }

    @Override
    public void validate() throws InvalidArgumentException, RequiredFieldException, UnknownException {
        // Called first, so any failure in the parent's fields is thrown before the username is
        // looked at.
        super.validate();

        ArrayList<String> requiredFields = new ArrayList<>();
        if (TextUtils.isEmpty(username)) {
            requiredFields.add("username");
        }

        // An empty or null username gives a message of AuthenticationRequest:[username].
        if (requiredFields.size() > 0) {
            throw new RequiredFieldException("AuthenticationRequest:" + Arrays.toString(requiredFields.toArray(new String[0])));
        }

    }
}
