package app.ads;

import android.util.Log;

import androidx.lifecycle.m_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.t_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Delivers each set value only once, to a single observer.
 */
public class SingleLiveEvent extends q_2 {

    /**
     * Set on every n and cleared by the first wrapper that delivers, so each value reaches at most
     * one observer.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private void dispatchIfPending(t_2 observer, Object value) {
        if (pending.compareAndSet(true, false)) {
            observer.b(value);
        }
    }

    @Override
    public void h(m_2 owner, t_2 observer) {
        // Several observers still register, but only the first to run its wrapper gets each value.
        if (g()) {
            Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.h(owner, value -> dispatchIfPending(observer, value));
    }

    @Override
    public void n(Object value) {
        // Must be set before super.n so the wrappers see the pending flag.
        pending.set(true);
        super.n(value);
    }
}
