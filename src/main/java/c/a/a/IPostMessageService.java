/*
 * Service-side Binder stub for post-message calls. onTransact checks the interface token, unpacks
 * a callback binder and an optional Bundle (plus a message string for code 3), and passes them to
 * that callback. Any code other than 2, 3 and the interface transaction goes to Binder's default
 * handling.
 */
package c.a.a;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.d.a.PostMessageServiceBinder;

public interface IPostMessageService extends IInterface {
      /**
       * Subclasses must be PostMessageServiceBinder, because onTransact casts this to that type
       * for codes 2 and 3.
       */
      abstract class Stub extends Binder implements IPostMessageService {
        public Stub() {
            attachInterface(this, "android.support.customtabs.IPostMessageService");
        }

      @Override
      public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle extras = null;
        ICustomTabsCallback callback;
        PostMessageServiceBinder service;
            switch (code) {
                case 2:
                    data.enforceInterface("android.support.customtabs.IPostMessageService");
                    callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    // A non-zero int means a Bundle follows; zero leaves extras null.
                    if (data.readInt() != 0) {
                        extras = Bundle.CREATOR.createFromParcel(data);
                    }

                    service = (PostMessageServiceBinder) this;
                    callback.onMessageChannelReady(extras);
                    // Marks success in the reply; neither call writes a return value.
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("android.support.customtabs.IPostMessageService");
                    callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    // The message string comes before the optional Bundle, so the sender must
                    // write them in that order.
                    String message = data.readString();
                    if (data.readInt() != 0) {
                        extras = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        extras = null;
                    }

                        service = (PostMessageServiceBinder) this;
                        callback.onPostMessage(message, extras);
                        reply.writeNoException();
                        return true;
                case 1598968902:
                    // Interface transaction: answer with the descriptor
                    reply.writeString("android.support.customtabs.IPostMessageService");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
