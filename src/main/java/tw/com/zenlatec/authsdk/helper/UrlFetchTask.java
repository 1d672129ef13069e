/*
 * Fetches text with an HTTP GET on an AsyncTask background thread and returns the body as a
 * String; an empty string means nothing was fetched. Outside dev mode, only URLs starting with
 * "https" are requested. Redirects are not followed automatically. A 3xx response is followed by a
 * recursive call only when the server sends FIDO-AppID-Redirect-Authorized set to "true" and
 * Location equals an entry of the allowed app id resource list, and that call applies the same
 * checks again.
 */
package tw.com.zenlatec.authsdk.helper;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;

import tw.com.zenlatec.authsdk.AuthSDK;
import tw.com.zenlatec.authsdk.R;

public class UrlFetchTask extends AsyncTask {

    private final String url;

    private String fetchContent(final String urlString) {

        StringBuilder input = new StringBuilder() ;
        InputStream in = null ;
        HttpURLConnection urlConnection = null ;

        try {
            // An empty or null URL, or a non-https URL outside dev mode, returns an empty string
            // without making any request.
            if (TextUtils.isEmpty(urlString)) {
                return input.toString() ;
            } else if (!SdkUtils.isDevMode() && !urlString.startsWith("https")) {  // 非開發模式下只允許 "https" 開頭的 url
                Log.e("MyTask", "protocol must be https !") ;
                return input.toString() ;
            }

            URL url = new URL(urlString) ;
            urlConnection = (HttpURLConnection) url.openConnection() ;

            urlConnection.setRequestMethod("GET") ; // Use URL.Get method to fetch the details.

            urlConnection.setReadTimeout(15000) ;
            // With automatic redirects off, the 3xx branch below decides whether a redirect may be
            // followed.
            urlConnection.setInstanceFollowRedirects(false);
            urlConnection.connect() ;


            int statusCode = urlConnection.getResponseCode();

            // On success, read the whole response body
            if( statusCode == HttpURLConnection.HTTP_OK) {

                    in = urlConnection.getInputStream();

                    // Lines are joined with no separator, so a body "a\nb" comes back as "ab".
                    for (String contentStr : IOUtils.readLines(in)) {
                        input.append(contentStr) ;
                    }

            } else if ( String.valueOf(statusCode).startsWith("3") ) {
                String location = urlConnection.getHeaderField("Location");
                if (location == null) {
                    location = urlConnection.getHeaderField("location");
                }

                String requiredHeaderStr = urlConnection.getHeaderField("FIDO-AppID-Redirect-Authorized");
                Log.e("MyTask", "requiredHeaderStr : " + requiredHeaderStr);

                String allowAppIdStr = AuthSDK.getCONTEXT().getString(R.string.zenlatec_fido_allow_appid_list) ;
                // Entries are compared exactly as split on commas, so any spaces around a comma
                // stay part of an entry.
                String[] allowAppIds = allowAppIdStr.split(",");

                // Follow the redirect only if the server authorizes it and the target is an allowed app id
                boolean isAllowConnection = false ;
                if (location != null && requiredHeaderStr != null && requiredHeaderStr.equals("true")) {
                    for (String allowAppId : allowAppIds) {
                        if (allowAppId.equals(location)) {
                            isAllowConnection = true;
                            break;
                        }
                        isAllowConnection = false;
                    }
                }

                if (isAllowConnection) {
                    String additionalContent = fetchContent(location);
                    if (!TextUtils.isEmpty(additionalContent)) {
                        input.append(additionalContent) ;
                    }
                }
            }

        } catch ( IOException ex ) {
            Log.e("MyTask", ex.toString()) ;
            // Any IO failure discards partial content, so callers get an empty string rather than
            // a truncated body.
            input.setLength(0) ;
        } finally {

            if( in != null ) {
                try {
                    in.close();
                } catch (IOException ioExe ) {
                    Log.e("MyTask", ioExe.toString()) ;
                }
            }

            if (urlConnection != null) {
                urlConnection.disconnect() ;
            }
        }

        String debugString = "input: " + input;
        return input.toString();
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return fetchContent(url) ;
    }

    public UrlFetchTask(String url) {
        super() ;
        this.url = url ;
    }


}
