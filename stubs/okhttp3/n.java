// Stand-in for an OkHttp callback type as the moved code names it (its real name is not evident and no member of it
// is called): b_2, implemented by the app's merged callback class.
package okhttp3;

public final class n {
    private n() {
    }

    public interface b_2 {
    }
}
