/*
 * Bridges ASM-level requests to the authenticator manager and local storage through one shared
 * instance. executeAsm handles the asynchronous Register and Authenticate commands: it derives a
 * hashed KHAccessToken and a final-challenge hash, hands a request to AuthenticatorManager, and
 * answers the listener with a single AsmResponse whose status starts at OK and is overwritten on
 * error. execute handles GetInfo, GetRegistrations and three deregistration commands
 * synchronously, and every deregistration path ends in deregisterHandle, which clears one user's
 * records, key-store entry and cached values. RegisterCallback persists the record a registration
 * produces, and Authenticate later reads that record back to check key id and app id.
 */
package tw.com.zenlatec.authsdk.asm;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.asm.status.AsmCommand;
import tw.com.zenlatec.authsdk.asm.status.AsmStatus;
import tw.com.zenlatec.authsdk.asm.exception.AsmException;
import tw.com.zenlatec.authsdk.asm.exception.AsmFailureException;
import tw.com.zenlatec.authsdk.asm.message.AsmCallback;
import tw.com.zenlatec.authsdk.asm.message.AsmRequest;
import tw.com.zenlatec.authsdk.asm.message.AsmResponse;
import tw.com.zenlatec.authsdk.asm.message.AsmResponseListener;
import tw.com.zenlatec.authsdk.asm.message.AuthenticateIn;
import tw.com.zenlatec.authsdk.asm.message.AuthenticateOut;
import tw.com.zenlatec.authsdk.asm.message.AuthenticatorInfo;
import tw.com.zenlatec.authsdk.asm.message.BooleanHolder;
import tw.com.zenlatec.authsdk.asm.message.Deregister;
import tw.com.zenlatec.authsdk.asm.message.DeregisterIn;
import tw.com.zenlatec.authsdk.asm.message.GetInfoOut;
import tw.com.zenlatec.authsdk.asm.message.GetRegistrationsIn;
import tw.com.zenlatec.authsdk.asm.message.GetRegistrationsOut;
import tw.com.zenlatec.authsdk.asm.message.KHAccessToken;
import tw.com.zenlatec.authsdk.asm.message.RegisterIn;
import tw.com.zenlatec.authsdk.asm.message.RegisterOut;
import tw.com.zenlatec.authsdk.asm.storage2.AsmStorage;
import tw.com.zenlatec.authsdk.asm.storage.AsmStorageDao;
import tw.com.zenlatec.authsdk.core.AuthenticatorManager;
import tw.com.zenlatec.authsdk.core.common.AuthenticatorType;
import tw.com.zenlatec.authsdk.message.GetInfoResponse;
import tw.com.zenlatec.authsdk.message.RegisterRequest;
import tw.com.zenlatec.authsdk.message.SignRequest;
import tw.com.zenlatec.authsdk.core.dao.AuthenticatorDao;
import tw.com.zenlatec.authsdk.core.model.AuthenticatorStorage;
import tw.com.zenlatec.authsdk.constants.AuthenticatorInfoStatusCode;
import tw.com.zenlatec.authsdk.helper.JsonHelper;
import tw.com.zenlatec.authsdk.helper.SdkUtils;
import tw.com.zenlatec.authsdk.helper.UafMessageBuilder;
import tw.com.zenlatec.authsdk.exception.CryptographyException;
import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.storage.SecureStorage;
import tw.com.zenlatec.authsdk.storage.dao.StorageDao;
import tw.com.zenlatec.authsdk.to.PushAuthenticatorVo;
import tw.com.zenlatec.authsdk.to.SyncServerData;
import tw.com.zenlatec.authsdk.to.Transaction;

public class ASMCommunicator {
    /**
     * Created eagerly; the constructor is private, so other classes reach the instance only
     * through getInstance.
     */
    private static final ASMCommunicator INSTANCE = new ASMCommunicator();

    public static ASMCommunicator getInstance() {
        return INSTANCE;
    }

    /**
     * Removes everything kept for one user name; an empty or null name returns without touching
     * storage. The ASM-record block runs only when a record exists under the fixed AAID, while the
     * coordinator deletion and the SecureStorage eviction run either way, so a user with only some
     * records left still has those cleared.
     */
    void deregisterHandle(Deregister input) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, CryptographyException {
        String userName = input.getUsername();

        if(TextUtils.isEmpty(userName)) {
            return;
        }

        AsmStorageDao aSMStorageDao = new AsmStorageDao(AuthSDK.getCONTEXT());
        AuthenticatorManager.getInstance();
        AsmStorage aSMStorage = aSMStorageDao.find(userName, "006E#0001");
        if(aSMStorage != null) {
            // Read the index before delete2, since the record is gone afterwards and the index
            // decides whether the stored pattern value is also removed.
            int authenticatorIndex = aSMStorage.getAuthenticatorIndex();
            aSMStorageDao.delete2(userName, "006E#0001");
            new AuthenticatorDao(AuthSDK.getCONTEXT()).deleteByUsername(userName);
            // The key-store alias and the SecureStorage key use the Base64 SHA-256 of the user
            // name, not the plain name, so entries are located by that hash.
            String hashedUserName = UafMessageBuilder.hashSha256Base64(userName);
            SdkUtils.getKeyStoreProvider();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore must be loaded, here with null parameters, before deleteEntry
            // can be called on it.
            keyStore.load(null, null);
            keyStore.deleteEntry("RegisterHandler_Alias_" + hashedUserName);
            if(authenticatorIndex == 1) {
                SecureStorage.removeValue("CCA_PATTERN", hashedUserName);
            }
        }

        StorageDao coordinatorDao = new StorageDao(AuthSDK.getCONTEXT());
        if(coordinatorDao.getRecord(userName) != null) {
            coordinatorDao.deleteByUsername(userName);
        }

        // Runs even when no ASM or coordinator record was found, so anything cached for the name
        // is still evicted.
        SecureStorage.evictEntry(userName);


    }

    /**
     * Runs Register or Authenticate asynchronously: the listener receives the shared response
     * either from the AsmCallback once the manager finishes, or directly from this method when a
     * step fails before that. The authenticator index from the request is unboxed to int, so the
     * request must carry one.
     */
    public void executeAsm(AsmRequest request, AsmResponseListener listener) throws AsmFailureException {
        final String reqstr = "ASM execute req:"+request;
        AsmCommand reqCommand = request.getRequestType();
        final Integer authenticatorIndex = request.getAuthenticatorIndex();
        final String userNameHashStr = request.getUserNameHashStr();
        // The same response object is captured by every callback below; error paths only overwrite
        // its status and leave the response data unset.
        final AsmResponse response = new AsmResponse<>();
        response.setStatusCode(AsmStatus.UAF_ASM_STATUS_OK);
        if(reqCommand.equals(AsmCommand.Register)){
            final RegisterIn registerIn = (RegisterIn) request.getArgs();
            final int index = authenticatorIndex;

            // Adapts the manager's result to the listener: success stores the RegisterOut as
            // response data, failure copies the exception's status code.
            final AsmCallback callback = new AsmCallback() {
                @Override
                public void onSuccess(Object result) {
                    RegisterOut out = (RegisterOut) result;
                    response.setResponseData(out);
                    listener.onResponse(response);
                }

                @Override
                public void onError(AsmException exception) {
                    response.setStatusCode(exception.getStatusCode());
                    listener.onResponse(response);
                }
            };
            final String logMsg = "ASM register start RegisterIn:" + registerIn;
            try {
                AuthenticatorManager authenticatorManager = AuthenticatorManager.getInstance();
                String appId = registerIn.getAppId();
                String userName = registerIn.getUsername();
                String finalChallenge = registerIn.getFinalChallenge();
                String callerId = SdkUtils.getApkKeyHash();
                String displayName = registerIn.getDisplayName();
                SharedPreferences sharedPref = AuthSDK.getCONTEXT().getSharedPreferences("Auth_SDK_KeyStore_SharedPreferences", Activity.MODE_PRIVATE);

                String asmToken = null;
                // The ASM token is generated the first time and kept in private SharedPreferences;
                // later registrations reuse the stored value.
                if(!sharedPref.contains("ASMCommunicator_ASMToken")) {
                    asmToken = SdkUtils.generateRandomToken();
                    SharedPreferences.Editor editor = AuthSDK.getCONTEXT().getSharedPreferences("Auth_SDK_KeyStore_SharedPreferences", Activity.MODE_PRIVATE).edit();
                    editor.putString("ASMCommunicator_ASMToken", asmToken);
                    // commit writes synchronously, so the token is persisted before the
                    // registration request is built.
                    editor.commit();
                } else {
                    asmToken = sharedPref.getString("ASMCommunicator_ASMToken", "");
                }

                // The key-handle access token combines the app id, the caller's APK key hash and
                // the ASM token; it is serialized to JSON and reduced to a Base64 SHA-256 hash,
                // and Authenticate rebuilds it the same way from the token saved in the record.
                KHAccessToken khAc = new KHAccessToken();
                khAc.setAppId(appId);
                khAc.setCallerId(callerId);
                khAc.setAsmToken(asmToken);

                String khAccessToken = JsonHelper.toJson(khAc);

                khAccessToken = UafMessageBuilder.hashSha256Base64(khAccessToken);
                // Only the hash of the final challenge is passed to the authenticator.
                String finalChallengeHash = UafMessageBuilder.hashSha256Base64(finalChallenge);


                RegisterRequest aReq = new RegisterRequest();


                aReq.setAuthenticatorIndex(index);

                aReq.setAppId(appId);
                aReq.setUserName(userName);
                aReq.setFinalChallengeHash(finalChallengeHash);
                aReq.setKHAccessToken(khAccessToken);
                aReq.setUserNameHashStr(userNameHashStr);
                aReq.setRequireSignExtsDataList(registerIn.getRequireSignExtsDataList());
                aReq.setDisplayName(displayName);

                // RegisterCallback receives callerId, appId and asmToken in its appId, keyHandle
                // and facetId parameters and saves them as the record's caller id, app id and ASM
                // token, so this argument order must stay aligned with its constructor.
                authenticatorManager.startRegistration(
                        aReq, new RegisterCallback(
                                this,
                                callback,
                                userName,

                                callerId,
                                appId,
                                asmToken,
                                index

                        ));

            } catch (Exception e) {
                // Failures while building the request, such as from hashing or JSON conversion,
                // reach the listener as ERROR on the shared response.
                Log.e("ASMCommunicator", String.valueOf(e.getMessage()));
                AsmException asmException = new AsmException(AsmStatus.UAF_ASM_STATUS_ERROR, e.getMessage());
                response.setStatusCode(asmException.getStatusCode());
                listener.onResponse(response);
            }
        } else if(reqCommand.equals(AsmCommand.Authenticate)) {
            final AuthenticateIn authenticateIn = (AuthenticateIn) request.getArgs();
            final int index = authenticatorIndex;

            // Same adapter as for Register, except the success result is an AuthenticateOut.
            final AsmCallback callback = new AsmCallback() {
                @Override
                public void onSuccess(Object result) {
                    AuthenticateOut out = (AuthenticateOut) result;
                    response.setResponseData(out);
                    listener.onResponse(response);
                }

                @Override
                public void onError(AsmException exception) {
                    response.setStatusCode(exception.getStatusCode());
                    listener.onResponse(response);
                }
            };
            final String logMsg = "ASM authenticate AuthenticateIn:" + authenticateIn;
            try {

                AuthenticatorManager authenticatorManager = AuthenticatorManager.getInstance();
                String appId = authenticateIn.getAppId();
                String callerId = SdkUtils.getApkKeyHash();
                String keyId = authenticateIn.getKeyId();
                String finalChallenge = authenticateIn.getFinalChallenge();
                String userName = authenticateIn.getUserName();
                List<Transaction> transactions = authenticateIn.getTransactions();
                String displayName = authenticateIn.getDisplayName();

                // Looks up the record saved at registration under the fixed AAID; if none exists
                // the getters below throw and the catch reports ERROR.
                AsmStorage aSMStorage = new AsmStorageDao(AuthSDK.getCONTEXT()).find(userName, "006E#0001");
                String storeKeyId = aSMStorage.getKeyId();
                String storeAppId = aSMStorage.getAppId();
                String storeKeyHandle = aSMStorage.getKeyHandle();
                // The token comes from the stored record rather than SharedPreferences, so the
                // recomputed access token equals the registration one only when app id and caller
                // id also match.
                String asmToken = aSMStorage.getAsmToken();
                final String storagemsg = "ASM authenticate  aSMStorage:"+aSMStorage;
                KHAccessToken khAc = new KHAccessToken();

                khAc.setAppId(appId);
                khAc.setCallerId(callerId);
                khAc.setAsmToken(asmToken);

                String khAccessToken = JsonHelper.toJson(khAc);


                khAccessToken = UafMessageBuilder.hashSha256Base64(khAccessToken);
                String finalChallengeHash = UafMessageBuilder.hashSha256Base64(finalChallenge);

                // Both the requested key id and app id must equal the stored ones, otherwise the
                // listener gets ACCESS_DENIED and the authenticator is never called. Example:
                // stored key id A with requested key id B is denied even when the app ids match.
                if(!storeKeyId.equals(keyId) || !storeAppId.equals(appId)) {

                    AsmException asmException = new AsmException(AsmStatus.UAF_ASM_STATUS_ACCESS_DENIED);
                    response.setStatusCode(asmException.getStatusCode());
                    listener.onResponse(response);
                    return;
                }

                SignRequest authenticateRequest = new SignRequest();
                authenticateRequest.setAppId(appId);
                // The key handle sent is the stored one; the request supplies none.
                authenticateRequest.setKeyHandle(storeKeyHandle);
                authenticateRequest.setAuthenticatorIndex(index);
                authenticateRequest.setFinalChallengeHash(finalChallengeHash);
                authenticateRequest.setKhAccessToken(khAccessToken);
                authenticateRequest.setUserName(userName);
                authenticateRequest.setUserNameHashStr(userNameHashStr);
                authenticateRequest.setTransactions(transactions);
                authenticateRequest.setRequireSignExtsDataList(authenticateIn.getRequireSignExtsDataList());
                authenticateRequest.setDisplayName(displayName);


                authenticatorManager.startAuthentication(
                        authenticateRequest,
                        new AsmAuthenticateCallback(
                                this,
                                userName,
                                callback
                        ));

                // Stops here after starting authentication; the result arrives later through
                // AsmAuthenticateCallback.
                return;
            } catch (Exception e) {
                Log.e("ASMCommunicator", String.valueOf(e.getMessage()));
                AsmException asmException = new AsmException(AsmStatus.UAF_ASM_STATUS_ERROR, e.getMessage());
                response.setStatusCode(asmException.getStatusCode());
                listener.onResponse(response);
            }
        } else {
            // Unlike execute, an unsupported command here propagates to the caller instead of
            // reaching the listener.
            throw new AsmFailureException();
        }
    }

    private ASMCommunicator() {
    }

    /**
     * Synchronous commands. This method never throws. Errors become a status code on the returned
     * response, and any exception becomes ERROR.
     */
    public AsmResponse execute(AsmRequest request) {
        final String logReq = "execute start req:"+request;
        AsmCommand reqCommand = request.getRequestType();
        AsmResponse response = new AsmResponse<>();
        response.setStatusCode(AsmStatus.UAF_ASM_STATUS_OK);
        try {
            // only the query commands carry response data
            if(reqCommand.equals(AsmCommand.GetInfo)) {
                response.setResponseData(this.getInfo((BooleanHolder)request.getArgs()));
            } else if (reqCommand.equals(AsmCommand.GetRegistrations)) {
                response.setResponseData(this.getRegistrations((GetRegistrationsIn) request.getArgs()));
            } else if(reqCommand.equals(AsmCommand.Deregister)) {
                this.deregisterAuthenticator((DeregisterIn) request.getArgs());
            } else if (reqCommand.equals(AsmCommand.Deregister_System)){
                // Deregister_System removes one user directly by name; the other two deregister
                // commands first resolve user names and then call deregisterHandle for each.
                this.deregisterHandle((Deregister) request.getArgs());
            } else if(reqCommand.equals(AsmCommand.Deregister_Push)) {
                this.deregisterPush((SyncServerData)request.getArgs());
            } else {
                throw new AsmFailureException();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            response.setStatusCode(AsmStatus.UAF_ASM_STATUS_ERROR);
        }

        final String logRes = "execute end rep:"+response;
        return response;
    }

    /**
     * Builds one AuthenticatorInfo per authenticator the manager reports, passing the holder's
     * boolean through to getAvailableAuthenticators unchanged. With no authenticators the result
     * holds an empty array, not null.
     */
    private GetInfoOut getInfo(BooleanHolder getInfoIn) throws InvalidArgumentException {
        GetInfoOut getInfoOut = new GetInfoOut();
        List<AuthenticatorInfo> aList = new ArrayList<AuthenticatorInfo>();

        AuthenticatorManager authenticatorManager = AuthenticatorManager.getInstance();
        List<GetInfoResponse> ret = authenticatorManager.getAvailableAuthenticators(getInfoIn.getValue());
        Iterator cursor = ret.iterator();

        while(cursor.hasNext())
        {
            GetInfoResponse aResp = (GetInfoResponse)cursor.next();

            int authenticatorIndex = aResp.getAuthenticatorIndex();
            AuthenticatorInfoStatusCode infoStatusCode = aResp.getAuthenticatorInfoStatusCode();

            // The type matched by index supplies the description, the only field not copied from
            // the manager's response.
            AuthenticatorType authenticatorType = AuthenticatorType.fromIndex(authenticatorIndex);

            AuthenticatorInfo authenticatorInfo = new AuthenticatorInfo();

            authenticatorInfo.setAuthenticatorIndex(authenticatorIndex);
            authenticatorInfo.setAaid(aResp.getAaid());
            authenticatorInfo.setDescription(authenticatorType.getDescription());
            authenticatorInfo.setAuthenticatorInfoStatusCode(infoStatusCode);

            aList.add(authenticatorInfo);
        }

        // The array is sized first; toArray fills it, and with no entries it stays zero-length.
        AuthenticatorInfo[] authenticatorInfos = new AuthenticatorInfo[aList.size()];

        if(aList.size() > 0) {
            aList.toArray(authenticatorInfos);
        }
        getInfoOut.setAuthenticators(authenticatorInfos);
        final String logmsg = "ASM getInfo end out:"+getInfoOut;
        return getInfoOut;
    }

    /**
     * Returns null when the user lacks either the ASM record or the authenticator record. It also
     * returns null when the stored authenticator user name differs from the requested one.
     */
    private GetRegistrationsOut getRegistrations(GetRegistrationsIn getRegIn) throws CryptographyException {
        final String logmsg = "ASM getRegistrations start GetRegistrationsIn:"+getRegIn;
        String username = getRegIn.getUserName();
        AsmStorageDao aSMStorageDao = new AsmStorageDao(AuthSDK.getCONTEXT());
        AuthenticatorDao authenticatorStorageDao = new AuthenticatorDao(AuthSDK.getCONTEXT());
        // Both stores are checked with exists before any find, so the find calls below run only
        // when both records are present.
        boolean ifASMExist = aSMStorageDao.exists(username, "006E#0001");
        boolean ifCCAExist = authenticatorStorageDao.existsByUsername(username);
        if(!ifASMExist || !ifCCAExist) {
            return null;
        }
        AsmStorage aSMStorage = aSMStorageDao.find(username, "006E#0001");
        AuthenticatorStorage authenticatorStorage = authenticatorStorageDao.findByUsername(username);

        final String logASM = "ASM getRegistrations aSMStorage:"+aSMStorage;
        final String logCCA = "ASM getRegistrations authenticatorStorage:"+authenticatorStorage;

        String storeKeyId = aSMStorage.getKeyId();
        String storeAppId = aSMStorage.getAppId();

        String storeUserId = authenticatorStorage.getUserName();

        int authenticatorIndex = aSMStorage.getAuthenticatorIndex();
        GetRegistrationsOut getRegistrationsOut = null;
        // TextUtils.equals also treats two nulls as equal.
        if(TextUtils.equals(storeUserId, username)) {
            getRegistrationsOut = new GetRegistrationsOut();
            getRegistrationsOut.setAppid(storeAppId);
            getRegistrationsOut.setKeyId(storeKeyId);
            // The AAID reported is the fixed value, whatever the record stores.
            getRegistrationsOut.setAaid("006E#0001");
            getRegistrationsOut.setAuthenticatorIndex(authenticatorIndex);
        }
        final String logmsg_out = "ASM getRegistrations start GetRegistrationsOut:"+(getRegistrationsOut == null ? "null": getRegistrationsOut);

        return getRegistrationsOut;
    }

    /**
     * Deregisters each user name the ASM store lists for the app id through deregisterHandle; an
     * exception for one user stops the loop and leaves the remaining users in place.
     */
    private void deregisterAllForApp(String appId, AsmStorageDao aSMStorageDao) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, CryptographyException {
        List<String> userNameList = aSMStorageDao.getUsernamesByAppId(appId);

        for(String userName: userNameList) {
            Deregister deregisterviaUserName = new Deregister();
            deregisterviaUserName.setUsername(userName);
            deregisterHandle(deregisterviaUserName);
        }
    }

    /**
     * A null request does nothing. An empty key id means every registration for the app; otherwise
     * the app id and key id pair is resolved to one user name, and no match leaves storage
     * unchanged.
     */
    private void deregisterAuthenticator(DeregisterIn deregisterIn) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, CryptographyException {
        AsmStorageDao aSMStorageDao = new AsmStorageDao(AuthSDK.getCONTEXT());

        if(deregisterIn == null) {
            return;
        }

        if(TextUtils.isEmpty(deregisterIn.getKeyId())) {
            deregisterAllForApp(deregisterIn.getAppId(), aSMStorageDao);
        } else {
            String userName = aSMStorageDao.getUsername(deregisterIn.getAppId(), deregisterIn.getKeyId());
            if(!TextUtils.isEmpty(userName)) {
                Deregister deregisterviaUserName = new Deregister();
                deregisterviaUserName.setUsername(userName);
                deregisterHandle(deregisterviaUserName);
            }
        }
    }

    /**
     * Applies a server-pushed deregistration. A missing or empty authenticator list removes all
     * users of the app. Per entry, all three fields empty also removes all users of the app; an
     * entry with no AAID or the fixed AAID removes the users matching its name, AAID and key id;
     * entries naming any other AAID are skipped.
     */
    private void deregisterPush(SyncServerData pushData) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, CryptographyException {
        AsmStorageDao aSMStorageDao = new AsmStorageDao(AuthSDK.getCONTEXT());

        if(pushData.getAuthenticators() == null || pushData.getAuthenticators().isEmpty()) {
            deregisterAllForApp(pushData.getAppID(), aSMStorageDao);
            return;
        }

        Iterator cursor = pushData.getAuthenticators().iterator();

        while(cursor.hasNext()) {
            PushAuthenticatorVo vo = (PushAuthenticatorVo) cursor.next();
            if(TextUtils.isEmpty(vo.getUsername()) && TextUtils.isEmpty(vo.getAaid()) && TextUtils.isEmpty(vo.getKeyID())) {
                deregisterAllForApp(pushData.getAppID(), aSMStorageDao);
            } else if(TextUtils.isEmpty(vo.getAaid()) || vo.getAaid().equals("006E#0001")){
                // Example: an entry with only a username and an empty AAID takes this branch and
                // deregisters each name findUsernames returns for it, with the empty fields passed
                // as given.
                List<String> userNameList = aSMStorageDao.findUsernames(vo.getUsername(), vo.getAaid(), vo.getKeyID());
                Iterator cursor2 = userNameList.iterator();

                while(cursor2.hasNext()) {
                    String userName = (String) cursor2.next();
                    Deregister deregisterviaUserName = new Deregister();
                    deregisterviaUserName.setUsername(userName);
                    deregisterHandle(deregisterviaUserName);
                }
            }
        }
    }
}
