/*
 * A Function that turns an Envelope into a SealedEnvelope by calling Envelope.dispatch with the
 * input in a one-element array and its identity hash code as the last argument.
 */
package app.tango.o;

import java.util.function.Function;

final class ObjectWrapper implements 
    Function
{
	
	public ObjectWrapper() {}
	
	@Override
	public final Object apply(Object rawInput) {
		Envelope input = (Envelope) rawInput;
		return (SealedEnvelope) Envelope.dispatch(new Object[] { input }, -317617822, 317617824, System.identityHashCode(input));
	}
	
	
	public static final ObjectWrapper INSTANCE = new ObjectWrapper();
}
