/*
 * Interface of the car service's audio service, covering volume groups, fade and balance, tone
 * levels, mic, external source patches and volume callbacks. Stub.asInterface relies only on
 * queryLocalInterface, so it yields the in-process object registered under the descriptor. For a
 * binder from another process it returns null, since no proxy exists.
 */
package android.car.media;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

/**
 * Interface of the car service's audio service, in the shape AIDL gives it. See
 * {@link CarAudioManager} for what each call does.
 * @hide
 */
public interface ICarAudio extends IInterface {
    void playAudioClip(int clipId, int loopCount) throws RemoteException;

    void setGroupVolume(int groupId, int index, int flags) throws RemoteException;

    int getGroupMaxVolume(int groupId) throws RemoteException;

    int getGroupMinVolume(int groupId) throws RemoteException;

    int getGroupVolume(int groupId) throws RemoteException;

    void setFadeTowardFront(int value) throws RemoteException;

    int getFadeTowardFront() throws RemoteException;

    void setBalanceTowardRight(int value) throws RemoteException;

    int getBalanceTowardRight() throws RemoteException;

    void setBalFadBalance(int bal, int fad) throws RemoteException;

    void switchMic(int source) throws RemoteException;

    String[] getExternalSources() throws RemoteException;

    /**
     * Returns the handle that releaseAudioPatch later takes back.
     */
    CarAudioPatchHandle createAudioPatch(String sourceAddress, int audioContext, int volume)
            throws RemoteException;

    void releaseAudioPatch(CarAudioPatchHandle patch) throws RemoteException;

    int getVolumeGroupCount() throws RemoteException;

    int getVolumeGroupIdForUsage(int usage) throws RemoteException;

    int[] getUsagesForVolumeGroupId(int volumeGroupId) throws RemoteException;

    /**
     * Takes a raw IBinder rather than a typed callback interface.
     */
    void registerVolumeCallback(IBinder binder) throws RemoteException;

    void unregisterVolumeCallback(IBinder binder) throws RemoteException;

    void setMicMode(int state) throws RemoteException;

    void setBeepLevel(int level) throws RemoteException;

    int getBeepLevel() throws RemoteException;

    void setAvcLevel(int level) throws RemoteException;

    int getAvcLevel() throws RemoteException;

    void setEqMode(int level) throws RemoteException;

    int getEqMode() throws RemoteException;

    void setAudioHighVoice(int value) throws RemoteException;

    int getAudioHighVoice() throws RemoteException;

    void setAudioMidVoice(int value) throws RemoteException;

    int getAudioMidVoice() throws RemoteException;

    void setAudioLowVoice(int value) throws RemoteException;

    int getAudioLowVoice() throws RemoteException;

    void setMasterMute(boolean mute, int flags) throws RemoteException;

    int getCurrentUsage() throws RemoteException;

    void enableSpeedGain(Map gainMap) throws RemoteException;

    void disableSpeedGain() throws RemoteException;

    void setLocalInterCom(boolean enable) throws RemoteException;

    abstract class Stub extends Binder implements ICarAudio {
        /**
         * Must match the string used by attachInterface and asInterface, or lookups return null.
         */
        private static final String DESCRIPTOR = "android.car.media.ICarAudio";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null rather than an exception.
         */
        public static ICarAudio asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // The cast succeeds only when the binder attached an ICarAudio under this descriptor.
            return (ICarAudio) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder.
            return this;
        }
    }
}
