/*
 * Wraps the bottom_sheet_media_details layout so callers reach its eighteen child views through
 * typed final fields instead of repeated lookups. Callers either call inflate, which creates the
 * view and then binds it, or call bind on a view they already inflated. bind looks up every
 * required child by ID in a fixed order. It builds the binding only when all of them are found,
 * and otherwise throws an exception that names the first missing ID. The fields are set once in
 * the private constructor and never change afterwards.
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

public final class BottomSheetMediaDetailsBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy: the view given to bind, cast to LinearLayout, and exposed to
     * callers only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below holds a descendant of rootView found by its layout ID in bind; none
     * is null, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final LinearLayout callToAction;

    @NonNull
    public final TextView callToActionText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout detailsButton;

    @NonNull
    public final TextView genresText;

    @NonNull
    public final LinearLayout myList;

    @NonNull
    public final ImageView myListIcon;

    @NonNull
    public final TextView overviewText;

    @NonNull
    public final ImageView posterImage;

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
    public final LinearLayout shareButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView yearText;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found.
     */
    private BottomSheetMediaDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout callToAction, @NonNull TextView callToActionText,
            @NonNull ImageView closeIcon, @NonNull LinearLayout content,
            @NonNull LinearLayout detailsButton, @NonNull TextView genresText,
            @NonNull LinearLayout myList, @NonNull ImageView myListIcon,
            @NonNull TextView overviewText, @NonNull ImageView posterImage,
            @NonNull LinearLayout quality, @NonNull TextView qualityText,
            @NonNull LinearLayout ratingLl, @NonNull TextView ratingText,
            @NonNull TextView runtimeText, @NonNull LinearLayout shareButton,
            @NonNull TextView titleText, @NonNull TextView yearText) {
        this.rootView = rootView;
        this.callToAction = callToAction;
        this.callToActionText = callToActionText;
        this.closeIcon = closeIcon;
        this.content = content;
        this.detailsButton = detailsButton;
        this.genresText = genresText;
        this.myList = myList;
        this.myListIcon = myListIcon;
        this.overviewText = overviewText;
        this.posterImage = posterImage;
        this.quality = quality;
        this.qualityText = qualityText;
        this.ratingLl = ratingLl;
        this.ratingText = ratingText;
        this.runtimeText = runtimeText;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.yearText = yearText;
    }

    /**
     * Returns the very LinearLayout object that was passed to bind, ready to be shown by a dialog
     * or added to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form for a view that is not yet placed in any parent: no layout params come from a parent
     * and nothing is attached.
     */
    @NonNull
    public static BottomSheetMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater never attaches, so parent only supplies layout params;
        // attaching happens below, so root is always the inflated layout itself, never the parent.
        View root = inflater.inflate(R.layout.bottom_sheet_media_details, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Validation happens in bind, so a layout missing a required child fails here, before any
        // binding is returned.
        return bind(root);
    }

    @NonNull
    public static BottomSheetMediaDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Labelled block: any failed lookup breaks out to the throw below, and only a full run of
        // all eighteen lookups reaches the return inside.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first one
            // is reported; with close_icon missing, call_to_action and call_to_action_text are
            // found, id becomes R.id.close_icon, and the break skips the rest.
            id = R.id.call_to_action;
            // findChildViewById searches the descendants of rootView, so a child may sit at any
            // depth, but rootView itself is never matched.
            LinearLayout callToAction = ViewBindings.findChildViewById(rootView, id);
            if (callToAction == null) {
                break missingId;
            }

            id = R.id.call_to_action_text;
            TextView callToActionText = ViewBindings.findChildViewById(rootView, id);
            if (callToActionText == null) {
                break missingId;
            }

            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.details_button;
            LinearLayout detailsButton = ViewBindings.findChildViewById(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }

            id = R.id.genres_text;
            TextView genresText = ViewBindings.findChildViewById(rootView, id);
            if (genresText == null) {
                break missingId;
            }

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

            id = R.id.poster_image;
            ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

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

            // The ID rating_ll maps to the field ratingLl; a renamed ID changes both this constant
            // and the field name.
            id = R.id.rating_ll;
            LinearLayout ratingLl = ViewBindings.findChildViewById(rootView, id);
            if (ratingLl == null) {
                break missingId;
            }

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

            id = R.id.share_button;
            LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.year_text;
            TextView yearText = ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type raises
            // ClassCastException here.
            return new BottomSheetMediaDetailsBinding((LinearLayout) rootView, callToAction,
                    callToActionText, closeIcon, content, detailsButton, genresText, myList,
                    myListIcon, overviewText, posterImage, quality, qualityText, ratingLl,
                    ratingText, runtimeText, shareButton, titleText, yearText);
        }
        // Reached only through a break, when id still holds the missing view's ID; getResourceName
        // turns that number into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so the failure points at the absent view, not at some
        // later use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
