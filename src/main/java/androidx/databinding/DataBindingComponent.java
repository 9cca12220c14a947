package androidx.databinding;

/**
 * The component that the data-binding compiler would generate to supply binding adapters. The
 * bindings of this app use no adapters, so it declares none.
 */
public interface DataBindingComponent {
}
