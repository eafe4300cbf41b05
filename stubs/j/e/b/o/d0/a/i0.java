// Stand-in for the Firebase send-verification-code operation, written for local runs and tests.
package j.e.b.o.d0.a;

import j.e.a.c.h.g.l1;
import j.e.a.c.l.e0;
import j.e.a.c.l.h_2;
import j.e.b.o.y;

public final class i0 extends w0 {
    public final l1 request;

    public i0(l1 request) {
        this.request = request;
    }

    /** Issues a verification id for a well-formed number (+ and 8 to 15 digits). */
    @Override
    h_2<Object> run(g_2 backend) {
        String number = request.phoneNumber;
        if (number == null || !number.matches("\\+[0-9]{8,15}")) {
            return e0.forException(new j.e.b.o.i_2("ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect: " + number));
        }
        return e0.<Object>forResult(backend.issue(number));
    }

    @Override
    void deliver(h_2<Object> outcome, Object callback) {
        y.b cb = (y.b) callback;
        if (outcome.k()) {
            String id = (String) outcome.h();
            // Success only reaches onCodeSent here; the library can also call
            // onVerificationCompleted after instant verification.
            cb.b(id, new y.a(id));
        } else {
            Exception e = outcome.g();
            cb.d(e instanceof j.e.b.i_2 ? (j.e.b.i_2) e : new j.e.b.i_2(String.valueOf(e)));
        }
    }
}
