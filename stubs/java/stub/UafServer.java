package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the FIDO UAF server, used in-process by the tests. It issues registration,
 * authentication and deregistration requests (UAF 1.1 JSON) with fresh random challenges, and
 * verifies responses: the final challenge must carry a challenge it issued (each one is used
 * once), the assertion's final challenge hash must match fcParams, and the signature over the
 * signed data must verify with the key registered under the assertion's keyID (SHA256withECDSA).
 * Registration assertions are checked against the attestation certificate they carry.
 * It also hands out the white-box tables for syncRegData. Once it has, its authentication requests
 * ask for the wb_encryption extension, which must decrypt (AES/CFB, the key the tables carry: the
 * first 16 bytes of the permutations table, as the native stand-in reads it) to the first half of
 * the SHA-256 of the challenge. The client passes the final challenge where the native method
 * names the IV, so the first 16 bytes of the final challenge serve as the IV.
 */
public final class UafServer {

    private static final int TAG_UAFV1_REG_ASSERTION = 0x3E01;
    private static final int TAG_UAFV1_AUTH_ASSERTION = 0x3E02;
    private static final int TAG_UAFV1_KRD = 0x3E03;
    private static final int TAG_UAFV1_SIGNED_DATA = 0x3E04;
    private static final int TAG_ATTESTATION_CERT = 0x2E05;
    private static final int TAG_SIGNATURE = 0x2E06;
    private static final int TAG_ATTESTATION_BASIC_FULL = 0x3E07;
    private static final int TAG_KEYID = 0x2E09;
    private static final int TAG_FINAL_CHALLENGE_HASH = 0x2E0A;
    private static final int TAG_PUB_KEY = 0x2E0C;
    private static final int TAG_COUNTERS = 0x2E0D;
    private static final int TAG_OPTIONAL_EXTENSION = 0x3E12;
    private static final int TAG_EXTENSION_ID = 0x2E13;
    private static final int TAG_EXTENSION_DATA = 0x2E14;

    private final SecureRandom random = new SecureRandom();
    private final Set<String> openChallenges = new HashSet<>();
    private final Map<String, PublicKey> keys = new HashMap<>();
    private final Map<String, Long> signCounters = new HashMap<>();
    private final String appID;
    private byte[] whiteboxKey;

    /** appID "" lets the client skip the trusted facets fetch. */
    public UafServer(String appID) {
        this.appID = appID;
    }

    public String registrationRequest(String username) {
        JsonObject request = request("Reg");
        request.addProperty("username", username);
        return wrap(request);
    }

    public String authenticationRequest() {
        return wrap(request("Auth"));
    }

    public String deregistrationRequest(String keyID) {
        JsonObject request = new JsonObject();
        request.add("header", header("Dereg"));
        JsonObject authenticator = new JsonObject();
        authenticator.addProperty("aaid", "006E#0001");
        authenticator.addProperty("keyID", keyID);
        JsonArray authenticators = new JsonArray();
        authenticators.add(authenticator);
        request.add("authenticators", authenticators);
        keys.remove(keyID);
        return wrap(request);
    }

    /** The RegData1 pair {data1, data2}: table JSON, gzip, then base64url. */
    public String[] regData() throws Exception {
        whiteboxKey = new byte[16];
        random.nextBytes(whiteboxKey);
        JsonArray row = new JsonArray();
        for (byte b : whiteboxKey) {
            row.add(String.format("%02x", b & 0xFF));
        }
        JsonArray permutations = new JsonArray();
        permutations.add(row);
        JsonObject data1 = new JsonObject();
        data1.add("Tyboxes", new JsonArray());
        data1.add("TboxesLast", new JsonArray());
        data1.add("MBL", new JsonArray());
        JsonObject data2 = new JsonObject();
        data2.add("permutations", permutations);
        return new String[]{gzip(data1.toString()), gzip(data2.toString())};
    }

    /**
     * Serves the trusted facets list (UAF 1.0 version entry holding facetId) over HTTP on 127.0.0.1
     * at the host's url, which is then the appID of the requests. The host stops on close, and by
     * itself after a minute.
     */
    public static FacetsHost serveTrustedFacets(String facetId) throws Exception {
        final com.sun.net.httpserver.HttpServer host = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        JsonArray ids = new JsonArray();
        ids.add(facetId);
        JsonObject version = new JsonObject();
        version.addProperty("major", 1);
        version.addProperty("minor", 0);
        JsonObject facets = new JsonObject();
        facets.add("version", version);
        facets.add("ids", ids);
        JsonArray trustedFacets = new JsonArray();
        trustedFacets.add(facets);
        JsonObject body = new JsonObject();
        body.add("trustedFacets", trustedFacets);
        final byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        host.createContext("/facets", exchange -> {
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        host.start();
        final java.util.Timer timer = new java.util.Timer(true);
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                host.stop(0);
            }
        }, 60_000);
        return new FacetsHost("http://127.0.0.1:" + host.getAddress().getPort() + "/facets", host, timer);
    }

    public static final class FacetsHost implements java.io.Closeable {
        public final String url;
        private final com.sun.net.httpserver.HttpServer host;
        private final java.util.Timer timer;

        FacetsHost(String url, com.sun.net.httpserver.HttpServer host, java.util.Timer timer) {
            this.url = url;
            this.host = host;
            this.timer = timer;
        }

        @Override
        public void close() {
            timer.cancel();
            host.stop(0);
        }
    }

    /** Verifies a registration response and keeps the new key; returns its keyID. */
    public String verifyRegistration(String responseJson) throws Exception {
        JsonObject response = firstResponse(responseJson, "Reg");
        Map<Integer, byte[]> assertion = checkedAssertion(response, TAG_UAFV1_REG_ASSERTION);
        byte[] krd = assertion.get(TAG_UAFV1_KRD);
        Map<Integer, byte[]> krdFields = tlv(krd, 4);
        checkFinalChallengeHash(response, krdFields);
        Map<Integer, byte[]> attestation = tlv(assertion.get(TAG_ATTESTATION_BASIC_FULL), 0);
        // The attestation signature is checked only against the certificate the assertion itself
        // carries; that certificate is not chained to any trust anchor, whereas the UAF
        // specification has the server validate it against the authenticator's metadata.
        PublicKey attestationKey = java.security.cert.CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(attestation.get(TAG_ATTESTATION_CERT))).getPublicKey();
        verify(attestationKey, krd, attestation.get(TAG_SIGNATURE));
        String keyID = b64(krdFields.get(TAG_KEYID));
        keys.put(keyID, java.security.KeyFactory.getInstance("EC")
                .generatePublic(new java.security.spec.X509EncodedKeySpec(krdFields.get(TAG_PUB_KEY))));
        return keyID;
    }

    /** Verifies an authentication response; returns the keyID that signed it. */
    public String verifyAuthentication(String responseJson) throws Exception {
        JsonObject response = firstResponse(responseJson, "Auth");
        Map<Integer, byte[]> assertion = checkedAssertion(response, TAG_UAFV1_AUTH_ASSERTION);
        byte[] signedData = assertion.get(TAG_UAFV1_SIGNED_DATA);
        Map<Integer, byte[]> fields = tlv(signedData, 4);
        checkFinalChallengeHash(response, fields);
        String keyID = b64(fields.get(TAG_KEYID));
        PublicKey key = keys.get(keyID);
        if (key == null) {
            throw new SecurityException("unknown keyID " + keyID);
        }
        verify(key, signedData, assertion.get(TAG_SIGNATURE));
        if (whiteboxKey != null) {
            checkWhitebox(response, tlv(fields.get(TAG_OPTIONAL_EXTENSION), 0));
        }
        long counter = ByteBuffer.wrap(fields.get(TAG_COUNTERS)).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL;
        Long previous = signCounters.put(keyID, counter);
        if (previous != null && counter <= previous) {
            throw new SecurityException("sign counter did not grow");
        }
        return keyID;
    }

    private JsonObject request(String op) {
        byte[] challengeBytes = new byte[32];
        random.nextBytes(challengeBytes);
        String challenge = b64(challengeBytes);
        openChallenges.add(challenge);
        JsonObject request = new JsonObject();
        request.add("header", header(op));
        if (whiteboxKey != null) {
            JsonObject extension = new JsonObject();
            extension.addProperty("id", "wb_encryption");
            extension.addProperty("data", "");
            extension.addProperty("fail_if_unknown", false);
            JsonArray exts = new JsonArray();
            exts.add(extension);
            request.getAsJsonObject("header").add("exts", exts);
        }
        request.addProperty("challenge", challenge);
        JsonObject criteria = new JsonObject();
        JsonArray aaid = new JsonArray();
        aaid.add("006E#0001");
        criteria.add("aaid", aaid);
        JsonArray set = new JsonArray();
        set.add(criteria);
        JsonArray accepted = new JsonArray();
        accepted.add(set);
        JsonObject policy = new JsonObject();
        policy.add("accepted", accepted);
        request.add("policy", policy);
        return request;
    }

    private JsonObject header(String op) {
        JsonObject upv = new JsonObject();
        upv.addProperty("major", 1);
        upv.addProperty("minor", 1);
        JsonObject header = new JsonObject();
        header.add("upv", upv);
        header.addProperty("op", op);
        header.addProperty("appID", appID);
        header.addProperty("serverData", b64(("sd-" + op).getBytes(StandardCharsets.UTF_8)));
        return header;
    }

    private static String wrap(JsonObject request) {
        JsonArray array = new JsonArray();
        array.add(request);
        return array.toString();
    }

    /**
     * Only the challenge in the final challenge is checked here; its appID and facetID are not
     * compared with the request or the trusted facets, as a UAF server is required to do.
     */
    private JsonObject firstResponse(String responseJson, String op) {
        // Only the first response of the array is read; any further ones are ignored.
        JsonObject response = JsonParser.parseString(responseJson).getAsJsonArray().get(0).getAsJsonObject();
        if (!op.equals(response.getAsJsonObject("header").get("op").getAsString())) {
            throw new SecurityException("not a " + op + " response");
        }
        String fcParams = response.get("fcParams").getAsString();
        JsonObject finalChallenge = JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(fcParams), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!openChallenges.remove(finalChallenge.get("challenge").getAsString())) {
            throw new SecurityException("challenge not issued or used twice");
        }
        return response;
    }

    private static Map<Integer, byte[]> checkedAssertion(JsonObject response, int tag) {
        // Only the first assertion is read, while a UAF response may carry one per authenticator.
        JsonObject assertion = response.getAsJsonArray("assertions").get(0).getAsJsonObject();
        if (!"UAFV1TLV".equals(assertion.get("assertionScheme").getAsString())) {
            throw new SecurityException("unknown assertion scheme");
        }
        Map<Integer, byte[]> outer = tlv(Base64.getUrlDecoder().decode(assertion.get("assertion").getAsString()), 0);
        if (!outer.containsKey(tag)) {
            throw new SecurityException("missing assertion tag " + Integer.toHexString(tag));
        }
        return tlv(outer.get(tag), 0);
    }

    private static void checkFinalChallengeHash(JsonObject response, Map<Integer, byte[]> fields) throws Exception {
        byte[] expected = MessageDigest.getInstance("SHA-256")
                .digest(response.get("fcParams").getAsString().getBytes(StandardCharsets.UTF_8));
        if (!Arrays.equals(expected, fields.get(TAG_FINAL_CHALLENGE_HASH))) {
            throw new SecurityException("final challenge hash differs");
        }
    }

    private void checkWhitebox(JsonObject response, Map<Integer, byte[]> extension) throws Exception {
        if (!"wb_encryption".equals(new String(extension.get(TAG_EXTENSION_ID), StandardCharsets.UTF_8))) {
            throw new SecurityException("wb_encryption extension missing");
        }
        String fcParams = response.get("fcParams").getAsString();
        String challenge = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(fcParams), StandardCharsets.UTF_8))
                .getAsJsonObject().get("challenge").getAsString();
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CFB/NoPadding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(whiteboxKey, "AES"),
                new javax.crypto.spec.IvParameterSpec(fcParams.getBytes(StandardCharsets.UTF_8), 0, 16));
        byte[] plain = cipher.doFinal(Base64.getUrlDecoder().decode(new String(extension.get(TAG_EXTENSION_DATA), StandardCharsets.UTF_8)));
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(challenge.getBytes(StandardCharsets.UTF_8));
        if (!Arrays.equals(Arrays.copyOf(digest, 16), plain)) {
            throw new SecurityException("wb_encryption does not decrypt to the challenge digest");
        }
    }

    private static String gzip(String text) throws Exception {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream out = new java.util.zip.GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return b64(bytes.toByteArray());
    }

    private static void verify(PublicKey key, byte[] data, byte[] signature) throws Exception {
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(key);
        verifier.update(data);
        if (!verifier.verify(signature)) {
            throw new SecurityException("bad signature");
        }
    }

    /**
     * Reads little-endian tag/length/value elements from offset on. Composite elements (the signed
     * data, the KRD) are kept whole with their own tag and length, as they are signed that way.
     */
    private static Map<Integer, byte[]> tlv(byte[] data, int offset) {
        Map<Integer, byte[]> elements = new HashMap<>();
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        buffer.position(offset);
        while (buffer.remaining() >= 4) {
            int start = buffer.position();
            int tag = buffer.getShort() & 0xFFFF;
            int length = buffer.getShort() & 0xFFFF;
            boolean whole = tag == TAG_UAFV1_KRD || tag == TAG_UAFV1_SIGNED_DATA;
            byte[] value = whole ? Arrays.copyOfRange(data, start, start + 4 + length)
                    : Arrays.copyOfRange(data, start + 4, start + 4 + length);
            elements.put(tag, value);
            buffer.position(start + 4 + length);
        }
        return elements;
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
