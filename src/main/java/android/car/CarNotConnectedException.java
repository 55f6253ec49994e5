package android.car;

/**
 * Thrown when a call to the car service fails because the car is not connected.
 */
public class CarNotConnectedException extends Exception {
    /**
     * Fixed so serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = -5883447659440426487L;

    public CarNotConnectedException() {
    }

    /**
     * Keeps the RemoteException as the cause.
     */
    public CarNotConnectedException(Exception cause) {
        super(cause);
    }
}
