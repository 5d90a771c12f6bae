/*
 * Builds a DataStore whose file format is left to a DataSerializer. An anonymous Serializer
 * forwards the default value, reads and writes to that serializer. DataStoreFactory then builds
 * the store over the file from produceFile, running its work in scope and applying migrations. The
 * store comes back wrapped in a DataStoreHandle.
 */
package storage;

import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import datastore.DataSerializer;
import datastore.DataStoreHandle;
import datastore.OutputSink;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Makes a data store over the file that produceFile names, read and written by serializer. */
public final class DataStores {
    private DataStores() {
    }

    public static DataStoreHandle create(DataSerializer serializer, List migrations, CoroutineScope scope, Function0 produceFile) {
        // Each callback ignores its continuation and finishes before returning, so none of them
        // suspends.
        Serializer<Object> fileSerializer = new Serializer<Object>() {
            @Override
            public Object getDefaultValue() {
                return serializer.createPreferences();
            }

            @Override
            public Object readFrom(InputStream input, Continuation<? super Object> continuation) {
                // The stream is cast to FileInputStream, so a stream of any other type throws
                // ClassCastException here.
                return serializer.readPreferences((FileInputStream) input);
            }

            @Override
            public Object writeTo(Object value, OutputStream output, Continuation<? super Unit> continuation) {
                try {
                    serializer.writePreferences(value, new OutputSink(output));
                } catch (java.io.IOException e) {
                    // An IOException from the write is rethrown unchecked, so the caller of the
                    // store's update sees a RuntimeException.
                    throw new RuntimeException(e);
                }
                return Unit.INSTANCE;
            }
        };
        // Passing null leaves the store without a corruption handler.
        return new DataStoreHandle(DataStoreFactory.INSTANCE.create(fileSerializer, null, migrations, scope, produceFile));
    }
}
