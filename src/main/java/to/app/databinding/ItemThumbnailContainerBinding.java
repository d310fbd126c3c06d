package to.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.app.R;

/**
 * Binds R.layout.item_thumbnail_container, the backdrop at the top of a details screen.
 */
public final class ItemThumbnailContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final FrameLayout container;

  private ItemThumbnailContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backdropImage, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.backdropImage = backdropImage;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_thumbnail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * container is the root itself. An include with its own android:id replaces the root's id, so
   * the root is taken by cast rather than looked up. A root that is not a FrameLayout throws
   * ClassCastException.
   */
  @NonNull
  public static ItemThumbnailContainerBinding bind(@NonNull View rootView) {
    FrameLayout container = (FrameLayout) rootView;
    // backdrop_image is the only required child view. If it is absent, the exception names it.
    int id = R.id.backdrop_image;
    ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
    if (backdropImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemThumbnailContainerBinding((FrameLayout) rootView, backdropImage, container);
  }
}
