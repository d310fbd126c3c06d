/*
 * Gives the player screen typed handles on its StyledPlayerView, an AdvancedWebView, a ProgressBar
 * and an error TextView. Both inflate overloads build the layout detached and end in bind. bind
 * checks error_text, loader, player_view and scrap_webview in that order and returns a binding
 * only when all four are found, with the root cast to FrameLayout.
 */
package to.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import im.delight.android.webview.AdvancedWebView;

import to.app.R;

/**
 * Binds R.layout.activity_player: the player view, the page that is scraped, a loader and an error text.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final AdvancedWebView scrapWebview;

  private ActivityPlayerBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText, @NonNull ProgressBar loader, @NonNull StyledPlayerView playerView, @NonNull AdvancedWebView scrapWebview) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.loader = loader;
    this.playerView = playerView;
    this.scrapWebview = scrapWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply LayoutParams while bind still receives
    // this layout's own root.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // A view with this id but of another class throws ClassCastException on assignment rather
      // than yielding null.
      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.scrap_webview;
      AdvancedWebView scrapWebview = ViewBindings.findChildViewById(rootView, id);
      if (scrapWebview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so changing the layout's root type breaks binding with
      // ClassCastException.
      return new ActivityPlayerBinding((FrameLayout) rootView, errorText, loader, playerView, scrapWebview);
    }
    // Only a break reaches this, so id is the first absent view, for example
    // to.app:id/scrap_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
