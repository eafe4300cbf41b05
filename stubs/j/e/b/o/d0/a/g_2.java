// Stand-in for the Firebase auth backend client: a local backend that issues verification ids and checks codes, written for local runs and tests.
package j.e.b.o.d0.a;

import j.e.a.c.l.c;
import j.e.a.c.l.e0;
import j.e.a.c.l.h_2;
import j.e.a.c.l.t;
import j.e.b.o.x;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class g_2 {
    /** Verification ids issued so far, with their phone numbers. */
    private static final Map<String, String> ISSUED = new HashMap<String, String>();

    /** Runs the operation; the task holds its outcome. */
    public h_2<Object> d(w0 operation) {
        return operation.run(this);
    }

    /** Tells the operation's callbacks the outcome, each on the operation's executor. */
    public h_2<Object> e(h_2<Object> outcome, final w0 operation) {
        e0<Object> task = (e0<Object>) outcome;
        task.b.b(new t<Object>(operation.i, new c<Object>() {
            @Override
            public void a(h_2<Object> done) {
                List<Object> callbacks;
                synchronized (operation.h) {
                    callbacks = new ArrayList<Object>(operation.h);
                }
                for (Object cb : callbacks) operation.deliver(done, cb);
            }
        }));
        task.q();
        return task;
    }

    String issue(String phoneNumber) {
        String id = "local-verification-" + UUID.randomUUID();
        synchronized (ISSUED) {
            ISSUED.put(id, phoneNumber);
        }
        return id;
    }

    /** The phone number a verification id was issued for, or null. */
    public String numberFor(String verificationId) {
        synchronized (ISSUED) {
            return ISSUED.get(verificationId);
        }
    }

    /** Checks a phone credential: an issued verification id and a 6-digit code. */
    public h_2<j.e.b.o.c> signIn(x credential) {
        String number = credential.verificationId == null ? null : numberFor(credential.verificationId);
        if (number == null) {
            return e0.forException(new j.e.b.o.i_2("ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid."));
        }
        // Any six digits pass here; the real Firebase backend accepts only the code it sent for
        // this verification id.
        if (credential.smsCode == null || !credential.smsCode.matches("[0-9]{6}")) {
            return e0.forException(new j.e.b.o.i_2("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        // The real service assigns an opaque uid, not one built from the phone number.
        String uid = "local-phone-" + number.substring(1);
        return e0.forResult(new j.e.b.o.c(new j.e.b.o.c.User(uid, number)));
    }
}
