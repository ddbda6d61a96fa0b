/*
 * Accepts a collection whose size exactly equals a fixed number.
 */
package net.obbetro.commons.ensure;

import java.util.Collection;

public class CollectionSizeCondition<T extends Collection> extends AbstractCondition<T> {

  private final int size;

  public CollectionSizeCondition(int size) {
    this.size = size;
  }

  @Override
  public boolean accept(T value) {
    Ensure.ensureArgumentNotNull(value);
    // Only an exact match counts: size 3 rejects collections of 2 or 4 elements.
    return value.size() == this.size;
  }

  @Override
  public String toText() {
    return "size == " + this.size;
  }
}
