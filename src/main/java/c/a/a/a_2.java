package c.a.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The custom-tabs callback interface that the two service copies beside it take as their callback.
 */
public interface a_2 extends IInterface {
    void a(Bundle extras) throws RemoteException;

    void a(String message, Bundle extras) throws RemoteException;

    abstract class a_3 {
        // Only callbacks in this process are found
        public static a_2 a(IBinder binder) {
            return binder == null ? null : (a_2) binder.queryLocalInterface("android.support.customtabs.ICustomTabsCallback");
        }
    }
}
