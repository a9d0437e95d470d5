package obvatia.proxy;

import java.io.Serializable;

/**
 * The answer of the application server to a remote invocation: the returned value, or the
 * exception the call threw.
 */
public class RemoteInvocationResult implements Serializable {

	private Object returnValue;
	private Throwable throwable;

	public RemoteInvocationResult(Object returnValue, Throwable throwable) {
		this.returnValue = returnValue;
		this.throwable = throwable;
	}

	public boolean isSuccessful() {
		return throwable == null;
	}

	public Object getReturnValue() {
		return returnValue;
	}

	public Throwable getThrowable() {
		return throwable;
	}
}
