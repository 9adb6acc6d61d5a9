/*
 * Carries custom tabs service calls over Binder IPC. The interface declares the calls, the nested
 * Stub unpacks incoming transactions on the service side, and the nested Proxy packs them on the
 * client side. A client passes the binder it received to asInterface. In the same process it gets
 * the local object; otherwise it gets a Proxy whose methods write an interface token and the
 * arguments into a Parcel, transact with a numbered code, and read back an exception marker and a
 * result. Stub.onTransact checks the token, reads the arguments in the exact order the Proxy wrote
 * them, forwards them to a CustomTabsServiceBinder and writes the reply, so the codes and the
 * argument order must agree on both sides.
 */
package c.a.a;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.d.a.CustomTabsServiceBinder;

import java.util.List;

/**
 * Calls a client may make across processes; each one can throw RemoteException when the binder
 * call itself fails.
 */
public interface ICustomTabsService extends IInterface {
      boolean warmup(long flags) throws RemoteException;
      boolean newSession(ICustomTabsCallback callback) throws RemoteException;
      boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras,
            List<Bundle> otherBundles) throws RemoteException;

      /**
       * Subclasses must be CustomTabsServiceBinder, because onTransact casts this to that type for
       * every code from 2 to 9.
       */
      abstract class Stub extends Binder implements ICustomTabsService {
        public Stub() {
            // Registers this object under the descriptor so that asInterface can return it
            // directly when the caller and the service share a process.
            attachInterface(this, "android.support.customtabs.ICustomTabsService");
        }

        /**
         * Returns null for a null binder, the local object when queryLocalInterface finds one, and
         * otherwise a Proxy that marshals calls over the binder.
         */
        public static ICustomTabsService asInterface(IBinder iBinder) {
          if (iBinder == null) {
            return null;
          } else {
            IInterface localInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            return localInterface != null && localInterface instanceof ICustomTabsService?(ICustomTabsService)localInterface:new Proxy(iBinder);
          }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
          boolean replyFlag = true;
          boolean result = false;
          Bundle extras = null;
          Uri uri = null;
          Bundle bundle = null;
          String message = null;
          ICustomTabsCallback callback;
          switch(code) {
            case 2:
              // Throws if the token the caller wrote does not match this descriptor, so a call on
              // the wrong interface fails before any argument is read.
              data.enforceInterface("android.support.customtabs.ICustomTabsService");
              long requestFlags = data.readLong();
              result = ((CustomTabsServiceBinder) this).warmup(requestFlags);
              // The no-exception marker must come before the result, because the Proxy calls
              // readException before it reads the int.
              reply.writeNoException();
              if (result) {
                replyFlag = true;
              } else {
                replyFlag = false;
              }
              // Booleans travel as ints: 1 for true and 0 for false, which the Proxy turns back
              // into a boolean with readInt() != 0.
              reply.writeInt(replyFlag?1:0);
              return true;
            case 3:
              data.enforceInterface("android.support.customtabs.ICustomTabsService");
              // The callback arrives as a raw binder and is wrapped as an ICustomTabsCallback
              // before it is handed to the service.
              callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
            result = ((CustomTabsServiceBinder) this).newSession(callback);
            reply.writeNoException();
            if (result) {
                replyFlag = true;
            } else {
                replyFlag = false;
            }
            reply.writeInt(replyFlag?1:0);
            return true;
            case 4:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
            // Each nullable object is preceded by an int flag. A non-zero flag means the object
            // follows; zero means the sender passed null, nothing follows, and uri stays null.
            if (data.readInt() != 0) {
                uri = Uri.CREATOR.createFromParcel(data);
            }

            if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            }

            // The trailing list is read with the Bundle creator, matching the Proxy's
            // writeTypedList.
            List<Bundle> bundles = data.createTypedArrayList(Bundle.CREATOR);
            result = ((CustomTabsServiceBinder) this).mayLaunchUrl(callback, uri, bundle, bundles);
            reply.writeNoException();
            if (result) {
                replyFlag = true;
            } else {
                replyFlag = false;
            }

            reply.writeInt(replyFlag?1:0);
            return true;
            case 5:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            String name = data.readString();
            if (data.readInt() != 0) {
                extras = Bundle.CREATOR.createFromParcel(data);
            }

                Bundle resultBundle = ((CustomTabsServiceBinder) this).extraCommand(name, extras);
            reply.writeNoException();
            // A null result is sent as a single 0. Otherwise a 1 is sent, then the bundle, written
            // with flag 1, the return-value flag of writeToParcel.
            if (resultBundle != null) {
                reply.writeInt(1);
                resultBundle.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }

            return true;
            case 6:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
            if (data.readInt() != 0) {
                extras = Bundle.CREATOR.createFromParcel(data);
            } else {
                extras = null;
            }

            result = ((CustomTabsServiceBinder) this).updateVisuals(callback, extras);
            reply.writeNoException();
            if (result) {
                replyFlag = true;
            } else {
                replyFlag = false;
            }

            reply.writeInt(replyFlag?1:0);
            return true;
            case 7:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
            if (data.readInt() != 0) {
                uri = Uri.CREATOR.createFromParcel(data);
            }

            result = ((CustomTabsServiceBinder) this).requestPostMessageChannel(callback, uri);
            reply.writeNoException();
            if (result) {
                replyFlag = true;
            } else {
                replyFlag = false;
            }

            reply.writeInt(replyFlag?1:0);
            return true;
            case 8:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
            message = data.readString();
            if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            }

                // Unlike the other calls, postMessage's int result is written as it is rather than
                // reduced to 1 or 0.
                int resultCode = ((CustomTabsServiceBinder) this).postMessage(callback, message, bundle);
            reply.writeNoException();
            reply.writeInt(resultCode);
            return true;
            case 9:
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
            // relation is read before the optional uri and bundle, so the sender must write it in
            // that position.
            int relation = data.readInt();
            if (data.readInt() != 0) {
                uri = Uri.CREATOR.createFromParcel(data);
            } else {
                uri = null;
            }

            if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            }

            result = ((CustomTabsServiceBinder) this).validateRelationship(callback, relation, uri, bundle);
            reply.writeNoException();
            if (result) {
                replyFlag = true;
            } else {
                replyFlag = false;
            }

            reply.writeInt(replyFlag?1:0);
            return true;
            case 1598968902:
            // Interface transaction: answer with the descriptor
            reply.writeString("android.support.customtabs.ICustomTabsService");
            return true;
            default:
            // Codes not handled here go to Binder's default handling, which returns false for
            // codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }
      }

      @Override
      public IBinder asBinder() {
            return this;
    }

    private static class Proxy implements ICustomTabsService {
        public IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
    }

        @Override
        public IBinder asBinder() {
            // Returning the remote binder lets this proxy be passed on to other processes as the
            // same service.
            return this.remote;
    }

        @Override
        public boolean warmup(long flags) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
            try {
            // The token must be written first, because the Stub's enforceInterface reads it before
            // anything else.
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeLong(flags);
            // Code 2 must match the warmup case in Stub.onTransact; flag 0 makes the call wait for
            // a reply instead of being one-way.
            this.remote.transact(2, data, reply, 0);
            // Rethrows any exception the service wrote into the reply before the result is read.
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
        }

        @Override
        public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
            parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // A null callback is sent as a null binder instead of being dereferenced.
            IBinder callbackBinder = null;
            if (callback != null) {
                callbackBinder = callback.asBinder();
            }

            parcel.writeStrongBinder(callbackBinder);
            this.remote.transact(3, parcel, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
        }

        @Override
        public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle bundle, List<Bundle> bundleList) throws RemoteException {
        Parcel dest = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean return_value;
        try {
            dest.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            IBinder callbackBinder = null;
            if (callback != null) {
                callbackBinder = callback.asBinder();
            }
            dest.writeStrongBinder(callbackBinder);
            boolean success = true;
            // Writes the 1/0 presence flag that the Stub checks before reading each nullable
            // object.
            if (uri != null) {
                dest.writeInt(1);
                uri.writeToParcel(dest, 0);
            } else {
                dest.writeInt(0);
            }

            if (bundle != null) {
                dest.writeInt(1);
                bundle.writeToParcel(dest, 0);
            } else {
                dest.writeInt(0);
            }

            // writeTypedList also accepts a null list, and the Stub's createTypedArrayList reads
            // that back as null.
            dest.writeTypedList(bundleList);
            this.remote.transact(4, dest, reply, 0);
            reply.readException();
            success = reply.readInt() != 0;
            return_value = success;
        } finally {
            reply.recycle();
            dest.recycle();
        }
        return return_value;
        }
    }
    }
}
