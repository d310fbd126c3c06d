/*
 * Finds the three required child views of an inflated category row once and keeps them as public
 * fields, so a caller reaches them without repeated lookups. Both inflate methods end in bind,
 * which checks every view and throws if any one is missing.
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
 * Binds R.layout.item_category, one row of a category list.
 */
public final class ItemCategoryBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull ImageView image, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.countText = countText;
    this.image = image;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from one and is attached nowhere.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order, so if both count_text and image are missing, the exception
      // names count_text.
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemCategoryBinding((LinearLayout) rootView, countText, image, nameText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
