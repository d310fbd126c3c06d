/*
 * Chainable setters for an ad-space feed model, each returning the builder.
 */
package to.app.adapters;

import to.app.data_models.FeedItem;

public interface AdSpaceBuilder {
  AdSpaceBuilder data(FeedItem.AdSpace data);

  AdSpaceBuilder id(CharSequence key, long id);
}
