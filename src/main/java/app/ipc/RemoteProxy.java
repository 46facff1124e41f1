package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for Binder client proxies (AIDL).
 *
 * <p>Provides a {@link #transact} helper that:
 * <ul>
 *   <li>Calls the given transaction on the underlying Binder object</li>
 *   <li>Checks for remote exceptions via {@code readException()}</li>
 *   <li>Recycles the supplied data parcel after transaction</li>
 *   <li>Returns the reply parcel (caller must recycle it)</li>
 * </ul>
 */
public abstract class RemoteProxy implements IInterface {

  private final IBinder binder;
  private final String descriptor;

  /**
   * @param binder     the remote Binder object
   * @param descriptor the interface descriptor used for write-interface-token
   */
  protected RemoteProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  /**
   * Executes a transaction on the remote Binder and returns the reply Parcel.
   *
   * <p>The data parcel is always recycled in a {@code finally} block. The reply parcel
   * is returned to the caller who <b>must</b> recycle it.
   *
   * @param transactionCode the transaction code to send
   * @param data            the request Parcel (will be recycled)
   * @return the reply Parcel
   * @throws RemoteException if the remote call fails
   */
  protected final Parcel transact(int transactionCode, Parcel data) throws RemoteException {
    // Obtained before the call so it can be recycled on the failure path below.
    Parcel reply = Parcel.obtain();
    try {
      // Flags 0 makes this a blocking two-way call, so the reply is filled in when transact
      // returns.
      binder.transact(transactionCode, data, reply, 0);
      // Rethrows, as a local exception, any exception the remote side wrote into the reply.
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      // Runs on every path, so callers must not touch data after this method.
      data.recycle();
    }
  }

  /**
   * Executes a transaction on the remote Binder, checks the reply for a remote exception and
   * discards it.
   *
   * <p>Both the data parcel and the internally-obtained reply parcel are recycled in a
   * {@code finally} block.
   *
   * @param transactionCode the transaction code to send
   * @param data            the request Parcel (will be recycled)
   * @throws RemoteException if the remote call fails
   */
  protected final void transactNoReply(int transactionCode, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(transactionCode, data, reply, 0);
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  /**
   * Creates a new request Parcel pre-populated with the interface token.
   *
   * @return a new Parcel with the interface token already written
   */
  protected final Parcel newRequestParcel() {
    Parcel data = Parcel.obtain();
    // The descriptor must match the one the stub checks with enforceInterface, or the call is
    // rejected.
    data.writeInterfaceToken(descriptor);
    return data;
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }
}
