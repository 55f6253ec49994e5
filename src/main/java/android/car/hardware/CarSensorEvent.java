package android.car.hardware;

/**
 * One value of a car sensor, read out through the getter of its sensor type.
 */
public class CarSensorEvent {
    private final Object mValue;

    public CarSensorEvent(Object value) {
        mValue = value;
    }

    /** Speed of the car. */
    public static class CarSpeedData {
        public float carSpeed;
    }

    /** Power state of the car. */
    public static class PowerStateData {
        public int powerState;
    }

    /**
     * @param data object to fill, or null for a new one
     * @return the car speed held by this event
     */
    public CarSpeedData getCarSpeedData(CarSpeedData data) {
        // A passed object is filled in and returned, so callers can reuse one across events.
        if (data == null) {
            data = new CarSpeedData();
        }
        // Throws ClassCastException unless the value is a Float, and NullPointerException when it
        // is null.
        data.carSpeed = (Float) mValue;
        return data;
    }

    /**
     * @param data object to fill, or null for a new one
     * @return the power state held by this event
     */
    public PowerStateData getPowerStateData(PowerStateData data) {
        if (data == null) {
            data = new PowerStateData();
        }
        // Same rule as above, for Integer.
        data.powerState = (Integer) mValue;
        return data;
    }
}
