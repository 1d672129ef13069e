/*
 * Holds fixed protocol settings shared by the SDK: version numbers, the one supported signature
 * algorithm and public key format, and three required extension key names.
 */
package tw.com.zenlatec.authsdk.core.common;

import java.util.ArrayList;
import java.util.List;

import tw.com.zenlatec.authsdk.constants.AuthenticationAlgorithms;
import tw.com.zenlatec.authsdk.constants.PublicKeyRepresentationFormats;

public class AuthConstants {
  public static final Integer TIMEOUT_CODE = 15879;
  public static final Integer VERSION = 1;
  public static final Integer DEFAULT_VERSION = VERSION;
  public static final Integer PROTOCOL_VERSION = 2;
  // Supported signature algorithm
  public static final AuthenticationAlgorithms signatureAlgorithm = AuthenticationAlgorithms.ALG_SIGN_SECP256R1_ECDSA_SHA256_DER;
  // Supported public key format
  public static final PublicKeyRepresentationFormats publicKeyFormat = PublicKeyRepresentationFormats.ALG_KEY_ECC_X962_DER;
  /**
   * final fixes only the reference; this double-brace ArrayList subclass can still be changed by
   * any caller.
   */
  public static final List<String> requiredExtensionKeys = new ArrayList<String>() {{
    add("match_model");
    add("registered_uuid");
    add("wb_encryption");
  }};
}
