/*
 * Chainable setters for the title and the keyed id of a header.
 */
package to.app.adapters;

public interface FeedHeaderModelBuilder {
  FeedHeaderModelBuilder title(String title);

  FeedHeaderModelBuilder id(CharSequence key, long id);
}
