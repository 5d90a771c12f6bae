/*
 * Forwards motion-sensor readings into a SensorSamples object that each listener creates and owns.
 * Every public method and sensor callback packs its arguments into an Object array and calls
 * dispatch. Dispatch picks its branch from the wrapped int sum of its first two keys, and the salt
 * does not affect the choice. register asks the samples for a sensor type, registers this listener
 * for that type's default sensor on the given handler, then tells the samples it is registered.
 * onSensorChanged turns each event into a float array and passes it, with the event timestamp, to
 * the samples. The static counters sequence and parity are rewritten on most paths and choose
 * between some branches by their parity, so their values depend on the order of earlier calls
 * across all instances.
 */
package app.tango.common;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public final class MotionSensorListener implements SensorEventListener {
    // Junk state updated by the control-flow obfuscation.
    private static int sequence = 1;
    /**
     * Holds a remainder modulo 128 derived from sequence, and is read in turn to update sequence;
     * both counters are shared by every instance.
     */
    private static int parity;
    private final int flags;
    /**
     * Receives every converted reading; getListener returns this same instance, and registration
     * uses it both for the sensor type and for the registration notice.
     */
    private final SensorSamples samples;

    /**
     * args holds the listener, then the manager; unregisterListener with only a listener removes
     * it from every sensor on that manager.
     */
    private static Object unregisterImpl(Object[] args) {
        MotionSensorListener listener = (MotionSensorListener) args[0];
        SensorManager manager = (SensorManager) args[1];
        int i = sequence;
        int i1 = i & 0x2d;
        int i2 = -(-(i ^ 0x2d | i1));
        // i3 works out to sequence + 45, because (i & k) + (i | k) equals i + k. From the start
        // value 1 this gives 46, so parity becomes 46 and the even case takes the plain return.
        int i3 = (i1 & i2) + (i2 | i1);
        parity = i3 % 128;
        if ((i3 % 2 != 0 ? 67 : 17) != 17) {
            manager.unregisterListener(listener);
            throw null;
        }
        manager.unregisterListener(listener);
        return null;
    }

    // Runs the implementation selected by the two keys.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notSecond = ~second;
        // The bitwise terms cancel, checked for each of the eight bit combinations of first,
        // second and salt, to 168 times (first + second). The whole sum is therefore first +
        // second, and salt never changes the branch; register's keys 1949658350 and -1949658349
        // give 1.
        int index = (~(first | ~salt) | notSecond) * 168
                + ((~(second | first) | ~(first | salt)) * -168
                + ((~(~first | notSecond) | ~(notSecond | salt)) * 336 + (second * -167 + first * -167)));
        Object result = null;
        // Index 1 registers, 2 returns the samples, 3 converts event values, 4 unregisters and 5
        // handles a new event. Any other value, including the 0 from onAccuracyChanged, only reads
        // its arguments and updates the counters.
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            // Accuracy changes are ignored.
                            MotionSensorListener listener = (MotionSensorListener) args[0];
                            Sensor sensor = (Sensor) args[1];
                            ((Number) args[2]).intValue();
                            int i5 = sequence;
                            int i6 = i5 & 0x69;
                            int i7 = (i5 | 0x69) & ~i6;
                            int i8 = i6 << 1;
                            int i9 = (i7 & i8) + (i7 | i8);
                            parity = i9 % 128;
                            int i10 = i9 % 2;
                        } else {
                            // Hands the event's timestamp and values to the samples.
                            Object[] sampleArgs = new Object[3];
                            MotionSensorListener listener = (MotionSensorListener) args[0];
                            Object[] eventArgs = new Object[1];
                            SensorEvent event = (SensorEvent) args[1];
                            int current = parity;
                            int i5 = ((current ^ 0x1f | current & 0x1f) << 1)
                                    - ~-(~current & 0x1f | current & ~0x1f) - 1;
                            sequence = i5 % 128;
                            int i6 = i5 % 2;
                            SensorSamples target = listener.samples;
                            long timestamp = event.timestamp;
                            eventArgs[0] = event;
                            sampleArgs[0] = target;
                            // Converts through index 3, the same path getEventValues takes, so a
                            // rotation vector arrives as orientation angles and any other sensor
                            // as a copy of its values.
                            float[] values = (float[]) dispatch(eventArgs, -510674261, 510674264,
                                    (int) System.currentTimeMillis());
                            // The timestamp is the event's, in nanoseconds, and it is read before
                            // the values are converted.
                            sampleArgs[1] = timestamp;
                            sampleArgs[2] = values;
                            SensorSamples.dispatch(sampleArgs, -140273058, 140273058,
                                    System.identityHashCode(target));
                            int i7 = sequence;
                            int i8 = i7 & 0x35;
                            int i9 = ((i7 | 0x35) & ~i8) + (i8 << 1);
                            parity = i9 % 128;
                            int i10 = i9 % 2;
                        }
                    } else {
                        result = unregisterImpl(args);
                    }
                } else {
                    result = computeValues(args);
                }
            } else {
                result = getListenerImpl(args);
            }
        } else {
            // args holds the listener, the manager and the handler; sensor callbacks then arrive
            // on the thread of that handler.
            MotionSensorListener listener = (MotionSensorListener) args[0];
            SensorManager manager = (SensorManager) args[1];
            Handler handler = (Handler) args[2];
            int i5 = sequence;
            // i6 equals sequence + 123; its parity picks the delay passed to registerListener, 0
            // or 1, which SensorManager defines as its fastest and game rates.
            int i6 = ((i5 ^ 0x7b | i5 & 0x7b) << 1) - ~-(~i5 & 0x7b | i5 & ~0x7b) - 1;
            parity = i6 % 128;
            if ((i6 % 2 != 0 ? 0 : 1) != 1) {
                Object[] sensorTypeArgs = new Object[1];
                // Asks the samples for a sensor type through a one-argument call, looks up the
                // manager's default sensor of that type, and registers for it before notifying the
                // samples in the following call.
                manager.registerListener(listener,
                        manager.getDefaultSensor(((Integer) SensorSamples.dispatch(sensorTypeArgs, -1624428504,
                        1624428505, System.identityHashCode(sensorTypeArgs[0] = listener.samples))).intValue()), 0, handler);
                Object[] registeredArgs = new Object[1];
                SensorSamples.dispatch(registeredArgs, 1229104556, -1229104550,
                        System.identityHashCode(registeredArgs[0] = listener.samples));
            } else {
                Object[] sensorTypeArgs = new Object[1];
                manager.registerListener(listener,
                        manager.getDefaultSensor(((Integer) SensorSamples.dispatch(sensorTypeArgs, -1624428504,
                        1624428505, System.identityHashCode(sensorTypeArgs[0] = listener.samples))).intValue()), 1, handler);
                Object[] registeredArgs = new Object[1];
                SensorSamples.dispatch(registeredArgs, 1229104556, -1229104550,
                        System.identityHashCode(registeredArgs[0] = listener.samples));
            }
            int i7 = sequence;
            int i8 = (i7 ^ 0x47) + ((i7 & 0x47) << 1);
            parity = i8 % 128;
            int i9 = i8 % 2;
        }
        return result;
    }

    /**
     * Keys sum to 2, so this returns the SensorSamples created in the constructor.
     */
    public final SensorSamples getListener() {
        return (SensorSamples) dispatch(new Object[]{this}, -317617822, 317617824,
                System.identityHashCode(this));
    }

    /**
     * args holds only the event.
     */
    private static Object computeValues(Object[] args) {
        int i = 0;
        SensorEvent event = (SensorEvent) args[0];
        int i1 = sequence;
        int i2 = (i1 ^ 0x4f) + ((i1 & 0x4f) << 1);
        parity = i2 % 128;
        int i3 = i2 % 2;
        // 11 is the rotation vector sensor: its values are turned into an orientation.
        if ((event.sensor.getType() == 11 ? 8 : 92) != 92) {
            int current = parity;
            int i4 = (current & ~0x23 | ~current & 0x23) - ~-(-((current & 0x23) << 1)) - 1;
            sequence = i4 % 128;
            float[] orientation;
            if ((i4 % 2 == 0 ? 30 : 21) != 30) {
                // getRotationMatrixFromVector fills a 3x3 matrix when given nine floats, and
                // getOrientation then writes azimuth, pitch and roll, in radians, into the
                // three-element array.
                float[] rotationMatrix = new float[9];
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
                orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
            } else {
                float[] rotationMatrix = new float[46];
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
                orientation = new float[2];
                SensorManager.getOrientation(rotationMatrix, orientation);
            }
            int latest = parity;
            int i5 = latest & 0x2f;
            int i6 = (latest | 0x2f) & ~i5;
            int i7 = -(-(i5 << 1));
            int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
            sequence = i8 % 128;
            int i9 = i8 % 2;
            return orientation;
        }
        // For every other sensor type a copy is returned, so the caller can keep it even if the
        // framework reuses the event's array for later readings.
        float[] values = event.values.clone();
        int i4 = sequence;
        int i5 = (i4 ^ 0xd | i4 & 0xd) << 1;
        int i6 = -(~i4 & 0xd | i4 & ~0xd);
        int i7 = (i5 & i6) + (i6 | i5);
        parity = i7 % 128;
        if ((i7 % 2 == 0 ? 1 : i) == 0) {
            throw null;
        }
        return values;
    }

    /**
     * filterType only configures the new SensorSamples; flags is always 1.
     */
    public MotionSensorListener(int filterType) {
        flags = 1;
        samples = new SensorSamples(filterType);
    }

    private static Object getListenerImpl(Object[] args) {
        MotionSensorListener listener = (MotionSensorListener) args[0];
        int i = sequence;
        // i1 is sequence + 75, since ((i | k) << 1) - (i ^ k) equals i + k.
        int i1 = ((i | 0x4b) << 1) - (i ^ 0x4b);
        int i2 = i1 % 128;
        parity = i2;
        int i3 = i1 % 2;
        SensorSamples target = listener.samples;
        int i4 = i2 & ~0x1d | ~i2 & 0x1d;
        int i5 = (i2 & 0x1d) << 1;
        int i6 = (i4 & i5) + (i5 | i4);
        sequence = i6 % 128;
        if ((i6 % 2 == 0 ? 48 : 32) != 32) {
            int i7 = 42 / 0;
        }
        return target;
    }

    /**
     * Keys sum to 3, the conversion branch; the clock-based salt does not affect which branch
     * runs.
     */
    private static float[] getEventValues(SensorEvent event) {
        return (float[]) dispatch(new Object[]{event}, -510674261, 510674264, (int) System.currentTimeMillis());
    }

    /**
     * Events reach onSensorChanged only after this call; keys sum to 1.
     */
    public final void register(SensorManager sensorManager, Handler handler) {
        dispatch(new Object[]{this, sensorManager, handler}, 1949658350, -1949658349, System.identityHashCode(this));
    }

    /**
     * Keys sum to 4, removing this listener from every sensor on the manager.
     */
    public final void unregister(SensorManager sensorManager) {
        dispatch(new Object[]{this, sensorManager}, -1821164999, 1821165003, System.identityHashCode(this));
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Keys sum to 0, the branch that changes nothing but the counters.
        dispatch(new Object[]{this, sensor, Integer.valueOf(accuracy)}, -1324608264, 1324608264, accuracy);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Keys sum to 5, the branch that converts the event and hands it to the samples; it runs
        // on the handler's thread when one was given at registration.
        dispatch(new Object[]{this, event}, 1320960739, -1320960734, System.identityHashCode(this));
    }
}
