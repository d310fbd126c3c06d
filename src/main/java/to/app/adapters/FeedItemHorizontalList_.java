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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import to.app.data_models.Media;

public class FeedItemHorizontalList_ extends FeedItemHorizontalList implements GeneratedModel<FeedItemHorizontalList.FeedItemHorizontalListHolder>, FeedItemHorizontalListBuilder {
  private OnModelBoundListener<FeedItemHorizontalList_, FeedItemHorizontalListHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FeedItemHorizontalList_, FeedItemHorizontalListHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FeedItemHorizontalList_, FeedItemHorizontalListHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FeedItemHorizontalList_, FeedItemHorizontalListHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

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
    OnModelBoundListener<FeedItemHorizontalList_, FeedItemHorizontalListHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedItemHorizontalList_ onBind(
      OnModelBoundListener<FeedItemHorizontalList_, FeedItemHorizontalListHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeedItemHorizontalListHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeedItemHorizontalList_ onUnbind(
      OnModelUnboundListener<FeedItemHorizontalList_, FeedItemHorizontalListHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FeedItemHorizontalListHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeedItemHorizontalList_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedItemHorizontalList_, FeedItemHorizontalListHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FeedItemHorizontalListHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeedItemHorizontalList_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedItemHorizontalList_, FeedItemHorizontalListHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeedItemHorizontalList_ items(List<? extends Media> items) {
    onMutation();
    this.items = items;
    return this;
  }

  public List<? extends Media> items() {
    return items;
  }

  @Override
  public FeedItemHorizontalList_ onClick(Function1<? super Media, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function1<? super Media, Unit> onClick() {
    return onClick;
  }

  @Override
  public FeedItemHorizontalList_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedItemHorizontalList_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FeedItemHorizontalListHolder createNewHolder(ViewParent parent) {
    return new FeedItemHorizontalListHolder();
  }

  @Override
  public FeedItemHorizontalList_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.items = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedItemHorizontalList_)) return false;
    if (!super.equals(o)) return false;
    FeedItemHorizontalList_ that = (FeedItemHorizontalList_) o;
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
    if (items != null ? !items.equals(that.items) : that.items != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (items != null ? items.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedItemHorizontalList_{"
        + "items=" + items
        + "}"
        + super.toString();
  }
}
