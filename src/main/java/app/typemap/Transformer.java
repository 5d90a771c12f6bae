/*
 * Single-method contract that turns one Resource into another under the given Options.
 */
package app.typemap;

import imagecodec.Options;

import engine.Resource;

public interface Transformer {
    public Resource transform(Resource resource, Options options);
}
