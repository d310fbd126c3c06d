/*
 * Declares the chainable builder for the highlighted-film model: lifecycle and visibility
 * listeners, the film and its click handler, several ways to form the id, and layout and span
 * overrides, each returning the builder.
 */
package to.app.adapters;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import to.app.data_models.Movie;

public interface TopMovieModelBuilder {
  TopMovieModelBuilder onBind(OnModelBoundListener<TopMovieModel_, TopMovieModel.TopMovieHolder> listener);

  TopMovieModelBuilder onUnbind(OnModelUnboundListener<TopMovieModel_, TopMovieModel.TopMovieHolder> listener);

  TopMovieModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopMovieModel_, TopMovieModel.TopMovieHolder> listener);

  TopMovieModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopMovieModel_, TopMovieModel.TopMovieHolder> listener);

  TopMovieModelBuilder movie(Movie movie);

  TopMovieModelBuilder onClick(Function1<? super Movie, Unit> onClick);

  TopMovieModelBuilder id(long id);

  /**
   * Each number is hashed into one combined id.
   */
  TopMovieModelBuilder id(Number... ids);

  TopMovieModelBuilder id(long id1, long id2);

  TopMovieModelBuilder id(CharSequence key);

  /**
   * The key and every further key are hashed together into the id.
   */
  TopMovieModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TopMovieModelBuilder id(CharSequence key, long id);

  TopMovieModelBuilder layout(int layoutRes);

  /**
   * Lets a grid give this model a span size other than the default.
   */
  TopMovieModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
