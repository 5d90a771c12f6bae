package qo;

/* Stand-in for Play services' completion listener of a task. */
public interface d_2 {
    void onComplete(i_2 task);
}
