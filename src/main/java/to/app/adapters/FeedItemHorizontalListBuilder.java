/*
 * Chainable setters for a sideways row: its media items, one click handler that receives the
 * chosen item, and a keyed id.
 */
package to.app.adapters;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import to.app.data_models.Media;

public interface FeedItemHorizontalListBuilder {
  FeedItemHorizontalListBuilder items(List<? extends Media> items);

  FeedItemHorizontalListBuilder onClick(Function1<? super Media, Unit> onClick);

  FeedItemHorizontalListBuilder id(CharSequence key, long id);
}
