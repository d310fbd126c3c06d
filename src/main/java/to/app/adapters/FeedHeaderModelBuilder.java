package to.app.adapters;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface FeedHeaderModelBuilder {
  FeedHeaderModelBuilder onBind(OnModelBoundListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> listener);

  FeedHeaderModelBuilder onUnbind(OnModelUnboundListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> listener);

  FeedHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> listener);

  FeedHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> listener);

  FeedHeaderModelBuilder title(String title);

  FeedHeaderModelBuilder id(long id);

  FeedHeaderModelBuilder id(Number... ids);

  FeedHeaderModelBuilder id(long id1, long id2);

  FeedHeaderModelBuilder id(CharSequence key);

  FeedHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeedHeaderModelBuilder id(CharSequence key, long id);

  FeedHeaderModelBuilder layout(int layoutRes);

  FeedHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
