package yt; // Hilt's generated-component holder under its short name: a() is generatedComponent()

public interface b_2 {
    Object a();
}
