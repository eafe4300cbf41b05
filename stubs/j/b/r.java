// Stand-in for the Facebook Graph request callback that passes a response's JSON object on, written for local runs and tests.
package j.b;

public final class r implements s.b {
    private final s.e callback;

    public r(s.e callback) {
        this.callback = callback;
    }

    @Override
    public void a(w response) {
        if (callback != null) callback.a(response.b, response);
    }
}
