/*
 * Makes toString return toText, so conditions print as their description.
 */
package net.obbetro.commons.ensure;

abstract class AbstractCondition<T> implements ICondition<T> {

  @Override
  public String toString() {
    return this.toText();
  }
}
