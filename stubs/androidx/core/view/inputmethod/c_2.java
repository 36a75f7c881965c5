// Stand-in for an androidx input-method callback type as the moved code names it (its real name is not evident and no
// member of it is called): implemented by the merged callback class a_2.
package androidx.core.view.inputmethod;

public interface c_2 {
}
