/*
 * Accepts a collection that holds every element of a fixed group of values.
 */
package net.obbetro.commons.ensure;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Objects;

public class CollectionContainsCondition<V, T extends Collection<V>> extends AbstractCondition<T> {

  private final Collection<V> values;

  public CollectionContainsCondition(Collection<V> values) {
    this.values = values;
  }

  @Override
  public boolean accept(T value) {
    Ensure.ensureArgumentNotNull(value);
    // containsAll ignores how often an element occurs, so values [a, a] are satisfied by [a], and
    // an empty group of values accepts any collection.
    return value.containsAll(this.values);
  }

  @Override
  public String toText() {
    return MessageFormat.format("contains ''{0}''", Objects.toString(this.values));
  }
}
