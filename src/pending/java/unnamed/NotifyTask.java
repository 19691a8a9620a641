/*
 * Carries one notification request (package name, id and notification) and sends it over a binder
 * side channel as a one-way call. notifyRemote writes a parcel in a fixed order: interface token,
 * package name, id, tag, then notification. It recycles the parcel afterwards.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifyTask {
        public final String packageName;
        public final int id;
        public final Notification notification;

        public NotifyTask(String name, int id, Notification notification) {
            this.packageName = name;
            this.id = id;
            this.notification = notification;
        }

        public final void notifyRemote(INotificationSideChannel sideChannel) throws RemoteException {
            String packageName = this.packageName;
            int id = this.id;
            String tag = null;
            Notification notification = this.notification;

            // The channel must be a NotificationSideChannelProxy; any other implementation fails
            // this cast with ClassCastException.
            NotificationSideChannelProxy proxy = (NotificationSideChannelProxy) sideChannel;
            // Taken from the Parcel pool; the finally block returns it to the pool even when
            // transact throws RemoteException.
            Parcel parcel = Parcel.obtain();
            try {
                // Write interface token
                parcel.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);

                // Write the parameters in the correct order and types
                parcel.writeString(packageName);
                parcel.writeInt(id);
                parcel.writeString(tag);
                parcel.writeTypedObject(notification, 0); // 0 for flags

                // Transact the call, expecting no return value
                proxy.remote.transact(1, parcel, null, 1); // 1 is FLAG_ONEWAY for async call
            } finally {
                parcel.recycle();
            }
        }

        @Override
        public final String toString() {
            StringBuilder result = new StringBuilder();
            result.append("NotifyTask[");
            result.append("packageName:").append(this.packageName);
            // toString prints the tag as the fixed text null and leaves out the notification.
            result.append(", id:").append(this.id);
            result.append(", tag:null");
            result.append("]");
            return result.toString();
        }
    }
