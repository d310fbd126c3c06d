/*
 * Gives JavaScript running in a WebView three callbacks that act on the Activity passed in. They
 * save credentials to Preferences, record a completed login, or show a toast.
 */
package to.app.adnation;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import to.app.R;
import to.app.utility.Preferences;

public class JavaScriptAPI {
    private Preferences prefs = new Preferences();
    private Activity mActivity;

    public JavaScriptAPI(Activity activity){
        mActivity = activity;
    }

    @JavascriptInterface
    public void saveEmailPass(String email, String password) {
        // An empty email or password is skipped, so any value stored earlier is kept. A null
        // argument would throw on isEmpty.
        if (!email.isEmpty()) {
            prefs.setUserEmail(email);
        }
        if (!password.isEmpty()) {
            prefs.setUserPassword(password);
        }
    }

    @JavascriptInterface
    public void setLogin(String email, String password){
        // Unlike saveEmailPass, these values are stored even when empty. Login, premium and
        // restart flags are set before the toast, and then the Activity is closed.
        prefs.setUserEmail(email);
        prefs.setUserPassword(password);
        prefs.setUserPremium(true);
        prefs.setUserLoggedIn(true);
        prefs.setUserRestart(true);
        Toast.makeText(mActivity, R.string.subscribed_msg,
                Toast.LENGTH_LONG).show();
        mActivity.finish();
    }

    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(mActivity, toast, Toast.LENGTH_LONG).show();
    }
}
