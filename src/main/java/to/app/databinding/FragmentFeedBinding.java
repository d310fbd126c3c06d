/*
 * Gives the feed screen typed handles on its toolbar, an Epoxy list, a ProgressBar and the nested
 * binding of an included error view. bind checks error first, then feed_list, loader and toolbar,
 * and returns only when all four resolve. The included error layout is bound straight away, so its
 * own requirements are checked before the list is even looked up.
 */
package to.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import to.app.R;

/**
 * Binds R.layout.fragment_feed: the home toolbar, the feed list, its loader and its error view.
 */
public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorViewBinding error;

  /**
   * Typed as EpoxyRecyclerView, so the layout must use that class under this id or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView feedList;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFeedBinding(@NonNull LinearLayout rootView, @NonNull ErrorViewBinding error, @NonNull EpoxyRecyclerView feedList, @NonNull ProgressBar loader, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.error = error;
    this.feedList = feedList;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: the parent, if any, only shapes LayoutParams; attachment is a separate
    // step below.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Found as a plain View; the include's root is then handed to ErrorViewBinding.bind.
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ErrorViewBinding binding_error = ErrorViewBinding.bind(error);

      id = R.id.feed_list;
      EpoxyRecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // fragment_feed's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFeedBinding((LinearLayout) rootView, binding_error, feedList, loader, toolbar);
    }
    // id is that of the first failed lookup, e.g. to.app:id/feed_list when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
