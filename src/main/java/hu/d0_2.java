package hu; // RxJava 2's SingleOnSubscribe under its short name: y(emitter) is subscribe(emitter)

public interface d0_2 {
    void y(vu.a_2 emitter) throws Exception;
}
