package k8; // ViewBinding under its short name: k() is getRoot(), the root view of the bound layout

public interface a_2 {
    android.view.View k();
}
