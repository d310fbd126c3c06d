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

import to.app.data_models.FeedItem;

public class AdSpace_ extends AdSpace implements GeneratedModel<AdSpace.AdSpaceHolder>, AdSpaceBuilder {
  private OnModelBoundListener<AdSpace_, AdSpaceHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AdSpace_, AdSpaceHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AdSpace_, AdSpaceHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AdSpace_, AdSpaceHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final AdSpaceHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AdSpaceHolder object, int position) {
    OnModelBoundListener<AdSpace_, AdSpaceHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AdSpace_ onBind(
      OnModelBoundListener<AdSpace_, AdSpaceHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AdSpaceHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AdSpace_ onUnbind(
      OnModelUnboundListener<AdSpace_, AdSpaceHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AdSpaceHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AdSpace_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdSpace_, AdSpaceHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AdSpaceHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AdSpace_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdSpace_, AdSpaceHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AdSpace_ data(FeedItem.AdSpace data) {
    onMutation();
    this.data = data;
    return this;
  }

  public FeedItem.AdSpace data() {
    return data;
  }

  @Override
  public AdSpace_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AdSpace_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AdSpace_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AdSpace_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdSpace_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AdSpace_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AdSpace_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AdSpace_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AdSpace_ show() {
    super.show();
    return this;
  }

  @Override
  public AdSpace_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AdSpace_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AdSpaceHolder createNewHolder(ViewParent parent) {
    return new AdSpaceHolder();
  }

  @Override
  public AdSpace_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AdSpace_)) return false;
    if (!super.equals(o)) return false;
    AdSpace_ that = (AdSpace_) o;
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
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
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AdSpace_{"
        + "data=" + data
        + "}"
        + super.toString();
  }
}
