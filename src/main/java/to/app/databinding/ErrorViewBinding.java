/*
 * Binds the error_view layout, whose root LinearLayout is exposed both through getRoot and as the
 * errorView field, together with a required retry button found among its descendants. inflate
 * creates the view and then binds it. bind throws, naming retry_btn, if that child is absent.
 */
package to.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.app.R;

public final class ErrorViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, not a separate child.
     */
    @NonNull
    public final LinearLayout errorView;

    @NonNull
    public final LinearLayout retryBtn;

    private ErrorViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorView,
            @NonNull LinearLayout retryBtn) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.retryBtn = retryBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; if attachToParent is true, the next line adds it,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        // The root is cast rather than looked up, because a descendant search never matches the
        // root; a root that is not a LinearLayout throws ClassCastException here.
        LinearLayout errorView = (LinearLayout) rootView;
        int id = R.id.retry_btn;
        // Searches only the descendants of the root, at any depth.
        LinearLayout retryBtn = ViewBindings.findChildViewById(rootView, id);
        if (retryBtn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ErrorViewBinding((LinearLayout) rootView, errorView, retryBtn);
    }
}
