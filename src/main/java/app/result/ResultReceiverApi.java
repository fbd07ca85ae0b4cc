/*
 * Defines a one-way Binder interface that delivers an integer result code and an optional Bundle.
 * Stub.asInterface wraps an IBinder: it returns the local Stub itself when the object lives in
 * this process, and otherwise a Proxy. The Proxy writes the interface token, the code, a presence
 * flag and the Bundle into a Parcel and transacts. On the receiving side, Stub.onTransact checks
 * the token, reads the fields back in the same order and calls onReceiveResult. A static fallback
 * on Proxy is called only when the transaction returns false.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverApi extends IInterface {
    void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;

    abstract class Stub extends Binder implements ResultReceiverApi {
        /**
         * Interface token. The Proxy writes it, and onTransact and asInterface check it, so both
         * ends must use the same string.
         */
        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
        public static final int TRANSACTION_onReceiveResult = 1;

        public static class Proxy implements ResultReceiverApi {
            /**
             * Process-wide fallback shared by every Proxy, set at most once through
             * setDefaultImpl.
             */
            public static ResultReceiverApi sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // app.result.ResultReceiverApi
            public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(resultCode);
                    // The 1/0 flag before the Bundle tells the reader whether a Bundle follows;
                    // onTransact reads the flag in exactly this position.
                    if (resultData != null) {
                        _data.writeInt(1);
                        resultData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY means the caller does not wait for the receiver, so no reply
                    // parcel is passed. The fallback runs only when transact returns false and a
                    // default is set.
                    if (this.mRemote.transact(TRANSACTION_onReceiveResult, _data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().onReceiveResult(resultCode, resultData);
                } finally {
                    // Returns the parcel to the pool on every path, including when the fallback
                    // throws.
                    _data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local object is returned as is, so same-process calls skip
         * parceling.
         */
        public static ResultReceiverApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof ResultReceiverApi)) {
                return new Proxy(obj);
            }
            return (ResultReceiverApi) iin;
        }

        public static ResultReceiverApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The first non-null implementation wins; later calls and null arguments return false and
         * change nothing.
         */
        public static boolean setDefaultImpl(ResultReceiverApi impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onReceiveResult) {
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the code is read before the flag,
                // matching the Proxy's write order.
                onReceiveResult(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                return true;
            } else if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    class DefaultImpl implements ResultReceiverApi {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // app.result.ResultReceiverApi
        public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {
        }
    }
}
