package net.obbetro.commons.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * The annotated element could be a mock, stub or fake object.
 */
@Target({ ElementType.FIELD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface Imitable {

  /**
   * The annotated element could be a mock, stub or fake object.
   */
  public boolean value() default true;

}
