/*
 * Callback that picks its behaviour from caseIndex and reads its two captured objects per case.
 * The one handled case, 11, treats first as a ChatLaunchViewModel, second as a NavController and
 * the argument as a ChatRoomV2, opening that room unless it is already the selected one. Any other
 * index throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;

import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class DispatchLambda5 implements Callback {
    public final int caseIndex;
    public final Object second;
    public final Object first;


    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.caseIndex) {
                case 11:
                    {
                        ChatLaunchViewModel viewModel = (ChatLaunchViewModel) this.first;
                        NavController navigator = (NavController) this.second;
                        ChatRoomV2 room = (ChatRoomV2) arg;
                        // getClass() throws NullPointerException on a null room before any field
                        // is read.
                        room.getClass();
                        int roomId = room.roomId;
                        // This navigates when nothing is selected or the selected room has another
                        // id, so invoking it with room 7 while room 7 is selected does nothing.
                        if (viewModel.selectedRoom.getValue() == null || roomId != ((ChatRoomV2) viewModel.selectedRoom.getValue()).roomId) {
                            StringResources.openChatRoom(navigator, roomId, room.enabledPlatforms);
                        }
                        return UnitValue.INSTANCE;
                    }
                default:
                    throw new IllegalStateException("DispatchLambda5: no kind " + this.caseIndex);
            }
        } catch (Throwable thrown) {
            // rethrow casts to an unchecked type parameter, so checked exceptions leave as they
            // are, without wrapping.
            throw rethrow(thrown);
        }
    }

    public DispatchLambda5(Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * The first argument is discarded, and the fields are set as the three-argument constructor
     * sets them.
     */
    public DispatchLambda5(Object ignored, Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
