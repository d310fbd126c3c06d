/*
 * Gives the movie details screen typed handles on its scroll content, main column, similar-titles
 * list, tabs and toolbar, and nested bindings for four included layouts. Either inflate overload
 * ends in bind, which checks nine ids in a fixed order and binds each include as soon as it is
 * found. It returns only when all nine resolve. A change to any of the included layouts can
 * therefore make this screen's inflate throw.
 */
package to.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import to.app.R;

/**
 * Binds R.layout.activity_movie_details. The error, header, loader and thumbnail fields are
 * bindings of included layouts rather than views, and each must itself bind fully.
 */
public final class ActivityMovieDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ErrorViewBinding error;

  @NonNull
  public final HeaderMediaDetailsBinding header;

  @NonNull
  public final TvDetailsLoaderBinding loader;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView similarMoviesList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ItemThumbnailContainerBinding thumbnail;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private: bind fills all ten arguments by position, so adding a view means changing the fields,
   * this signature and the return in bind together.
   */
  private ActivityMovieDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView content, @NonNull ErrorViewBinding error,
      @NonNull HeaderMediaDetailsBinding header, @NonNull TvDetailsLoaderBinding loader,
      @NonNull LinearLayout mainView, @NonNull RecyclerView similarMoviesList,
      @NonNull TabLayout tabLayout, @NonNull ItemThumbnailContainerBinding thumbnail,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.error = error;
    this.header = header;
    this.loader = loader;
    this.mainView = mainView;
    this.similarMoviesList = similarMoviesList;
    this.tabLayout = tabLayout;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes yield no LayoutParams until it is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_movie_details, parent, false);
    // Attachment happens before bind, so a failing bind leaves the root already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups are scoped to rootView, so the same R.id values reused by other layouts, such as
      // toolbar or loader, do not clash here.
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      // An include is found as a plain View. Its nested binding checks the included views
      // before the remaining lookups here run, so an inner id can be reported first.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ErrorViewBinding binding_error = ErrorViewBinding.bind(error);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderMediaDetailsBinding.bind casts the included root to LinearLayout and requires
      // seventeen ids of its own, so every one of them is a requirement of this screen too.
      HeaderMediaDetailsBinding binding_header = HeaderMediaDetailsBinding.bind(header);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // R.id.loader here is an include bound to TvDetailsLoaderBinding, while the player layout
      // uses the same id for a ProgressBar; each binding types it for its own root.
      TvDetailsLoaderBinding binding_loader = TvDetailsLoaderBinding.bind(loader);

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.similar_movies_list;
      RecyclerView similarMoviesList = ViewBindings.findChildViewById(rootView, id);
      if (similarMoviesList == null) {
        break missingId;
      }

      // The result of the generic lookup is cast to the declared type, so a view with this id but
      // of another class throws ClassCastException instead of yielding null.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      ItemThumbnailContainerBinding binding_thumbnail =
          ItemThumbnailContainerBinding.bind(thumbnail);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityMovieDetailsBinding((ConstraintLayout) rootView, content, binding_error,
          binding_header, binding_loader, mainView, similarMoviesList, tabLayout, binding_thumbnail,
          toolbar);
    }
    // id holds the failing lookup's id; getResourceName gives the package:type/name form, e.g.
    // to.app:id/similar_movies_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
