package gson.converter;

import j.e.c.p_2;
import j.e.c.z;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

import n.h0;
import n.v;

import o.h_2;

import q.j_2;

public final class GsonResponseBodyConverter<T> implements j_2<h0, T> {
  public final j.e.c.j_2 gson;
  public final z<T> adapter;

  public GsonResponseBodyConverter(j.e.c.j_2 gson, z<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T a(h0 value) throws IOException {
    // A reader already cached on the body is reused; otherwise one is built and stored back so
    // later callers share it.
    Reader reader = value.e;
    if (reader == null) {
      h_2 source = value.j();
      v contentType = value.i();
      // Default charset, kept when there is no content type, no charset parameter, or a name
      // Charset.forName rejects.
      Charset charset = n.k0.c.i;
      if (contentType != null) {
        try {
          if (contentType.c != null) {
            charset = Charset.forName(contentType.c);
          }
        } catch (IllegalArgumentException ignored) {
        }
      }
      reader = new h0.a(source, charset);
      value.e = reader;
    }
    j.e.c.e0.a jsonReader = new j.e.c.e0.a(reader);
    jsonReader.f = gson.i;
    try {
      T result = adapter.a(jsonReader);
      // Trailing content after the value fails the conversion instead of being silently dropped.
      if (jsonReader.h0() != j.e.c.e0.b.END_DOCUMENT) {
        throw new p_2("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // Runs on success and on every exception, so the body is always closed.
      value.close();
    }
  }
}
