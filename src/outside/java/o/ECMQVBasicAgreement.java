/*
 * Declares an abstract check, checkServerTrusted, that maps a certificate list and a name to a
 * certificate list. The Factory singleton's create rejects a null X509TrustManager, then obtains
 * the implementation from SkippingStreamCipher.companion.get().createAgreement.
 */
package o;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ECMQVBasicAgreement {

    public static final Factory INSTANCE = new Factory(null);

    public abstract List<Certificate> checkServerTrusted(List<? extends Certificate> list, String name);

    public static final class Factory {
        /**
         * INSTANCE is built through this marker-taking constructor, which forwards to the private
         * one.
         */
        public Factory(DefaultConstructorMarker createEvent) {
            this();
        }

        private Factory() {
        }

        public final ECMQVBasicAgreement create(X509TrustManager systemTrustManager) {
            Intrinsics.checkNotNull(systemTrustManager, "");
            return SkippingStreamCipher.companion.get().createAgreement(systemTrustManager);
        }
    }
}
