package to.app.adapters;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import to.app.data_models.FeedItem;

public interface AdSpaceBuilder {
  AdSpaceBuilder onBind(OnModelBoundListener<AdSpace_, AdSpace.AdSpaceHolder> listener);

  AdSpaceBuilder onUnbind(OnModelUnboundListener<AdSpace_, AdSpace.AdSpaceHolder> listener);

  AdSpaceBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdSpace_, AdSpace.AdSpaceHolder> listener);

  AdSpaceBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdSpace_, AdSpace.AdSpaceHolder> listener);

  AdSpaceBuilder data(FeedItem.AdSpace data);

  AdSpaceBuilder id(long id);

  AdSpaceBuilder id(Number... ids);

  AdSpaceBuilder id(long id1, long id2);

  AdSpaceBuilder id(CharSequence key);

  AdSpaceBuilder id(CharSequence key, CharSequence... otherKeys);

  AdSpaceBuilder id(CharSequence key, long id);

  AdSpaceBuilder layout(int layoutRes);

  AdSpaceBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
