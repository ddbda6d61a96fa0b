/*
 * Accepts only collections with no elements; a null value is never accepted, and the description
 * is 'is empty'.
 */
package net.obbetro.commons.ensure;

import java.util.Collection;

public class IsEmptyCollectionCondition<T extends Collection<?>> extends AbstractCondition<T> {

  @Override
  public boolean accept(T value) {
    Ensure.ensureArgumentNotNull(value);
    return value.isEmpty();
  }

  @Override
  public String toText() {
    return "is empty";
  }
}
