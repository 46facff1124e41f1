/* Stand-in for the user messaging platform's form error (see f_2): a is the code, b the message. */
package d5;

public class e_2 {
    private final int code;
    private final String message;

    public e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
