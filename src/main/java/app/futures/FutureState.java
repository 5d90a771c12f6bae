package app.futures;

/* A future's state, as AppHelper's atomic hooks see it. */
public class FutureState {
}
