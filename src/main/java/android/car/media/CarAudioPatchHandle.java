package android.car.media;

/**
 * Identifies an audio patch that {@link CarAudioManager#createAudioPatch} made, to be given back
 * to {@link CarAudioManager#releaseAudioPatch}.
 */
public final class CarAudioPatchHandle {
    /**
     * The id is what the patch is known by; the address appears only in toString.
     */
    private final int mHandleId;
    private final String mSourceAddress;

    /** @hide */
    public CarAudioPatchHandle(int handleId, String sourceAddress) {
        mHandleId = handleId;
        mSourceAddress = sourceAddress;
    }

    @Override
    public String toString() {
        // For id 3 and source "src" this gives "Patch (mHandleId=3): src".
        return "Patch (mHandleId=" + mHandleId + "): " + mSourceAddress;
    }
}
