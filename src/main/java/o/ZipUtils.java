/*
 * Validates and extracts zip archives with zip4j, and logs problems to Android's debug log under
 * the ZipUtil tag.
 */
package o;

import android.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;

public class ZipUtils {
    private static final String TAG = "ZipUtil";
    /**
     * Returns false after logging whenever opening or validating throws, for example when the path
     * is null.
     */
    public static boolean isValidZipFile(String zipPath){
          try {
                File file = new File(zipPath);
                ZipFile _zipArchive = new ZipFile(file);
                return _zipArchive.isValidZipFile();
          }catch (Exception e) {
            Log.d(TAG, "[ERROR]isValidZipFile - Exception: " + e.toString()); 
          }
          return false;
    }
     
    /**
     * Returns true once extractAll finishes. Only ZipException is caught, so other runtime
     * exceptions reach the caller; for example, a null zipPath makes new File throw
     * NullPointerException.
     */
    public static boolean uncompressZip4j(String zipPath, String saveDir, String password){
          try { 
                // The password is replaced by a fixed mask so its value never reaches the log.
                Log.d(TAG,  String.format("(uncompressZip4j) zipPath:%s, savePath:%s, password:%s", 
                                                                        zipPath, 
                                                                        saveDir,   
                                                                        "xxxxxxxx" ));

                File file = new File(zipPath);    
                File saveFile = new File(saveDir);

                ZipFile _zipArchive = new ZipFile(file);
                boolean saveDirMissing = !saveFile.exists();
                if(saveDirMissing){
                    // mkdir creates only the last path segment. If it fails, the failure is logged
                    // and extraction is still attempted.
                    boolean _successCreate = saveFile.mkdir();   
                    if (!_successCreate) {
                        Log.d(TAG,  "[ERROR]uncompressZip4j: SaveFile create directory fail."); 
                    }
                }
                
                // The password is applied only to encrypted archives. An encrypted archive with a
                // null password is extracted with no password set.
                if(_zipArchive.isEncrypted()  && password != null){
                    _zipArchive.setPassword(password.toCharArray());  
                }       
                _zipArchive.extractAll(saveDir);//解壓縮並回存 
                return true;
          }catch (ZipException e) {
            Log.d(TAG, "[ERROR]uncompressZip4j - Exception: " + e.toString()); 
            return false;        
          }
    } 
}
