/*
 * Checks that both sending helpers of RemoteProxy hand the caller's transaction code to the stub
 * unchanged. The anonymous stub records each code and replies with no exception. The anonymous
 * proxy sends code 5 once through transactNoReply and once through transact, so the list must read
 * 5, 5.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {
    private static final String DESCRIPTOR = "app.ipc.Test";

    @Test
    public void eachHelperSendsTheGivenTransactionCode() throws RemoteException {
        List<Integer> codes = new ArrayList<>();
        RemoteStub stub = new RemoteStub(DESCRIPTOR) {
            @Override
            protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                reply.writeNoException();
                return true;
            }
        };
        var proxy = new RemoteProxy(stub, DESCRIPTOR) {
            void call(int code) throws RemoteException {
                transactNoReply(code, newRequestParcel());
                // The returned parcel is recycled at once, since only the recorded codes are
                // checked.
                transact(code, newRequestParcel()).recycle();
            }
        };

        proxy.call(5);
        assertEquals(List.of(5, 5), codes);
    }
}
