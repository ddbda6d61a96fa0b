/*
 * Reads the annotations back through reflection from a nested class that carries each one. A value
 * of true or "" from getAnnotation proves two things: the annotation is kept at run time, since
 * getAnnotation would otherwise return null and the call to value() would throw, and the defaults
 * apply wherever no value is given.
 */
package net.obbetro.commons.annotation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;

import org.junit.jupiter.api.Test;

class AnnotationTest {

  @Published
  static class Annotated {

    @Nullable
    @Emptiable
    @Imitable
    @Injection
    Object field;

    @Injection
    Annotated(@Nullable @Emptiable @Imitable Object parameter) {
    }

    @Injection
    void method() {
    }
  }

  @Test
  void fieldAndParameterAnnotationsAreReadBackWithTheirDefaults() throws Exception {
    // Annotated is a static nested class, so its constructor takes only the Object parameter and
    // no enclosing instance.
    Constructor<Annotated> constructor = Annotated.class.getDeclaredConstructor(Object.class);
    for (AnnotatedElement element : new AnnotatedElement[] {
        Annotated.class.getDeclaredField("field"), constructor.getParameters()[0]
    }) {
      assertTrue(element.getAnnotation(Nullable.class).value(), element.toString());
      assertTrue(element.getAnnotation(Emptiable.class).value(), element.toString());
      assertTrue(element.getAnnotation(Imitable.class).value(), element.toString());
    }
  }

  @Test
  void injectionIsReadBackFromFieldConstructorAndMethod() throws Exception {
    for (AnnotatedElement element : new AnnotatedElement[] {
        Annotated.class.getDeclaredField("field"), Annotated.class.getDeclaredConstructor(Object.class),
        Annotated.class.getDeclaredMethod("method")
    }) {
      assertTrue(element.getAnnotation(Injection.class).value(), element.toString());
    }
  }

  @Test
  void publishedIsReadBackFromTheType() {
    assertEquals("", Annotated.class.getAnnotation(Published.class).value());
  }
}
