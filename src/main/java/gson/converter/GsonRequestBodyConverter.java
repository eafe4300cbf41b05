package gson.converter;

import j.e.c.z;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import n.b0;
import n.e0;
import n.v;

import o.e;
import o.f;

import q.j_2;

public final class GsonRequestBodyConverter<T> implements j_2<T, e0> {
  /**
   * Declares UTF-8, matching the UTF_8 charset the writer encodes with; change both together.
   */
  public static final v MEDIA_TYPE = v.a("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final j.e.c.j_2 gson;
  public final z<T> adapter;

  public GsonRequestBodyConverter(j.e.c.j_2 gson, z<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  /**
   * The whole value is serialized into an in-memory buffer first, so the body's bytes are fixed
   * before it is returned.
   */
  @Override public e0 a(T value) throws IOException {
    f buffer = new f();
    Writer writer = new OutputStreamWriter(new e(buffer), UTF_8);
    // Non-executable prefix, written when the Gson instance asks for it.
    if (gson.g) {
      // Written to the raw writer before the JSON writer exists, so it always precedes the JSON
      // text.
      writer.write(")]}'\n");
    }
    j.e.c.e0.c jsonWriter = new j.e.c.e0.c(writer);
    // Pretty printing: two-space indent and spaced name separator.
    if (gson.h) {
      jsonWriter.h = "  ";
      jsonWriter.i = ": ";
    }
    jsonWriter.l = gson.f;
    adapter.b(jsonWriter, value);
    // OutputStreamWriter can hold encoded bytes until flushed or closed; closing must come before
    // the buffer is read.
    jsonWriter.close();
    return new b0(MEDIA_TYPE, buffer.U());
  }
}
