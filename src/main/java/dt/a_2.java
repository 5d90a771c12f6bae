package dt; // RxJava 2's ObjectHelper checks under their short name: J0 is verifyPositive

public final class a_2 {
    private a_2() {
    }

    public static int J0(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
