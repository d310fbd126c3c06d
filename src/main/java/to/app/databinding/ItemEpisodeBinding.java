/*
 * Holds the views of one episode row as typed fields, so callers skip repeated lookups. Both
 * inflate overloads end in bind. bind looks up six child ids in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. The private constructor sets every
 * field once, so bind is the only way to get a binding.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import to.app.R;

/**
 * Binds R.layout.item_episode, one row of a season's episode list.
 */
public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView seasonNumber;

  @NonNull
  public final ImageView stillImage;

  private ItemEpisodeBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView overviewText, @NonNull LinearProgressIndicator progress,
      @NonNull TextView ratingText, @NonNull TextView seasonNumber, @NonNull ImageView stillImage) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.overviewText = overviewText;
    this.progress = progress;
    this.ratingText = ratingText;
    this.seasonNumber = seasonNumber;
    this.stillImage = stillImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and stays unattached.
   */
  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup jumps to the error code below, with id still holding the id that failed.
    // For example, if overview_text is absent, name_text is found and id is R.id.overview_text
    // when the block is left.
    missingId: {
      id = R.id.name_text;
      // findChildViewById returns null when no view with this id is found.
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.overview_text;
      TextView overviewText = ViewBindings.findChildViewById(rootView, id);
      if (overviewText == null) {
        break missingId;
      }

      id = R.id.progress;
      // Starts out gone; the holder shows it for episodes already partly watched.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.season_number;
      TextView seasonNumber = ViewBindings.findChildViewById(rootView, id);
      if (seasonNumber == null) {
        break missingId;
      }

      id = R.id.still_image;
      ImageView stillImage = ViewBindings.findChildViewById(rootView, id);
      if (stillImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemEpisodeBinding((LinearLayout) rootView, nameText, overviewText, progress,
          ratingText, seasonNumber, stillImage);
    }
    // getResourceName turns the int id into its package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never holds a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
