/*
 * Extends TopMovieModel with the optional listener hooks, chainable setters and value equality
 * that an Epoxy controller uses to add, compare and bind a row showing one Movie. Each setter
 * calls onMutation before it writes a field. This lets the base class react to changes made after
 * the model was added, which handlePreBind and handlePostBind then check. Bind, unbind and
 * visibility events go to up to four optional listeners. reset clears those listeners along with
 * movie and onClick. equals and hashCode treat the listeners only as set or unset, but compare
 * movie and onClick by value.
 */
package to.app.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import to.app.data_models.Movie;

public class TopMovieModel_ extends TopMovieModel implements GeneratedModel<TopMovieModel.TopMovieHolder>, TopMovieModelBuilder {
  /**
   * Optional callbacks stored by onBind, onUnbind and the two onVisibility setters. Null means no
   * callback. Equality looks only at whether each one is null, not at which object it is.
   */
  private OnModelBoundListener<TopMovieModel_, TopMovieHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TopMovieModel_, TopMovieHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TopMovieModel_, TopMovieHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TopMovieModel_, TopMovieHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs before addWithDebugValidation, so the model is added first and the debug
    // check is layered on top.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final TopMovieHolder object,
      final int position) {
    // Runs before the view is bound and reports an error if any field changed after addTo. It
    // passes position so the message can point at the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TopMovieHolder object, int position) {
    // The field is read once into a local, so the null check and the call use the same reference.
    OnModelBoundListener<TopMovieModel_, TopMovieHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    // The check comes after the listener runs, so a change made inside onModelBound is reported
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TopMovieModel_ onBind(
      OnModelBoundListener<TopMovieModel_, TopMovieHolder> listener) {
    // onMutation runs before the field is written, which lets the base class handle a change to a
    // model that is already added. The same pattern holds in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TopMovieHolder object) {
    // The superclass unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TopMovieModel_ onUnbind(
      OnModelUnboundListener<TopMovieModel_, TopMovieHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TopMovieHolder object) {
    // Here the order is reversed from unbind: the listener is told first, then the base class
    // handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopMovieModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopMovieModel_, TopMovieHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TopMovieHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopMovieModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopMovieModel_, TopMovieHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopMovieModel_ movie(Movie movie) {
    onMutation();
    // A null movie is accepted and is also what reset leaves. equals and hashCode both handle a
    // null movie.
    this.movie = movie;
    return this;
  }

  public Movie movie() {
    return movie;
  }

  @Override
  public TopMovieModel_ onClick(Function1<? super Movie, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function1<? super Movie, Unit> onClick() {
    return onClick;
  }

  @Override
  public TopMovieModel_ id(long id) {
    // Each id, layout, spanSizeOverride, show and hide override only delegates and returns this as
    // TopMovieModel_. This keeps a chain of builder calls typed as this class.
    super.id(id);
    return this;
  }

  @Override
  public TopMovieModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopMovieModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopMovieModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopMovieModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TopMovieModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopMovieModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopMovieModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TopMovieModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopMovieModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopMovieModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TopMovieHolder createNewHolder(ViewParent parent) {
    // A fresh holder is created for each new view. Binding then fills it with the movie.
    return new TopMovieHolder();
  }

  @Override
  public TopMovieModel_ reset() {
    // The subclass fields are cleared before super.reset, so the model returns to its unset state
    // at both levels.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.movie = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TopMovieModel_)) return false;
    if (!super.equals(o)) return false;
    TopMovieModel_ that = (TopMovieModel_) o;
    // Listeners match when both are null or both are non-null. Two models with different non-null
    // bound listeners are therefore still equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (movie != null ? !movie.equals(that.movie) : that.movie != null) {
      return false;
    }
    // Unlike the listeners, onClick is compared with its own equals. Two distinct function objects
    // make the models unequal unless that equals says otherwise.
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals. For example, with a super hash of 7 and
    // only the bound listener set, the result after this line is 31*7+1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (movie != null ? movie.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only movie is printed from this class. The superclass string is appended after the closing
    // brace.
    return "TopMovieModel_{"
        + "movie=" + movie
        + "}"
        + super.toString();
  }
}
