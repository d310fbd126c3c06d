/*
 * Loads a page into the activity's scrap WebView with a Referer header and watches each request
 * the page makes, to pick out a subtitle list URL and a video URL using two hints read from
 * Preferences. When a request's file extension equals the video hint, the view is torn down and
 * the video URL and its request headers go to the PlayerActivity. Playback then starts at once, or
 * after the subtitle list is fetched off the UI thread and its caption entries are added. The
 * activity must be a PlayerActivity, since errors and results reach it through casts.
 */
package to.app.player.scrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import im.delight.android.webview.AdvancedWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.alfonz.utility.NetworkUtility;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import to.app.R;
import to.app.player.PlayerActivity;
import to.app.utility.Preferences;

public class Scrapper implements AdvancedWebView.Listener {

    private Context mContext;
    private Activity mActivity;

    private AdvancedWebView mScrapWebView;
    /**
     * Each flag turns true at most once and is never reset, so only the first matching subtitle
     * and video requests are kept.
     */
    private boolean isSubtitlesLoaded = false;
    private boolean isVideoLoaded = false;

    private String mSource;
    private String mUrl;
    private String mReferer;
    private String mVideoReferer;
    private String mSubtitlesUrl;
    private String mVideoUrl;

    private Preferences mPreferences = new Preferences();
    /**
     * The subtitle hint is matched as a substring of a request URL, the video hint against the
     * extension MimeTypeMap takes from it; if the hint were mp4, a request for .../clip.mp4 would
     * match.
     */
    private String subtitles_hint;
    private String video_hint;

    public Scrapper(
            Activity activity,
            Context context ,
            String source ,
            String url,
            String referer ,
            String videoReferer
    ) {

        mActivity       = activity;
        mContext        = context;
        mSource       = source;
        mUrl            = url;
        mReferer        = referer;
        mVideoReferer   = videoReferer;

        // Read before the load starts, so the interception callback never sees them unset.
        subtitles_hint = mPreferences.getSubtitlesHint();
        video_hint = mPreferences.getVideoHint();

        // Must run first because it assigns mScrapWebView, which the load below uses.
        setupView();


        // When offline nothing is loaded and only the error is shown; the view stays configured
        // but idle.
        if(NetworkUtility.isOnline(mActivity)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", mReferer);
            mScrapWebView.loadUrl(mUrl, headers);
        } else {
            ((PlayerActivity)mActivity).showError("Error: No Internet Connection");
        }

    }

    /**
     * Finds the view by id, so the activity's layout must already be set; enables JavaScript and
     * DOM storage, turns caching off and sends a desktop Chrome user agent.
     */
    private void setupView(){
        mScrapWebView = mActivity.findViewById(R.id.scrap_webview);
        mScrapWebView.getSettings().setJavaScriptEnabled(true);
        mScrapWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mScrapWebView.getSettings().setDomStorageEnabled(true);
        mScrapWebView.getSettings().setDatabaseEnabled(false);
        mScrapWebView.getSettings().setGeolocationEnabled(false);
        mScrapWebView.getSettings().setSupportZoom(false);
        mScrapWebView.getSettings().setBuiltInZoomControls(false);
        mScrapWebView.setBackgroundColor(Color.BLACK);
        mScrapWebView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36");

        mScrapWebView.setListener(mActivity, this);
        mScrapWebView.setGeolocationEnabled(false);
        mScrapWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mScrapWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mScrapWebView.setWebViewClient(new MyWebViewClient());
    }

    /* AdvancedWebView */

    @Override
    public void onPageStarted(String url, Bitmap favicon) { }

    @Override
    public void onPageFinished(String url) { }

    /**
     * Any page load failure reaches the player as a connection error.
     */
    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        ((PlayerActivity)mActivity).showError("Error: Could not establish a connection");
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) { }

    @Override
    public void onExternalPageRequest(String url) { }

    @Override
    public void onGeolocationPermissionsShowPrompt() { }


    /* WebViewClient */

    private class MyWebViewClient extends WebViewClient {
        /**
         * Returning true cancels every navigation the page starts itself, so the view stays on the
         * page loaded in the constructor while its resource requests still pass through
         * shouldInterceptRequest.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(
                WebView view,
                int errorCode,
                String description,
                String failingUrl
        ) {
            super.onReceivedError(
                    view,
                    errorCode,
                    description,
                    failingUrl
            );
            ((PlayerActivity)mActivity).showError("Error: HTTP Error 1");
        }

        /**
         * This form is called for failures of any resource on the page, not only the main one, so
         * one failed subresource also shows this error.
         */
        public void onReceivedError(
                WebView view,
                WebResourceRequest request,
                WebResourceError error
        ) {
            super.onReceivedError(view, request, error);
            ((PlayerActivity)mActivity).showError(
                    "Error: HTTP Error 2"
            );
        }

        @Override
        public void onPageStarted(
                WebView view,
                String url,
                Bitmap favicon
        ) {
            super.onPageStarted(view, url, favicon);
        }


        /**
         * The WebView calls this off the UI thread for each resource request, which is why view
         * and player work below is posted with runOnUiThread; the response itself is never
         * changed.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest (
                WebView view,
                WebResourceRequest request
        ) {
            String url = request.getUrl().toString();
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);

            Map<String,String> headers = request.getRequestHeaders();

            // The page URL itself is excluded, since it could contain the hint and would otherwise
            // be taken as the subtitle list.
            if ( !isSubtitlesLoaded &&
                    (url.contains(subtitles_hint)) &&
                    !url.equals(mUrl)) {
                mSubtitlesUrl = url;
                isSubtitlesLoaded = true;
            }

            // Finding the video ends the scan: a subtitle URL seen after this point is never
            // fetched.
            if ( !isVideoLoaded && (extension.equals(video_hint))) {
                mVideoUrl = url;
                isVideoLoaded = true;

                // The view is torn down on the UI thread, and the headers of this very request are
                // handed to the player together with its URL.
                Log.d("VideoUrl", mVideoUrl);

                // destroy WebView
                mActivity.runOnUiThread(Scrapper.this::destroyWebView);

                ((PlayerActivity)mActivity).setUrl( url , headers);

                if ( isSubtitlesLoaded ) {
                    // Watch with subtitles
                    new GetAllSubtitlesTask().execute();
                } else {
                    // Watch without subtitles
                    mActivity.runOnUiThread(() -> {
                        ((PlayerActivity) mActivity).playVideo();
                    });
                }
            }

            // Returning the default lets the WebView load every resource normally, including the
            // matched ones.
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Downloads the subtitle list, parses it as a JSON array and hands its caption entries to the
     * player before playback starts.
     */
    protected class GetAllSubtitlesTask extends AsyncTask<Void, Void, JSONArray> {
        @Override
        protected JSONArray doInBackground(Void... params) {
            URLConnection urlConnection;
            BufferedReader bufferedReader = null;
            JSONArray allSubtitle = null;
            // Lines are joined without separators, which is harmless for JSON; a bad URL, an I/O
            // error or a body that is not a JSON array all end in null.
            try {
                urlConnection = new URL(mSubtitlesUrl).openConnection();

                bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuffer stringBuffer = new StringBuffer();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuffer.append(line);
                }

                allSubtitle = new JSONArray(stringBuffer.toString());

            } catch (Exception e) {
                Log.e("SubtitlesError", "Failure", e);
                return null;
            } finally {
                // Closed in finally so the stream is released whether reading succeeded or threw.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return allSubtitle;
        }

        /**
         * Runs on the UI thread after doInBackground; a null result skips parsing but still starts
         * playback.
         */
        protected void onPostExecute(JSONArray result) {
            try {
                if (result != null) {
                    try {
                        // A JSONException ends the loop early, keeping what was added: if the
                        // entry at index 2 has no "kind", only entries 0 and 1 can have been
                        // added.
                        for (int i = 0; i < result.length(); i++) {
                            JSONObject oneObject = result.getJSONObject(i);

                            // Pulling items from the array
                            String link = oneObject.getString("file");
                            String label = oneObject.getString("label");
                            String kind = oneObject.getString("kind");

                            // Only caption tracks are added
                            if (kind.equals("captions")) {
                                ((PlayerActivity)mActivity).addSubtitle(new Subtitle(link, label));
                            }
                        }
                    } catch (JSONException e) {
                        Log.e("CaptionError", "Failure", e);
                    }
                }
            } finally {
                // In finally so playback starts whatever happened above; runOnUiThread runs the
                // task at once here since this is already the UI thread.
                mActivity.runOnUiThread(() -> {
                    ((PlayerActivity) mActivity).playVideo();
                });
            }
        }
    }



    /**
     * Appends a script tag to the head of the loaded page, pointing at an external script.
     */
    private void injectJS() {
        try {
            // Current time in whole seconds, added as a query value so each call asks for a new
            // URL; 12345678 ms gives 12345.
            String mCacheToken = String.valueOf(new Date().getTime() / 1000);
            mScrapWebView.loadUrl("javascript:(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var script = document.createElement('script');" +
                "script.type = 'text/javascript';" +
                "script.setAttribute('src','" +
                "https://scripts.example/playersJS/app.js" +
                "?v=" + mCacheToken + "');" +
                "parent.appendChild(script)})()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides and empties the view, stops its page by loading about:blank, destroys it and nulls the
     * field, which killActivity checks to skip a second teardown.
     */
    public void destroyWebView() {

        mScrapWebView.setVisibility(View.GONE);

        mScrapWebView.removeAllViews();
        mScrapWebView.clearHistory();

        mScrapWebView.clearCache(true);
        mScrapWebView.loadUrl("about:blank");
        mScrapWebView.removeAllViews();
        mScrapWebView.destroyDrawingCache();

        mScrapWebView.destroy();
        mScrapWebView = null;

    }

    /**
     * Tears the view down first if that has not happened, then finishes the activity.
     */
    public void killActivity() {
        if (mScrapWebView != null) {
            destroyWebView();
        }
        mActivity.finish();
    }


}
