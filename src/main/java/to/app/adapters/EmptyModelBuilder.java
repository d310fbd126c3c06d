/*
 * Chainable id setter for the empty-state model, keyed by text alone.
 */
package to.app.adapters;

public interface EmptyModelBuilder {
  EmptyModelBuilder id(CharSequence key);
}
