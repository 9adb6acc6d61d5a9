package c.a.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The custom-tabs callback interface that the two service copies beside it take as their callback.
 */
public interface ICustomTabsCallback extends IInterface {
    void onMessageChannelReady(Bundle extras) throws RemoteException;

    void onPostMessage(String message, Bundle extras) throws RemoteException;

    abstract class Stub {
        // Only callbacks in this process are found
        public static ICustomTabsCallback asInterface(IBinder binder) {
            // queryLocalInterface returns null for a binder from another process. A remote
            // callback therefore gives null here, the same as a null binder.
            return binder == null ? null : (ICustomTabsCallback) binder.queryLocalInterface("android.support.customtabs.ICustomTabsCallback");
        }
    }
}
