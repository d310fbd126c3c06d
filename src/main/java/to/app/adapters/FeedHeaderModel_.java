/*
 * Adds Epoxy's change tracking to the header model: title marks a mutation before storing the
 * text, addTo records the state, and the bind hooks check that it has not changed. equals and
 * hashCode add the title to the inherited identity, so two headers with one id but different text
 * diff as changed.
 */
package to.app.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Written in the shape of TopMovieModel_, with only the members that the app calls. */
public class FeedHeaderModel_ extends FeedHeaderModel implements GeneratedModel<FeedHeaderModel.FeedHeaderHolder>, FeedHeaderModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final FeedHeaderHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FeedHeaderHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedHeaderModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public FeedHeaderModel_ id(CharSequence key, long id) {
    // Combines the key text and the number into one long id, so one key used with different
    // numbers gives distinct ids.
    super.id(key, id);
    return this;
  }

  @Override
  protected FeedHeaderHolder createNewHolder(ViewParent parent) {
    return new FeedHeaderHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    FeedHeaderModel_ that = (FeedHeaderModel_) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 31 times the inherited hash plus the title's hash; a null title adds 0.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }
}
