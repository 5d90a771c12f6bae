/*
 * Resolves the file that producer supplies as a Preferences DataStore file. It returns the
 * absolute File when the name ends in the preferences_pb extension and throws
 * IllegalStateException otherwise.
 */
package lambdas;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Kind 8: the preferences file that producer gives, which must end in ".preferences_pb". */
public final class IndexedLambda implements Function0 {
    public final Function0 producer;
    public final int kind;

    public IndexedLambda(Function0 producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        File file = (File) producer.invoke();
        String name = file.getName();
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole name
        // is tested: "settings" fails, while "app.preferences_pb" passes.
        String extension = name.substring(name.lastIndexOf('.') + 1);
        if (!extension.equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file.getAbsoluteFile();
    }
}
