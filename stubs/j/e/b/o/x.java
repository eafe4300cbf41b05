// Stand-in for the Firebase phone auth credential (PhoneAuthCredential), written for local runs and tests.
package j.e.b.o;

public final class x {
    public final String verificationId;
    public final String smsCode;

    public x(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    public String toString() {
        return "PhoneAuthCredential{verificationId=" + verificationId + "}";
    }
}
