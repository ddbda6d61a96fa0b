package net.obbetro.commons.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * The annotated element is designed for dependency injection configuration - will be initialized by/within
 * inversion of control container.
 */
@Target({ ElementType.FIELD, ElementType.CONSTRUCTOR, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Injection {

  /**
   * The annotated element is designed for dependency injection configuration - will be initialized by/within
   * inversion of control container.
   */
  public boolean value() default true;

}
