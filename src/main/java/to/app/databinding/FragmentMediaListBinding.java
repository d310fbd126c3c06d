/*
 * Gives each list tab typed handles on its toolbar, list, empty-state text and the nested binding
 * of an included error view. bind checks empty_text, error, list and toolbar in that order, binds
 * the error include as soon as it is found, and returns only when all four resolve. The root is
 * cast to LinearLayout.
 */
package to.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import to.app.R;

/**
 * Binds R.layout.fragment_media_list, the layout of the categories, films, series and my list tabs,
 * with the error view shown when a list fails to load.
 */
public final class FragmentMediaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ErrorViewBinding error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMediaListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText, @NonNull ErrorViewBinding error, @NonNull RecyclerView list, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.error = error;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_list, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException; attaching
    // before bind also leaves the view in place if bind fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyText is required even when a list has items, so the layout must always contain it.
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // A failure inside ErrorViewBinding.bind surfaces here, before list and toolbar are checked.
      ErrorViewBinding binding_error = ErrorViewBinding.bind(error);

      // Lookups search only rootView's descendants, so the same id elsewhere in the app does not
      // interfere.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMediaListBinding((LinearLayout) rootView, emptyText, binding_error, list, toolbar);
    }
    // id names the first lookup that returned null, e.g. to.app:id/empty_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
