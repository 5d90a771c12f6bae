// Library internals the decompiler merged into PeltedorValueSerializer (not built): the story SDK's own
// button, product-tag, comment and video layers (kind 7's layer-type branches), whose layer classes the tree
// does not hold; the SDK is a stand-in, and those types now decode as unknown (a null item). Lines moved verbatim
// from PeltedorValueSerializer.java; see the README.
package peltedor.serializers;

import app.peltedor.layer.ButtonLayerSerializer;
import app.peltedor.layer.ProductTagLayerSerializer;
import app.peltedor.layer.CommentLayerSerializer;
import app.peltedor.layer.VideoLayerSerializer;
import app.peltedor.layer.LayerFactory;
// ---- moved imports end ----

                    } else if ("button".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(ButtonLayerSerializer.INSTANCE, jsonObject);
                    } else if ("product_tag".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(ProductTagLayerSerializer.INSTANCE, jsonObject);
                    } else if ("comment".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(CommentLayerSerializer.INSTANCE, jsonObject);
                    } else if ("video".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(VideoLayerSerializer.INSTANCE, jsonObject);
