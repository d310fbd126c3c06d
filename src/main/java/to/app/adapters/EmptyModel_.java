/*
 * Adds Epoxy's add-time and bind-time state checks to the empty model and makes its id setter
 * chainable. It holds no attributes of its own, so it keeps the inherited equals and hashCode, and
 * two instances differ only by that inherited identity.
 */
package to.app.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Written in the shape of TopMovieModel_, with only the members that the app calls. */
public class EmptyModel_ extends EmptyModel implements GeneratedModel<EmptyModel.EmptyHolder>, EmptyModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final EmptyHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EmptyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmptyModel_ id(CharSequence key) {
    // Epoxy hashes the key text into the model's long id.
    super.id(key);
    return this;
  }

  @Override
  protected EmptyHolder createNewHolder(ViewParent parent) {
    return new EmptyHolder();
  }
}
