package androidx.databinding;

/**
 * The component interface the data binding compiler would generate; the app has no binding adapters.
 */
public interface DataBindingComponent {
}
