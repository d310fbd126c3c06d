/*
 * Gives the details screens typed handles on the header's seventeen views: title, year, rating,
 * runtime, quality, genres, overview, the play, my list and share actions, and three links in a
 * demo block. bind looks every id up under the root in a fixed order and stops at the first
 * missing one, so a binding exists only when all seventeen resolve. ActivityMovieDetailsBinding
 * calls this bind on its included header view. A missing id here therefore makes that screen's
 * binding throw too, naming this layout's id.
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

/**
 * Binds R.layout.header_media_details, the title, facts and action buttons shared by the movie
 * and TV show details screens. Those screens include it with android:id="@+id/header", which
 * replaces the root's id, so the root is never looked up by id.
 */
public final class HeaderMediaDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout demoLinks;

  @NonNull
  public final TextView genresText;

  @NonNull
  public final TextView linkGpm;

  @NonNull
  public final TextView linkMs;

  @NonNull
  public final TextView linkPv;

  @NonNull
  public final LinearLayout myList;

  @NonNull
  public final ImageView myListIcon;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final LinearLayout playLl;

  @NonNull
  public final LinearLayout quality;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final LinearLayout ratingLl;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView runtimeText;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  /**
   * Several parameters are adjacent TextViews, such as linkGpm, linkMs and linkPv, so arguments
   * swapped in bind still compile; bind's final call must match this order exactly.
   */
  private HeaderMediaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout demoLinks, @NonNull TextView genresText, @NonNull TextView linkGpm,
      @NonNull TextView linkMs, @NonNull TextView linkPv, @NonNull LinearLayout myList,
      @NonNull ImageView myListIcon, @NonNull TextView overviewText, @NonNull LinearLayout playLl,
      @NonNull LinearLayout quality, @NonNull TextView qualityText,
      @NonNull LinearLayout ratingLl, @NonNull TextView ratingText, @NonNull TextView runtimeText,
      @NonNull LinearLayout share, @NonNull TextView titleText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.demoLinks = demoLinks;
    this.genresText = genresText;
    this.linkGpm = linkGpm;
    this.linkMs = linkMs;
    this.linkPv = linkPv;
    this.myList = myList;
    this.myListIcon = myListIcon;
    this.overviewText = overviewText;
    this.playLl = playLl;
    this.quality = quality;
    this.qualityText = qualityText;
    this.ratingLl = ratingLl;
    this.ratingText = ratingText;
    this.runtimeText = runtimeText;
    this.share = share;
    this.titleText = titleText;
    this.yearText = yearText;
  }

  /**
   * Returns the included root; when reached through ActivityMovieDetailsBinding, this is the same
   * view that binding found under R.id.header.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no LayoutParams until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static HeaderMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.header_media_details, parent, false);
    // Attaching before bind means a bind failure still leaves the inflated header inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMediaDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails
      // here, reported as demo_links, before the cast at the end.
      id = R.id.demo_links;
      // Required although it starts out gone; only demo mode shows the store links.
      LinearLayout demoLinks = ViewBindings.findChildViewById(rootView, id);
      if (demoLinks == null) {
        break missingId;
      }

      id = R.id.genres_text;
      TextView genresText = ViewBindings.findChildViewById(rootView, id);
      if (genresText == null) {
        break missingId;
      }

      // The three links are required on every screen that binds this header, not just in demo
      // mode.
      id = R.id.link_gpm;
      TextView linkGpm = ViewBindings.findChildViewById(rootView, id);
      if (linkGpm == null) {
        break missingId;
      }

      id = R.id.link_ms;
      TextView linkMs = ViewBindings.findChildViewById(rootView, id);
      if (linkMs == null) {
        break missingId;
      }

      id = R.id.link_pv;
      TextView linkPv = ViewBindings.findChildViewById(rootView, id);
      if (linkPv == null) {
        break missingId;
      }

      // my_list and my_list_icon are checked separately, so the icon keeps its own field and must
      // carry its own id.
      id = R.id.my_list;
      LinearLayout myList = ViewBindings.findChildViewById(rootView, id);
      if (myList == null) {
        break missingId;
      }

      id = R.id.my_list_icon;
      ImageView myListIcon = ViewBindings.findChildViewById(rootView, id);
      if (myListIcon == null) {
        break missingId;
      }

      id = R.id.overview_text;
      TextView overviewText = ViewBindings.findChildViewById(rootView, id);
      if (overviewText == null) {
        break missingId;
      }

      id = R.id.play_ll;
      LinearLayout playLl = ViewBindings.findChildViewById(rootView, id);
      if (playLl == null) {
        break missingId;
      }

      // quality must resolve to a LinearLayout and quality_text to a TextView; swapping these two
      // ids in the layout throws ClassCastException on assignment.
      id = R.id.quality;
      LinearLayout quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.quality_text;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.rating_ll;
      LinearLayout ratingLl = ViewBindings.findChildViewById(rootView, id);
      if (ratingLl == null) {
        break missingId;
      }

      // rating_text and runtime_text are both TextViews, so exchanging their ids in the layout
      // goes unnoticed here and only shows as swapped text.
      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.runtime_text;
      TextView runtimeText = ViewBindings.findChildViewById(rootView, id);
      if (runtimeText == null) {
        break missingId;
      }

      // share, play_ll and my_list are typed as LinearLayout, so callers get the containers rather
      // than any view inside them.
      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // year_text is the last check; a binding that fails here has already found the other sixteen
      // views.
      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new HeaderMediaDetailsBinding((LinearLayout) rootView, demoLinks, genresText, linkGpm,
          linkMs, linkPv, myList, myListIcon, overviewText, playLl, quality, qualityText, ratingLl,
          ratingText, runtimeText, share, titleText, yearText);
    }
    // id is the first missing view's id, e.g. to.app:id/runtime_text if that TextView is removed
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
