package androidx.databinding;

/**
 * The component passed to binding constructors. The Android build normally generates it with one
 * getter per class of instance binding adapters; this app has none, so it declares no members.
 */
public interface DataBindingComponent {
}
