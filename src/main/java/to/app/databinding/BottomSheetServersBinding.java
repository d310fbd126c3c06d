/*
 * Binds the bottom_sheet_servers layout to five required children: a close icon, a content
 * container, a Material LinearProgressIndicator named loader, and two LinearLayout entries,
 * player1 and player2. inflate creates the view and passes it to bind. bind finds each child by ID
 * and, on the first miss, throws with that ID's resource name. The returned binding is immutable.
 */
package to.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import to.app.R;

public final class BottomSheetServersBinding implements ViewBinding {
    /**
     * The view given to bind; getRoot is its only reader.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout content;

    /**
     * The view for R.id.loader must be a LinearProgressIndicator; a view of another type with that
     * ID fails with ClassCastException in bind.
     */
    @NonNull
    public final LinearProgressIndicator loader;

    /**
     * Fields player1 and player2 come from the IDs player_1 and player_2.
     */
    @NonNull
    public final LinearLayout player1;

    @NonNull
    public final LinearLayout player2;

    /**
     * Private, so each instance comes from bind with all five views present.
     */
    private BottomSheetServersBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIcon, @NonNull LinearLayout content,
            @NonNull LinearProgressIndicator loader, @NonNull LinearLayout player1,
            @NonNull LinearLayout player2) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.content = content;
        this.loader = loader;
        this.player1 = player1;
        this.player2 = player2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetServersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetServersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is kept from attaching; parent only gives layout params, and the check
        // below does any attaching.
        View root = inflater.inflate(R.layout.bottom_sheet_servers, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetServersBinding bind(@NonNull View rootView) {
        // Holds the current lookup's ID, so it names the missing view after a break.
        int id;
        // A miss breaks to the throw; only five hits in a row reach the return.
        missingId: {
            // If close_icon is absent, the block is left immediately, and the message names
            // close_icon even when other views are missing too.
            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.loader;
            LinearProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.player_1;
            LinearLayout player1 = ViewBindings.findChildViewById(rootView, id);
            if (player1 == null) {
                break missingId;
            }

            id = R.id.player_2;
            LinearLayout player2 = ViewBindings.findChildViewById(rootView, id);
            if (player2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new BottomSheetServersBinding((LinearLayout) rootView, closeIcon, content,
                    loader, player1, player2);
        }
        // Turns the failing numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
