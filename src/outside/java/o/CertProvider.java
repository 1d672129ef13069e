/*
 * Provider bound to a Context that wraps a certification request into a call and returns the
 * call's result as an attribute.
 */
package o;

import android.content.Context;

public class CertProvider extends ProviderBase<ApiDescriptor.Options.NoOptions> { 
    public Attribute<KeyPairHistory> fetch(InfoTypeAndValue certificationRequest) { 
        // The request is parsed into a call tagged with key 2426, and the call's value becomes the
        // returned attribute.
        return toAttribute(CallBuilder.instance().parse(new PKIHeaderBuilder(certificationRequest)).withKey(2426)
                .value());
    }

    public CertProvider(Context ctx) {
        super(ctx, ContentType.DEFAULT, ApiDescriptor.Options.NONE, ProviderBase.Config.DEFAULT);
    }

    public static final int FLAGS = 0;
}
