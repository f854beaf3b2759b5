package com.belrifen.oss.common.log;

import javax.interceptor.InvocationContext;

public interface LogConfiguration {

	/**
	 * Returns the service name used for logging during the intercepted invocation.
	 */
	String getServiceName(InvocationContext ctx);

}
