/*
 * Inverts another condition's verdict and puts not in front of its description.
 */
package net.obbetro.commons.ensure;

import java.text.MessageFormat;
import java.util.Objects;

class NotCondition<T> extends AbstractCondition<T> {

  private final ICondition<T> condition;

  NotCondition(ICondition<T> condition) {
    this.condition = condition;
  }

  @Override
  public boolean accept(T value) {
    return !this.condition.accept(value);
  }

  @Override
  public String toText() {
    // Objects.toString calls the inner condition's toString, which gives toText only for
    // AbstractCondition subclasses.
    return MessageFormat.format("not {0}", Objects.toString(this.condition));
  }
}
