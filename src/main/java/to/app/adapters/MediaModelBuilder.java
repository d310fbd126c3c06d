/*
 * Chainable setters for one poster model: the item, the click handler that receives it, and a
 * numeric id.
 */
package to.app.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import to.app.data_models.Media;

public interface MediaModelBuilder {
  MediaModelBuilder media(Media media);

  MediaModelBuilder onClick(Function1<? super Media, Unit> onClick);

  MediaModelBuilder id(long id);
}
