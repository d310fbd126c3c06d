// Stand-in for org.alfonz.utility.NetworkUtility, from a library that no registry serves: the
// one member that the app calls, over the platform's ConnectivityManager.
package org.alfonz.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtility {
    private NetworkUtility() {
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
