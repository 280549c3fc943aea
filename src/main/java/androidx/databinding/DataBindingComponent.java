package androidx.databinding;

/**
 * The app's binding component (what the data-binding compiler generates): one getter per class
 * with instance binding adapters. The app has none.
 */
public interface DataBindingComponent {
}
