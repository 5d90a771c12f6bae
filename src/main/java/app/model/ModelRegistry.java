/*
 * Provides one static ModelGroup, emptySpec, built once at class load and shared by all instances,
 * whose class arguments are all Object.class and whose single ModelEntry has an empty list, a new
 * Alignments and null as its last argument. Each instance also owns a HashBuilder and an
 * AtomicReference.
 */
package app.model;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import pipeline.ModelGroup;
import pipeline.ModelEntry;

import collection.HashBuilder;

import alignment.Alignments;

public final class ModelRegistry {

    public static final ModelGroup emptySpec =
        new ModelGroup(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(
                new ModelEntry(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new Alignments(),
                    null
                )
            ),
            null
        );

    public final HashBuilder registry = new HashBuilder();
    /**
     * Created without an initial value, so get returns null until a value is set; being final, the
     * holder object itself is never replaced.
     */
    public final AtomicReference pending = new AtomicReference<>();
}
