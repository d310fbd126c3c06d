package to.app.adapters;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface EmptyModelBuilder {
  EmptyModelBuilder onBind(OnModelBoundListener<EmptyModel_, EmptyModel.EmptyHolder> listener);

  EmptyModelBuilder onUnbind(OnModelUnboundListener<EmptyModel_, EmptyModel.EmptyHolder> listener);

  EmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyModel_, EmptyModel.EmptyHolder> listener);

  EmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyModel_, EmptyModel.EmptyHolder> listener);

  EmptyModelBuilder id(long id);

  EmptyModelBuilder id(Number... ids);

  EmptyModelBuilder id(long id1, long id2);

  EmptyModelBuilder id(CharSequence key);

  EmptyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EmptyModelBuilder id(CharSequence key, long id);

  EmptyModelBuilder layout(int layoutRes);

  EmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
