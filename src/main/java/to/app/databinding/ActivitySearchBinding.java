/*
 * Maps the views of the activity_search layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up eleven ids under the root in a fixed order and builds the object only when every one is
 * found. The object holds nothing but these final references, set once in the private constructor,
 * and getRoot returns the top LinearLayout.
 */
package to.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import to.app.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchIcon;

  @NonNull
  public final LinearLayout emptySearchContent;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView resultsTitleText;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final LinearLayout searchResultsContent;

  @NonNull
  public final ProgressBar searchResultsLoader;

  @NonNull
  public final EditText searchTextInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView topSearchesList;

  @NonNull
  public final TextView topSearchesText;

  /**
   * Private, so every instance comes from bind and so holds all eleven references; the constructor
   * itself checks none of them.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchIcon, @NonNull LinearLayout emptySearchContent,
      @NonNull RecyclerView resultsList, @NonNull TextView resultsTitleText,
      @NonNull LinearLayout searchContainer, @NonNull LinearLayout searchResultsContent,
      @NonNull ProgressBar searchResultsLoader, @NonNull EditText searchTextInput,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView topSearchesList,
      @NonNull TextView topSearchesText) {
    this.rootView = rootView;
    this.clearSearchIcon = clearSearchIcon;
    this.emptySearchContent = emptySearchContent;
    this.resultsList = resultsList;
    this.resultsTitleText = resultsTitleText;
    this.searchContainer = searchContainer;
    this.searchResultsContent = searchResultsContent;
    this.searchResultsLoader = searchResultsLoader;
    this.searchTextInput = searchTextInput;
    this.toolbar = toolbar;
    this.topSearchesList = topSearchesList;
    this.topSearchesText = topSearchesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params but the returned view is the layout's own top view rather than the parent. The
    // root is then added by hand. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. If both results_list and
      // toolbar are absent, the error names results_list, because it is checked third and toolbar
      // ninth.
      id = R.id.clear_search_icon;
      ImageView clearSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.id.empty_search_content;
      LinearLayout emptySearchContent = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchContent == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.results_title_text;
      TextView resultsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (resultsTitleText == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_results_content;
      LinearLayout searchResultsContent = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContent == null) {
        break missingId;
      }

      id = R.id.search_results_loader;
      ProgressBar searchResultsLoader = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsLoader == null) {
        break missingId;
      }

      id = R.id.search_text_input;
      EditText searchTextInput = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_searches_list;
      RecyclerView topSearchesList = ViewBindings.findChildViewById(rootView, id);
      if (topSearchesList == null) {
        break missingId;
      }

      id = R.id.top_searches_text;
      TextView topSearchesText = ViewBindings.findChildViewById(rootView, id);
      if (topSearchesText == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout. A root of another type passed to bind
      // throws ClassCastException here, after all eleven lookups have passed.
      return new ActivitySearchBinding((LinearLayout) rootView, clearSearchIcon, emptySearchContent,
          resultsList, resultsTitleText, searchContainer, searchResultsContent, searchResultsLoader,
          searchTextInput, toolbar, topSearchesList, topSearchesText);
    }
    // Only a break reaches this line, so id holds the one that failed. getResourceName turns it
    // into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
