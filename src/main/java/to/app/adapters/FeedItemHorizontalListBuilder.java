package to.app.adapters;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import to.app.data_models.Media;

public interface FeedItemHorizontalListBuilder {
  FeedItemHorizontalListBuilder onBind(OnModelBoundListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> listener);

  FeedItemHorizontalListBuilder onUnbind(OnModelUnboundListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> listener);

  FeedItemHorizontalListBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> listener);

  FeedItemHorizontalListBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> listener);

  FeedItemHorizontalListBuilder items(List<? extends Media> items);

  FeedItemHorizontalListBuilder onClick(Function1<? super Media, Unit> onClick);

  FeedItemHorizontalListBuilder id(long id);

  FeedItemHorizontalListBuilder id(Number... ids);

  FeedItemHorizontalListBuilder id(long id1, long id2);

  FeedItemHorizontalListBuilder id(CharSequence key);

  FeedItemHorizontalListBuilder id(CharSequence key, CharSequence... otherKeys);

  FeedItemHorizontalListBuilder id(CharSequence key, long id);

  FeedItemHorizontalListBuilder layout(int layoutRes);

  FeedItemHorizontalListBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
