/*
 * Maps the activity_tv_details_screen layout to typed fields, four of which are nested bindings
 * for included layouts rather than views. inflate builds the tree and calls bind. bind resolves
 * thirteen ids under the root in a fixed order. For the error, header, loader and thumbnail ids,
 * it finds the container as a plain View and hands it to that type's own bind before moving on.
 * Only a full set of results reaches the private constructor, and getRoot returns the top
 * ConstraintLayout.
 */
package to.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class ActivityTvDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RecyclerView episodesList;

  /**
   * Typed as a binding, not a view. bind fills it by passing the found view to
   * ErrorViewBinding.bind, and header, loader and thumbnail follow the same pattern.
   */
  @NonNull
  public final ErrorViewBinding error;

  @NonNull
  public final HeaderMediaDetailsBinding header;

  @NonNull
  public final TvDetailsLoaderBinding loader;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TabLayout menusTabLayout;

  @NonNull
  public final LinearLayout seasonPicker;

  @NonNull
  public final TextView selectedSeasonText;

  @NonNull
  public final RecyclerView similarTvsList;

  @NonNull
  public final LinearLayout tabContentLoader;

  @NonNull
  public final ItemThumbnailContainerBinding thumbnail;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances exist only once bind has found every id; no argument is checked here.
   */
  private ActivityTvDetailsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView content, @NonNull RecyclerView episodesList,
      @NonNull ErrorViewBinding error, @NonNull HeaderMediaDetailsBinding header,
      @NonNull TvDetailsLoaderBinding loader, @NonNull LinearLayout mainView,
      @NonNull TabLayout menusTabLayout, @NonNull LinearLayout seasonPicker,
      @NonNull TextView selectedSeasonText, @NonNull RecyclerView similarTvsList,
      @NonNull LinearLayout tabContentLoader, @NonNull ItemThumbnailContainerBinding thumbnail,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.episodesList = episodesList;
    this.error = error;
    this.header = header;
    this.loader = loader;
    this.mainView = mainView;
    this.menusTabLayout = menusTabLayout;
    this.seasonPicker = seasonPicker;
    this.selectedSeasonText = selectedSeasonText;
    this.similarTvsList = similarTvsList;
    this.tabContentLoader = tabContentLoader;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root and not the parent,
    // while a given parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_tv_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvDetailsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.episodes_list;
      RecyclerView episodesList = ViewBindings.findChildViewById(rootView, id);
      if (episodesList == null) {
        break missingId;
      }

      id = R.id.error;
      // Taken as a plain View because only the included layout's binding needs its concrete type.
      // The null check covers only the include's own id. Any exception from the nested bind call
      // leaves this method directly and never reaches the label's message.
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
      HeaderMediaDetailsBinding binding_header = HeaderMediaDetailsBinding.bind(header);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      TvDetailsLoaderBinding binding_loader = TvDetailsLoaderBinding.bind(loader);

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.menus_tab_layout;
      TabLayout menusTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (menusTabLayout == null) {
        break missingId;
      }

      id = R.id.season_picker;
      LinearLayout seasonPicker = ViewBindings.findChildViewById(rootView, id);
      if (seasonPicker == null) {
        break missingId;
      }

      id = R.id.selected_season_text;
      TextView selectedSeasonText = ViewBindings.findChildViewById(rootView, id);
      if (selectedSeasonText == null) {
        break missingId;
      }

      id = R.id.similar_tvs_list;
      RecyclerView similarTvsList = ViewBindings.findChildViewById(rootView, id);
      if (similarTvsList == null) {
        break missingId;
      }

      id = R.id.tab_content_loader;
      LinearLayout tabContentLoader = ViewBindings.findChildViewById(rootView, id);
      if (tabContentLoader == null) {
        break missingId;
      }

      // The nested bind calls sit midway through the sequence, so a failure inside
      // ItemThumbnailContainerBinding.bind surfaces before toolbar is ever checked.
      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      ItemThumbnailContainerBinding binding_thumbnail = ItemThumbnailContainerBinding.bind(thumbnail);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after every lookup and nested bind has succeeded.
      return new ActivityTvDetailsScreenBinding((ConstraintLayout) rootView, content, episodesList,
          binding_error, binding_header, binding_loader, mainView, menusTabLayout, seasonPicker,
          selectedSeasonText, similarTvsList, tabContentLoader, binding_thumbnail, toolbar);
    }
    // id still holds the value set just before the failing lookup. If the error id were the one
    // absent, the message would name error, not some view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
