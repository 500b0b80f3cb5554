package androidx.databinding;

/**
 * The component interface the Android Gradle plugin generates for data binding. The app declares no
 * binding adapters that need an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
