/* Stand-in for the user messaging platform's request parameters (see f_2); b sets the under-age tag. */
package d5;

public class d_2 {
    private d_2() {}

    public static class a_2 {
        public a_2 b(boolean underAge) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
