package obvatia.proxy;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * A call of a manager interface's method, sent to the application server. The method is
 * kept by name and parameter types, as a Method cannot be serialized.
 */
public class RemoteInvocation implements Serializable {

	private Class<?> targetInterface;
	private String methodName;
	private Class<?>[] parameterTypes;
	private Object[] arguments;
	private String sessionUUID;

	public RemoteInvocation(Class<?> targetInterface, Method method, Object[] arguments, String sessionUUID) {
		this.targetInterface = targetInterface;
		this.methodName = method.getName();
		this.parameterTypes = method.getParameterTypes();
		this.arguments = arguments;
		this.sessionUUID = sessionUUID;
	}

	public Class<?> getTargetInterface() {
		return targetInterface;
	}

	/**
	 * Finds the invoked method on the target interface.
	 */
	public Method getLocalMethod() {
		try {
			return targetInterface.getMethod(methodName, parameterTypes);
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}
	}

	public Object[] getArguments() {
		return arguments;
	}

	public String getSessionUUID() {
		return sessionUUID;
	}

	public void setSessionUUID(String sessionUUID) {
		this.sessionUUID = sessionUUID;
	}

	@Override
	public String toString() {
		return "RemoteInvocation: " + targetInterface.getName() + "." + methodName
				+ Arrays.toString(parameterTypes) + ", session=" + sessionUUID;
	}
}
