/*
 * Binds the bottom_sheet_player layout to seven typed fields: an action button and its label, a
 * close icon, a content container, a logo and two text views. inflate creates the view without
 * letting the inflater attach it, and then passes it to bind. bind fetches each child by ID and
 * fails fast, naming the first absent view. The resulting object is immutable and exposes its root
 * only through getRoot.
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

public final class BottomSheetPlayerBinding implements ViewBinding {
    /**
     * The view given to bind; it is private, and getRoot is the only way to read it.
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
    public final ImageView logo;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after checking that each lookup returned a view.
     */
    private BottomSheetPlayerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionBtn, @NonNull TextView actionText,
            @NonNull ImageView closeIcon, @NonNull LinearLayout content, @NonNull ImageView logo,
            @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.actionText = actionText;
        this.closeIcon = closeIcon;
        this.content = content;
        this.logo = logo;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching is left to the branch below, so the inflated
        // layout, not the parent, goes on to bind.
        View root = inflater.inflate(R.layout.bottom_sheet_player, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPlayerBinding bind(@NonNull View rootView) {
        // After a break, this still carries the ID whose lookup returned null.
        int id;
        // Any break jumps past the return to the exception below.
        missingId: {
            // The order of these lookups decides which ID is reported when more than one is
            // absent: for example, with both logo and title missing, the break happens at logo, so
            // only logo is named.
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

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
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

            // A root that is not a LinearLayout fails this cast with ClassCastException, even when
            // every child was found.
            return new BottomSheetPlayerBinding((LinearLayout) rootView, actionBtn, actionText,
                    closeIcon, content, logo, message, title);
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // found in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
