/*
 * Abstract parent for q5_2 implementations; it declares no members of its own.
 */
package app.measurement;

import app.core.q5_2;

public abstract class AbstractMeasurement implements q5_2 {
}
