/*
 * Binds the bottom_sheet_premium layout, which holds eleven required children: four LinearLayout
 * buttons, three of them with a matching TextView label, plus a close icon, a content container, a
 * message and a title. Callers get an instance from inflate, or from bind on a view they already
 * have. bind walks the IDs in a fixed order and either builds the binding with every view present,
 * or stops at the first absent ID and throws. All fields are final and set once.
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

public final class BottomSheetPremiumBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; only getRoot exposes it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout continueBtn;

    @NonNull
    public final TextView continueText;

    @NonNull
    public final LinearLayout loginBtn;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView message;

    @NonNull
    public final LinearLayout registerBtn;

    @NonNull
    public final TextView registerText;

    /**
     * renewBtn has no label field paired with it, unlike the continue, login and register buttons,
     * so this binding offers no TextView for its text.
     */
    @NonNull
    public final LinearLayout renewBtn;

    @NonNull
    public final TextView title;

    /**
     * Private, so every instance comes from bind, with all eleven views already checked for null.
     */
    private BottomSheetPremiumBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
            @NonNull LinearLayout content, @NonNull LinearLayout continueBtn,
            @NonNull TextView continueText, @NonNull LinearLayout loginBtn,
            @NonNull TextView loginText, @NonNull TextView message,
            @NonNull LinearLayout registerBtn, @NonNull TextView registerText,
            @NonNull LinearLayout renewBtn, @NonNull TextView title) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.content = content;
        this.continueBtn = continueBtn;
        this.continueText = continueText;
        this.loginBtn = loginBtn;
        this.loginText = loginText;
        this.message = message;
        this.registerBtn = registerBtn;
        this.registerText = registerText;
        this.renewBtn = renewBtn;
        this.title = title;
    }

    /**
     * Returns the same object that bind received, so adding it to a parent affects the layout
     * these fields point into.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, for a caller that places the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the parent, if any, only shapes the layout params,
        // and the branch below does the attaching.
        View root = inflater.inflate(R.layout.bottom_sheet_premium, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPremiumBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails, id points at that view's ID.
        int id;
        // A failed lookup breaks out of this block to the throw; only success on all eleven
        // lookups reaches the return.
        missingId: {
            // Checked in this order, so a layout without close_icon fails at once and the
            // remaining ten lookups never run.
            id = R.id.close_icon;
            // The search covers all descendants of rootView at any depth, but not rootView itself.
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.continue_btn;
            LinearLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.continue_text;
            TextView continueText = ViewBindings.findChildViewById(rootView, id);
            if (continueText == null) {
                break missingId;
            }

            id = R.id.login_btn;
            LinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.login_text;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.register_btn;
            LinearLayout registerBtn = ViewBindings.findChildViewById(rootView, id);
            if (registerBtn == null) {
                break missingId;
            }

            id = R.id.register_text;
            TextView registerText = ViewBindings.findChildViewById(rootView, id);
            if (registerText == null) {
                break missingId;
            }

            id = R.id.renew_btn;
            LinearLayout renewBtn = ViewBindings.findChildViewById(rootView, id);
            if (renewBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // ClassCastException is raised here if the layout root is not a LinearLayout.
            return new BottomSheetPremiumBinding((LinearLayout) rootView, closeIcon, content,
                    continueBtn, continueText, loginBtn, loginText, message, registerBtn,
                    registerText, renewBtn, title);
        }
        // Runs only after a break, and converts the stored numeric ID into the full resource name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
