/*
 * Accepts only a true Boolean; both false and a null Boolean are rejected.
 */
package net.obbetro.commons.ensure;

class IsTrueCondition extends AbstractCondition<Boolean> {

  @Override
  public boolean accept(Boolean value) {
    return Boolean.TRUE.equals(value);
  }

  @Override
  public String toText() {
    return "is true";
  }
}
