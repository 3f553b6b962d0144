package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's Observable (androidx.databinding, not served by any
 * registry): an object that tells registered callbacks when one of its properties changes.
 */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told the changed property's BR id, or 0 (BR._all) when the whole object changed. */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
