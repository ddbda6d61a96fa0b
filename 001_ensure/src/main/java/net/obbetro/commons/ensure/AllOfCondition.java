/*
 * Combines several conditions into one that holds only when each of them accepts the value.
 */
package net.obbetro.commons.ensure;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

class AllOfCondition<T> extends AbstractCondition<T> {

  private final List<ICondition<? super T>> conditions;

  AllOfCondition(List<ICondition<? super T>> conditions) {
    this.conditions = conditions;
  }

  @Override
  public boolean accept(T value) {
    // Checks the conditions in list order and stops at the first rejection; an empty list accepts
    // every value.
    for (ICondition<? super T> condition : conditions) {
      if (!condition.accept(value)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public String toText() {
    return MessageFormat.format("all of {0}", Objects.toString(this.conditions));
  }
}
