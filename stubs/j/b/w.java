// Stand-in for the Facebook Graph API response (GraphResponse), written for local runs and tests.
package j.b;

import org.json.JSONObject;

public final class w {
    public final s a;
    /** The answer, or null on error. */
    public final JSONObject b;
    /** The error message, or null. */
    public final String c;

    /**
     * A plain message stands in for the library's FacebookRequestError object.
     */
    public w(s request, JSONObject json, String error) {
        this.a = request;
        this.b = json;
        this.c = error;
    }

    @Override
    public String toString() {
        return "GraphResponse{" + (c != null ? "error=" + c : String.valueOf(b)) + "}";
    }
}
