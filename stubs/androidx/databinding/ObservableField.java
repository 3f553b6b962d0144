package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's ObservableField: a value that notifies its callbacks
 * (property id 0) when set to another object.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
