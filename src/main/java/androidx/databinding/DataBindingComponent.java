package androidx.databinding;

/**
 * The binding component type that the data-binding runtime names; normally generated. The app
 * declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
