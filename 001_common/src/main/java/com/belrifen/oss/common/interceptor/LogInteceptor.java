package com.belrifen.oss.common.interceptor;

import com.belrifen.oss.common.interceptor.annotation.Logged;
import com.belrifen.oss.common.log.OSSLogger;

import javax.annotation.Priority;
import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * Interceptor que define a base do log durante a execução de determinadas classes.
 * Existe uma anotation chamada {@link Logged} que poderá ser marcada em cima das classes que se quer interceptar o log.
 * Utiliza o {@link OSSLogger}.
 *
 */
@Logged
@Interceptor
@Priority(Interceptor.Priority.APPLICATION)
public class LogInteceptor {
	
	@Inject
	private OSSLogger logger;
	
	@AroundInvoke
	public Object intercept(InvocationContext ctx) throws Exception{	
		// The previous base is kept so nested intercepted calls get their own prefix and the
		// caller's prefix returns afterwards.
		String currentBase = logger.getBase();
		try{
			logger.setBase("[Application] - "
								.concat("[")
								.concat(ctx.getTarget().getClass().getSuperclass().getName())
								.concat(" - ")
								.concat(ctx.getMethod().getName())
								.concat("]"));
			return ctx.proceed();					
		}catch(Exception e){
			throw e;		
		}finally{
			// Restoring in finally keeps the base right even when the call throws.
			logger.setBase(currentBase);
		}
	}
}
