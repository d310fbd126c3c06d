/*
 * Binds the bottom_sheet_secure layout to six required children: an action button with its label,
 * a close icon, a content container, and message and title text views. inflate builds the view,
 * leaving attachment to its own flag, and then binds it. bind resolves each ID in turn and throws,
 * naming the first absent view, so a returned binding never holds a null field.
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

public final class BottomSheetSecureBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view passed to bind.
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
     * Private: the only caller is bind, after every lookup has succeeded.
     */
    private BottomSheetSecureBinding(@NonNull LinearLayout rootView,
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
    public static BottomSheetSecureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSecureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; parent, when given, only supplies layout params,
        // and attaching happens on the next line if asked.
        View root = inflater.inflate(R.layout.bottom_sheet_secure, parent, false);
        // A null parent together with a true flag throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSecureBinding bind(@NonNull View rootView) {
        // Carries the ID under lookup, so the throw below can report exactly which view was
        // absent.
        int id;
        // Each failed check breaks out of this block, skipping the return.
        missingId: {
            // The lookup order decides what is reported: if action_text and title are both absent,
            // the break happens at action_text and only that ID appears in the message.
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

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new BottomSheetSecureBinding((LinearLayout) rootView, actionBtn, actionText,
                    closeIcon, content, message, title);
        }
        // Reached only after a break; the numeric ID becomes a resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
