package app.ads;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Delivers each set value only once, to a single observer.
 */
public class SingleLiveEvent extends MutableLiveData {

    /**
     * Set on every setValue and cleared by the first wrapper that delivers, so each value reaches
     * at most one observer.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private void dispatchIfPending(Observer observer, Object value) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer observer) {
        // Several observers still register, but only the first to run its wrapper gets each value.
        if (hasActiveObservers()) {
            Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, value -> dispatchIfPending(observer, value));
    }

    @Override
    public void setValue(Object value) {
        // Must be set before super.setValue so the wrappers see the pending flag.
        pending.set(true);
        super.setValue(value);
    }
}
