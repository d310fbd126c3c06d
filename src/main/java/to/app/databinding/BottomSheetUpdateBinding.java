/*
 * Binds the bottom_sheet_update layout to six required children: an action button and its label, a
 * close icon, a content container, and message and title text views. inflate creates the view
 * without letting the inflater attach it, and then hands it to bind. bind resolves the IDs in a
 * fixed order and throws at the first one missing, so callers never receive a binding with a null
 * field.
 */
package to.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.app.R;

public final class BottomSheetUpdateBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionBtn;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, once every lookup has returned a view.
     */
    private BottomSheetUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionBtn, @NonNull TextView actionText,
            @NonNull ImageView closeIcon, @NonNull LinearLayout content,
            @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.actionText = actionText;
        this.closeIcon = closeIcon;
        this.content = content;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the inflated layout itself; parent, if
        // given, only shapes the layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_update, parent, false);
        // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetUpdateBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so on failure it identifies the absent view.
        int id;
        // Leaving this block by break means one required view was not found.
        missingId: {
            // Checked in this order, so when message and title are both absent, only message is
            // reported.
            id = R.id.action_btn;
            LinearLayout actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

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

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // If the layout root is not a LinearLayout, this cast throws ClassCastException.
            return new BottomSheetUpdateBinding((LinearLayout) rootView, actionBtn, actionText,
                    closeIcon, content, message, title);
        }
        // Converts the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
