package to.app.adapters;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import to.app.data_models.Media;

public interface MediaModelBuilder {
  MediaModelBuilder onBind(OnModelBoundListener<MediaModel_, MediaModel.MediaHolder> listener);

  MediaModelBuilder onUnbind(OnModelUnboundListener<MediaModel_, MediaModel.MediaHolder> listener);

  MediaModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MediaModel_, MediaModel.MediaHolder> listener);

  MediaModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MediaModel_, MediaModel.MediaHolder> listener);

  MediaModelBuilder media(Media media);

  MediaModelBuilder onClick(Function1<? super Media, Unit> onClick);

  MediaModelBuilder id(long id);

  MediaModelBuilder id(Number... ids);

  MediaModelBuilder id(long id1, long id2);

  MediaModelBuilder id(CharSequence key);

  MediaModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MediaModelBuilder id(CharSequence key, long id);

  MediaModelBuilder layout(int layoutRes);

  MediaModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
