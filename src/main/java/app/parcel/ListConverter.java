/*
 * Single-method contract that turns a List into any result object.
 */
package app.parcel;

import java.util.List;

public interface ListConverter {
    Object convert(List list);
}
