package gson.converter;

import j.e.c.z;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import n.e0;
import n.h0;

import q.d0;
import q.j_2;

/**
 * Converter factory that uses the given Gson instance to write request bodies and
 * read response bodies.
 */
public final class GsonConverterFactory extends j_2.a {
  public final j.e.c.j_2 gson;

  /**
   * Both converters share the factory's Gson instance; the annotation arrays and the retrofit
   * argument are never consulted, so adapter choice depends only on the declared type.
   */
  @Override public j_2<?, e0> a(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, d0 retrofit) {
    z<Object> adapter = gson.c(new j.e.c.d0.a<>(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override public j_2<h0, ?> b(Type type, Annotation[] annotations, d0 retrofit) {
    z<Object> adapter = gson.c(new j.e.c.d0.a<>(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  public GsonConverterFactory(j.e.c.j_2 gson) {
    this.gson = gson;
  }
}
