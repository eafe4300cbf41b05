/*
 * Builds Gson-backed Retrofit converters. For each body type Retrofit asks about, it gets Gson's
 * TypeAdapter for that type and wraps it, with the shared Gson instance, in a request or a
 * response converter. Annotations are never read, so every type is accepted.
 */
package gson.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that uses the given Gson instance to write request bodies and
 * read response bodies.
 */
public final class GsonConverterFactory extends Converter.Factory {
  public final Gson gson;

  @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // TypeToken.get keeps generic parameters, so a List of some class gets an adapter that also
    // handles its elements.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  public GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }
}
