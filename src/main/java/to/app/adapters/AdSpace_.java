/*
 * Makes the ad-space feed model chainable and checked: each setter marks the model mutated before
 * storing the value, addTo records the model's state when it joins a controller, and the pre- and
 * post-bind hooks compare against that record. equals and hashCode fold the ad data into the
 * inherited identity, so Epoxy's diffing rebinds the row when that data changes.
 */
package to.app.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import to.app.data_models.FeedItem;

/** Written in the shape of TopMovieModel_, with only the members that the app calls. */
public class AdSpace_ extends AdSpace implements GeneratedModel<AdSpace.AdSpaceHolder>, AdSpaceBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final AdSpaceHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AdSpaceHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AdSpace_ data(FeedItem.AdSpace data) {
    // Lets Epoxy reject a change made after the model was added to a controller.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public AdSpace_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected AdSpaceHolder createNewHolder(ViewParent parent) {
    return new AdSpaceHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AdSpace_)) return false;
    if (!super.equals(o)) return false;
    AdSpace_ that = (AdSpace_) o;
    // Null-aware comparison: two models that both hold null data count as equal here.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }
}
