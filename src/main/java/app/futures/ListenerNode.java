package app.futures;

/* A listener waiting on a future, one node of its list. */
public class ListenerNode {
}
