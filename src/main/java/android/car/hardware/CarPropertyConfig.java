package android.car.hardware;

/**
 * A vehicle property that the car supports.
 */
public class CarPropertyConfig {
    /**
     * Only the id is kept; getPropertyList filters configs by it.
     */
    private final int mPropertyId;

    public CarPropertyConfig(int propertyId) {
        mPropertyId = propertyId;
    }

    public int getPropertyId() {
        return mPropertyId;
    }
}
