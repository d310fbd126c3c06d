/*
 * Adds Epoxy's change tracking to the poster model: the media and onClick setters mark a mutation
 * before storing, addTo records the state, and the bind hooks compare against it. Equality counts
 * the media item and the inherited identity, and counts the click handler only by whether it is
 * set.
 */
package to.app.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import to.app.data_models.Media;

/** Written in the shape of TopMovieModel_, with only the members that the app calls. */
public class MediaModel_ extends MediaModel implements GeneratedModel<MediaModel.MediaHolder>, MediaModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final MediaHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MediaHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MediaModel_ media(Media media) {
    onMutation();
    this.media = media;
    return this;
  }

  @Override
  public MediaModel_ onClick(Function1<? super Media, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public MediaModel_ id(long id) {
    // Uses the number as the id unchanged; the row passes each item's id, so a poster keeps its
    // identity when the row is rebuilt.
    super.id(id);
    return this;
  }

  @Override
  protected MediaHolder createNewHolder(ViewParent parent) {
    return new MediaHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MediaModel_)) return false;
    if (!super.equals(o)) return false;
    MediaModel_ that = (MediaModel_) o;
    if (media != null ? !media.equals(that.media) : that.media != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with media and onClick both set, the result is 31 × (31 × inherited + media hash) +
    // 1.
    result = 31 * result + (media != null ? media.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }
}
