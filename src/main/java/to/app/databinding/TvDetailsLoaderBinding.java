package to.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import to.app.R;

/**
 * Binds R.layout.tv_details_loader, the progress placeholder of the details screens. It has no
 * views with ids, so the root is its only reference.
 */
public final class TvDetailsLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TvDetailsLoaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvDetailsLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static TvDetailsLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.tv_details_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is looked up. A null rootView or one that is not a LinearLayout throws.
   */
  @NonNull
  public static TvDetailsLoaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TvDetailsLoaderBinding((LinearLayout) rootView);
  }
}
