package hu; // RxJava 2's SingleEmitter under its short name (the emitter a create source is handed)

public interface b0_2 {
}
