package dv; // RxKotlin 2's Flowables object under its short name: a is its instance

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
