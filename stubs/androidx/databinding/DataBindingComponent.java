package androidx.databinding;

/**
 * Stand-in for the data binding library's DataBindingComponent: the holder of binding adapters
 * that a binding is built with. The app's layouts bind no expressions, so it has no members.
 */
public interface DataBindingComponent {
}
