package android.car;

/**
 * Common interface for the car managers that {@link Car#getCarManager(String)} hands out.
 * @hide
 */
public interface CarManagerBase {
    /** Called by {@link Car} when the car service goes away. */
    void onCarDisconnected();
}
