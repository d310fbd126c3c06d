/*
 * Adds Epoxy's change tracking to the sideways media row: each setter marks a mutation before
 * storing, addTo records the state, and the bind hooks verify it. Equality and hashing count the
 * whole item list but count the click handler only by whether it is set, so a fresh lambda on each
 * rebuild does not make the row differ.
 */
package to.app.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import to.app.data_models.Media;

/** Written in the shape of TopMovieModel_, with only the members that the app calls. */
public class FeedItemHorizontalList_ extends FeedItemHorizontalList implements GeneratedModel<FeedItemHorizontalList.FeedItemHorizontalListHolder>, FeedItemHorizontalListBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final FeedItemHorizontalListHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FeedItemHorizontalListHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedItemHorizontalList_ items(List<? extends Media> items) {
    onMutation();
    this.items = items;
    return this;
  }

  @Override
  public FeedItemHorizontalList_ onClick(Function1<? super Media, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public FeedItemHorizontalList_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected FeedItemHorizontalListHolder createNewHolder(ViewParent parent) {
    return new FeedItemHorizontalListHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedItemHorizontalList_)) return false;
    if (!super.equals(o)) return false;
    FeedItemHorizontalList_ that = (FeedItemHorizontalList_) o;
    // List equality, item by item in order: the same media in a new order counts as a change.
    if (items != null ? !items.equals(that.items) : that.items != null) {
      return false;
    }
    // Only nullness counts here, because a new lambda made on each build would otherwise compare
    // unequal and force a rebind.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (items != null ? items.hashCode() : 0);
    // Adds 1 when a handler is set and 0 when not, in step with equals.
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }
}
