package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler writes this interface into each app with a
 * getter per instance binding adapter; this app's bindings use only static adapters, so it is empty.
 */
public interface DataBindingComponent {
}
