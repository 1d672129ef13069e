/*
 * Tests the web-file update manager against a local UpdateZipHost. Before each test, a first
 * launch runs init and addUpdateCallback, which copy the bundled assets/diff files into
 * paritalupdate/WebFile and record their size and hash. removeUpdateCallback then re-checks those
 * files. update downloads a password-protected zip, checks its signature and unpacks it over the
 * web files. run turns each callback into "done" or "error <code>".
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import tw.gov.belviria.mpost.R;
import updatezip.UpdateZipHost;

@RunWith(RobolectricTestRunner.class)
public class HotUpdaterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    // The update manager (MainActivity's) on HotUpdater: web files from assets/diff, the update zip's root is the page's root.
    private final NaccacheSternEngine manager = new NaccacheSternEngine(context);
    /**
     * Root of the copied web files; getFileUrl points at index.html inside it.
     */
    private final File webFile = new File(context.getFilesDir(), "paritalupdate/WebFile");
    private UpdateZipHost host;

    @Before
    public void firstLaunch() throws Exception {
        host = new UpdateZipHost();
        manager.init();
        // Setup fails at once if the first launch reports an error instead of done.
        assertEquals("done", run(manager::addUpdateCallback));
    }

    @After
    public void stopHost() {
        host.stop();
    }

    @Test
    public void firstLaunchCopiesTheBundledFilesAndRecordsSizeAndHash() throws Exception {
        byte[] bundled;
        try (InputStream in = context.getAssets().open("diff/index.html")) {
            bundled = in.readAllBytes();
        }
        File index = new File(webFile, "index.html");
        assertEquals("file:" + index.getPath(), manager.getFileUrl());
        assertArrayEquals(bundled, Files.readAllBytes(index.toPath()));
        assertEquals(Long.valueOf(bundled.length), PartialUpdatePrefs.readLong(context, "WEBFILE_SIZE"));
        // The stored hash is a double SHA-256: the file's digest as a lowercase hex string is
        // taken as UTF-8 bytes and hashed again.
        assertEquals(sha256(sha256(bundled).getBytes(StandardCharsets.UTF_8)), PartialUpdatePrefs.readString(context, "WEBFILE_SHA256"));
        // An untouched copy passes the launch check.
        assertEquals("done", run(manager::removeUpdateCallback));
    }

    @Test
    public void theZipPasswordIsSealedUnderANewIvEachTime() {
        String first = AesUtils.encrypt("zip-password", "0123456789abcdef");
        String second = AesUtils.encrypt("zip-password", "0123456789abcdef");
        // Two encryptions of the same text under the same key differ, yet either one decrypts back
        // to the original.
        assertFalse(first.equals(second));
        assertEquals("zip-password", AesUtils.decrypt(second, "0123456789abcdef"));
    }

    @Test
    public void aTamperedFileFailsTheLaunchCheck() throws Exception {
        Files.write(new File(webFile, "index.html").toPath(), "<p>changed</p>".getBytes(StandardCharsets.UTF_8));
        // Overwriting index.html makes it differ from the recorded size and hash, and the launch
        // check answers code 3.
        assertEquals("error 3", run(manager::removeUpdateCallback));

        // MainActivity shows the code in the manager's dialog; its button runs the given action.
        boolean[] closed = new boolean[1];
        manager.showDialog(context, 3, dialog -> {
            closed[0] = true;
            return null;
        });
        // getLatestDialog returns the dialog showDialog just opened; for code 3 it shows the
        // update_error_files message.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.update_error_files), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper lets any posted click handling run before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed[0]);
    }

    @Test
    public void aSignedUpdateZipReplacesTheFiles() throws Exception {
        byte[] zip = makeZip("secret");
        String url = host.put("/web/update.zip", zip);
        // The signature is the hex SHA-256 of hex(sha256(zip)) + "secret", so it binds both the
        // zip bytes and the password.
        String signature = sha256((sha256(zip) + "secret").getBytes(StandardCharsets.UTF_8));
        long[] progress = new long[2];

        assertEquals("done", run(cb -> manager.update(url, signature, "secret", new Progress(cb, progress))));
        // After a full download, progress[1], the downloaded length, equals the zip's byte count.
        assertEquals(zip.length, progress[1]);
        assertEquals("<p>v2</p>", new String(Files.readAllBytes(new File(webFile, "index.html").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(webFile, "js/app.js").exists());
        // The downloaded zip is deleted once it has been unpacked.
        assertFalse(new File(context.getFilesDir(), "paritalupdate/UpdateFile.zip").exists());
        assertEquals("done", run(manager::removeUpdateCallback));
    }

    @Test
    public void aWrongSignatureOrAFailedDownloadIsRefusedAndLeavesTheFiles() throws Exception {
        byte[] before = Files.readAllBytes(new File(webFile, "index.html").toPath());
        String url = host.put("/web/update.zip", makeZip("secret"));

        // A signature that does not match gives code 2, and a URL the host does not serve gives
        // code 8. In both cases the web files stay as they were and no js folder appears.
        assertEquals("error 2", run(cb -> manager.update(url, "0123abcd", "secret", new Progress(cb, new long[2]))));
        assertEquals("error 8", run(cb -> manager.update(url + ".missing", "0123abcd", "secret", new Progress(cb, new long[2]))));
        assertArrayEquals(before, Files.readAllBytes(new File(webFile, "index.html").toPath()));
        assertFalse(new File(webFile, "js").exists());
        assertEquals("done", run(manager::removeUpdateCallback));
    }

    /** A password zip holding index.html and js/app.js at its root. */
    static byte[] makeZip(String password) throws Exception {
        File dir = Files.createTempDirectory("update").toFile();
        File page = new File(dir, "index.html");
        Files.write(page.toPath(), "<p>v2</p>".getBytes(StandardCharsets.UTF_8));
        File js = new File(dir, "js");
        js.mkdir();
        Files.write(new File(js, "app.js").toPath(), "var v = 2;".getBytes(StandardCharsets.UTF_8));
        // Every entry is AES-encrypted through these shared params, so unpacking needs the
        // password passed to update.
        ZipParameters params = new ZipParameters();
        params.setEncryptFiles(true);
        params.setEncryptionMethod(EncryptionMethod.AES);
        File zip = new File(dir, "update.zip");
        try (ZipFile zipFile = new ZipFile(zip, password.toCharArray())) {
            zipFile.addFile(page, params);
            // addFolder keeps the folder name, which places app.js under js/ at the zip root
            // beside index.html.
            zipFile.addFolder(js, params);
        }
        return Files.readAllBytes(zip.toPath());
    }

    static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            // "%02x" pads each byte to two lowercase hex digits, so the result is always 64
            // characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    interface Job {
        void start(UpdateCallback callback);
    }

    /** Starts the job and runs the main looper until its callback answers: "done" or "error <code>". */
    static String run(Job job) throws InterruptedException {
        String[] result = new String[1];
        job.start(new UpdateCallback() {
            @Override
            public void onError(int code, String message) {
                result[0] = "error " + code;
            }

            @Override
            public void onComplete() {
                result[0] = "done";
            }
        });
        // Gives up after 1000 rounds of idle plus a 10 ms sleep, about ten seconds. If neither
        // callback ran, it returns null, which fails the caller's assertEquals.
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result[0];
    }

    /**
     * Adapts run's UpdateCallback to the progress callback that update expects. It records the
     * latest content and downloaded lengths in the shared array and forwards errors and completion
     * unchanged.
     */
    static final class Progress implements UpdateProgressCallback {
        private final UpdateCallback callback;
        private final long[] progress;

        Progress(UpdateCallback callback, long[] progress) {
            this.callback = callback;
            this.progress = progress;
        }

        @Override
        public void onProgress(long contentLength, long downloadedLength) {
            // Each call overwrites the previous values, so after completion the array holds the
            // last reported lengths.
            progress[0] = contentLength;
            progress[1] = downloadedLength;
        }

        @Override
        public void onError(int code, String message) {
            callback.onError(code, message);
        }

        @Override
        public void onComplete() {
            callback.onComplete();
        }
    }
}
