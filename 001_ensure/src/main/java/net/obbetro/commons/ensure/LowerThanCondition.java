/*
 * Accepts a comparable value that is strictly smaller than a fixed bound.
 */
package net.obbetro.commons.ensure;

import java.text.MessageFormat;
import java.util.Objects;

public class LowerThanCondition<T extends Comparable<T>> extends AbstractCondition<T> {

  private final Comparable<T> expected;

  public LowerThanCondition(Comparable<T> expected) {
    this.expected = expected;
  }

  @Override
  public boolean accept(T value) {
    Ensure.ensureArgumentNotNull(value);
    // A positive compareTo result means the bound sorts after the value: a bound of 5 accepts 4
    // and rejects 5.
    return this.expected.compareTo(value) > 0;
  }

  @Override
  public String toText() {
    return MessageFormat.format("is lower than {0}", Objects.toString(this.expected));
  }
}
