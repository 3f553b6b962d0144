package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent: the holder of instance binding
 * adapters, handed through to the bindings (the app declares none, so it is always null).
 */
public interface DataBindingComponent {
}
