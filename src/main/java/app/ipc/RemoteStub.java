package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for Binder servers (AIDL stubs).
 *
 * <p>Automatically attaches itself as the interface for the given descriptor in the constructor.
 * Subclasses implement {@link #handleTransaction(int, Parcel, Parcel, int)} to dispatch incoming
 * transactions; {@link #onTransact} calls {@code data.enforceInterface} for codes up to
 * {@code 0xFFFFFF} and lets {@link Binder} try higher codes first.
 */
public abstract class RemoteStub extends Binder implements IInterface {

  /**
   * @param descriptor the interface descriptor this stub implements
   */
  protected RemoteStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  /**
   * Handles a transaction that {@link Binder} did not already handle.
   *
   * <p>Implementations should read parameters from {@code data}, write results to
   * {@code reply}, and return {@code true} if the transaction was handled.
   *
   * @param code  the transaction code
   * @param data  the request Parcel
   * @param reply the reply Parcel
   * @param flags transaction flags
   * @return {@code true} if handled
   * @throws RemoteException if a binder error occurs during handling
   */
  protected abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean handled;
    // 0xFFFFFF is Binder's LAST_CALL_TRANSACTION. Higher codes are reserved system transactions,
    // such as interface queries and dumps, which Binder handles itself.
    if (code > 0xFFFFFF) {
      handled = super.onTransact(code, data, reply, flags);
    } else {
      // Throws SecurityException if the token written by newRequestParcel does not match this
      // stub's descriptor. It leaves data positioned after the token for handleTransaction.
      data.enforceInterface(getInterfaceDescriptor());
      handled = false;
    }

    // System codes that Binder did not handle still fall through to the subclass.
    if (handled) {
      return true;
    }
    return handleTransaction(code, data, reply, flags);
  }
}
