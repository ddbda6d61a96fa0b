package net.obbetro.commons.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * The annotated element contains an "empty" object.
 */
@Target({ ElementType.FIELD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface Emptiable {

  /**
   * The annotated element contains an "empty" object.
   */
  public boolean value() default true;

}
