/*
 * Reads a JSON response body into a value with a Gson TypeAdapter, through a JsonReader made by
 * the shared Gson instance so that its leniency settings apply.
 */
package gson.converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    // The body's own reader: it decodes with the charset of the content type, UTF-8 by default.
    Reader reader = value.charStream();
    JsonReader jsonReader = gson.newJsonReader(reader);
    try {
      T result = adapter.read(jsonReader);
      // Rejects trailing content: for a body like {"a":1}{"b":2}, the first object is read, peek
      // then finds another token, and the call fails instead of silently dropping the rest.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // Runs on both success and failure, so the body is released either way.
      value.close();
    }
  }
}
