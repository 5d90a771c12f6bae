package app.futures;

/* A thread waiting on a future, one node of its list. */
public class WaiterNode {
}
