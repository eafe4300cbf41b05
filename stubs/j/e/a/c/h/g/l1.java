// Stand-in for the Firebase phone verification request (number, timeout and options), written for local runs and tests.
package j.e.a.c.h.g;

public final class l1 {
    public final String phoneNumber;
    public final long timeoutSeconds;
    public final boolean forceResend;
    public final String languageCode;
    public final String tenantId;
    public final String recaptchaToken;

    public l1(String phoneNumber, long timeoutSeconds, boolean forceResend, String languageCode, String tenantId, String recaptchaToken) {
        this.phoneNumber = phoneNumber;
        this.timeoutSeconds = timeoutSeconds;
        this.forceResend = forceResend;
        this.languageCode = languageCode;
        this.tenantId = tenantId;
        this.recaptchaToken = recaptchaToken;
    }
}
