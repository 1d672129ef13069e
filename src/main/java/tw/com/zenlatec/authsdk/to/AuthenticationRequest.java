/*
 * Extends UafRequest with an optional list of transactions and widens validation to cover each of
 * them.
 */
package tw.com.zenlatec.authsdk.to;

import java.util.List;

import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.exception.RequiredFieldException;
import tw.com.zenlatec.authsdk.exception.UnknownException;

/**
 * A UafRequest that may carry transactions to confirm.
 */
public class AuthenticationRequest extends UafRequest {

    private List<Transaction> transaction;

    public List<Transaction> getTransaction() {
        return transaction;
    }

    @Override
    public String toString() {
        return "AuthenticationRequest{" + super.toString() + "transaction=" + transaction + '}';
    }

    @Override
    public void validate() throws InvalidArgumentException, RequiredFieldException, UnknownException {
        // The base fields are checked first, so their errors come before those of any transaction.
        super.validate();
        // A null or empty list passes. Otherwise each Transaction is validated in order, and the
        // first one that throws stops the rest.
        if (transaction != null) {
            for (Transaction tx : transaction) {
                tx.validate();
            }
        }
    }
}
