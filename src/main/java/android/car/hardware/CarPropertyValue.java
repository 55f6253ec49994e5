/*
 * Holds one vehicle property reading: a property id and area id paired with a typed value, all
 * fixed at construction.
 */
package android.car.hardware;

/**
 * The value of one vehicle property in one area.
 * @param <T> type of the value
 */
public class CarPropertyValue<T> {
    private final int mPropertyId;
    private final int mAreaId;
    private final T mValue;

    public CarPropertyValue(int propertyId, int areaId, T value) {
        mPropertyId = propertyId;
        mAreaId = areaId;
        mValue = value;
    }

    public int getPropertyId() {
        return mPropertyId;
    }

    public int getAreaId() {
        return mAreaId;
    }

    public T getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        // Prints both ids in hex, so property id 255 in area 0 prints as mPropertyId=0xff,
        // mAreaId=0x0.
        return "CarPropertyValue{mPropertyId=0x" + Integer.toHexString(mPropertyId)
                + ", mAreaId=0x" + Integer.toHexString(mAreaId)
                + ", mValue=" + mValue + '}';
    }
}
