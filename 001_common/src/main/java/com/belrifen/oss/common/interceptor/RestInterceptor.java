/*
 * Wraps REST resource methods to set up logging and the shared call header, then turns every
 * outcome into a JAX-RS Response. Before the call it sets the logger's service name from a request
 * header and its base from the target's superclass and method, then fills Header once from the
 * clientId and messageId headers. It logs START and the parameters, runs the method, and maps the
 * result: null to an empty 200, a Response passed through with an added headerEntity header, any
 * other object to 200 with that entity. OSSBusinessException and ConstraintViolationException
 * become 400, and OSSException and any other exception become 500. The class is abstract, so a
 * subclass acts as the interceptor.
 */
package com.belrifen.oss.common.interceptor;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.exception.OSSException;
import com.belrifen.oss.common.header.Header;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.common.xml.XMLUtil;

import java.lang.reflect.AnnotatedType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.xml.ws.Holder;

/**
 * Interceptor para aplicar o header nos serviços REST.
 * Também faz o log de entrada e saída das chamadas.
 */

public abstract class RestInterceptor {
	
	/**
	 * Filled by JAX-RS with the current request's headers; initLog and generateHeader read it.
	 */
	@Context
	protected HttpHeaders httpHeaders;
	
	/**
	 * Shared with the other layers of the call; generateHeader fills it only while its clientId is
	 * null.
	 */
	@Inject
	private Header header;
	
	@Inject
	protected OSSLogger logger;	
	
	@AroundInvoke
	public Object intercept(InvocationContext ctx) throws Exception{
		/*define serviceName*/
		initLog(ctx);
		// Set before generateHeader so its DEBUG line carries this base.
		logger.setBase("[REST] - "
				.concat("[")
				.concat(ctx.getTarget().getClass().getSuperclass().getName())
				.concat(" - ")
				.concat(ctx.getMethod().getName())
				.concat("]"));
		/* verifica o header */
		generateHeader(ctx);		
			
		
		// Holds the method's raw result, or the caught exception, so the finally block logs only
		// real results. A returned DTO is logged as itself, not as the Response built from it.
		Object objReturn = null;		
		try{
			logger.log("INFO", "START");
			logParameters(ctx);
					
			objReturn = ctx.proceed();
			
			// A null result skips logResponse, since objReturn stays null.
			if(objReturn==null)
				return Response.status(Response.Status.OK).build();
			else 	
				if(Response.class.isInstance(objReturn)){
					Response response = Response.class.cast(objReturn);
					// Adds a header naming the entity's class to the Response the method built.
					if(response.getEntity()!=null)
						response.getHeaders().add("headerEntity", response.getEntity().getClass().getName());
					return response;
				}
				else
					return Response.status(Response.Status.OK).entity(objReturn).build();	
		}catch(OSSBusinessException e){
			objReturn = e;
			logger.error("ERROR", e);
			// Business exceptions become 400, OSSException 500.
			return Response.status(Response.Status.BAD_REQUEST).entity(e).build();
		}catch(OSSException e){
			objReturn = e;
			logger.error("ERROR", e);
			return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(e).build();
		}catch(ConstraintViolationException e){		
			objReturn = e;
			logger.error("ERROR", e);			
			
			// The code comes from the first violation whose constraint has a non-null "code"
			// attribute, and the entity name from the first non-null invalid value. Messages are
			// joined with ", ", so "must not be null" and "size too big" give "must not be null,
			// size too big". If every invalid value is null, String.valueOf gives the text "Erro
			// ao validar o objeto null.".
			Set<ConstraintViolation<?>> violations = e.getConstraintViolations();
			String code = null;
			String entity = null;
			StringBuilder errorMessage = new StringBuilder();		
			
			for(ConstraintViolation<?> violation : violations){
				if(code==null){
					Object value = violation.getConstraintDescriptor().getAttributes().get("code");
					if(value != null){
						code = value.toString();
					}
				}
				if(entity == null && violation.getInvalidValue() != null)
					entity = violation.getInvalidValue().getClass().getName();
				if(errorMessage.length()!=0)
					errorMessage.append(", ");
				errorMessage.append(violation.getMessage());
			}
			
			return Response.status(Response.Status.BAD_REQUEST).entity(
					new OSSBusinessException("Erro ao validar o objeto ".concat(String.valueOf(entity)).concat("."), code, errorMessage.toString()))
										   .build();			
		}catch(Exception e){
			objReturn = e;
			logger.error("ERROR", e);
			// Only the original message is kept, and it is wrapped in a new OSSException.
			return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(new OSSException("Erro na execução do rest", e.getMessage())).build();
		}finally{				
			// Runs after every return above, and END is logged even when logging the response
			// fails.
			if(objReturn!=null && !Exception.class.isInstance(objReturn))
				logResponse(objReturn);		
			
			logger.log("INFO", "END");
		}
	}
	
	private void initLog(InvocationContext ctx){
		// A missing or empty service-name header leaves the logger's current service name
		// unchanged.
		String serviceName = httpHeaders.getRequestHeaders().getFirst(OSSLogger.Constant.HEADER_OSSLOGGER_SERVICE_NAME);
		if(serviceName != null && !"".equals(serviceName)) {
			logger.setServiceName(serviceName);
		}
		
	}
		
	
	/**
	 * Gera o header para a chamada atual a partir dos headers HTTP clientId e messageId.
	 * Se o clientId não for enviado, usa o simpleName da superclasse do target.
	 * Se o messageId não for enviado, gera um UUID novo.
	 * 
	 * Se o header já tiver sido gerado (caso existe mais de uma camada no REST) ele não se reaplica.
	 * 
	 * @param ctx {@link InvocationContext}
	 */
	private void generateHeader(InvocationContext ctx){
		// Example: an empty clientId header gives the superclass simple name, and a missing
		// messageId gives a random UUID.
		if(header.getClientId()==null){
			String clientId = httpHeaders.getRequestHeaders().getFirst("clientId");
			String messageId = httpHeaders.getRequestHeaders().getFirst("messageId");
				
				
			if(clientId!=null && !"".equals(clientId)){
				header.setClientId(clientId);
			}else{
				header.setClientId(ctx.getTarget().getClass().getSuperclass().getSimpleName());
			}					
			
			if(messageId!=null && !"".equals(messageId)){
				header.setMessageId(messageId);		
			}else{
				header.setMessageId(UUID.randomUUID().toString());
			}
			
			logger.log("DEBUG", "Aplicando header recebido ao contexto atual. Header="+header);
		}
	}
	
	/**
	 * Loga os parâmetros relacionado por meio do contexto.
	 * @param ctx
	 */
	private void logParameters(InvocationContext ctx){
		logger.log("INFO", "Entrada:");
		// Declared parameter types and actual arguments are paired by index. For a parameterized
		// type such as Holder<Foo>, the first type argument, Foo, is logged.
		for(int parameterPosition = 0; parameterPosition <  ctx.getMethod().getAnnotatedParameterTypes().length; parameterPosition++){
			AnnotatedType annotatedType = ctx.getMethod().getAnnotatedParameterTypes()[parameterPosition];
			Object param = ctx.getParameters()[parameterPosition];
			Type currentType = null;
			if(ParameterizedType.class.isInstance(annotatedType.getType())){
				ParameterizedType parameterizedType = ParameterizedType.class.cast(annotatedType.getType());
				if(parameterizedType.getActualTypeArguments()!=null && parameterizedType.getActualTypeArguments().length > 0)
					currentType = parameterizedType.getActualTypeArguments()[0];
			}else
				currentType = annotatedType.getType();
		
			Object object = null;
			if(param != null){				
				// A Holder is unwrapped so its value is logged, and an empty Holder is logged as a
				// null object.
				if(Holder.class.isInstance(param)){
					if(Holder.class.cast(param).value != null)
						object = Holder.class.cast(param).value; 
				}else
					object = param;
			}	
			
			if(object != null)
				logger.log("INFO", "Parametro [".concat(currentType.getTypeName()).concat("] ").concat(XMLUtil.getXMLValue(object)));
			else
				logger.log("INFO", "Parametro [".concat(currentType.getTypeName()).concat("] objeto nulo!"));
		}		
	}
	
	/**
	 * Loga o retorno desta classe.
	 * @param response
	 */
	private void logResponse(Object response){
		if(response == null)
			return;
	
		if(Response.class.isInstance(response)){						
			Response rsp = Response.class.cast(response);
			Object entity = rsp.getEntity();
			// With an entity present this line ends with "Entity=", and the entity's XML follows
			// as a separate log line.
			logger.log("INFO", "Retorno [".concat(response.getClass().getName())
										  .concat("] - Status=").concat(String.valueOf(rsp.getStatus()))
										  .concat(", Entity=").concat(entity==null?"null":""));
			if(entity != null)
				logger.log("INFO", XMLUtil.getXMLValue(entity));
		}else
			logger.log("INFO", "Retorno [".concat(response.getClass().getName()).concat("] ").concat(XMLUtil.getXMLValue(response)));
	}		
	
	/**
	 * Exposes the shared header to subclasses and callers after generateHeader has filled it.
	 */
	public Header getHeader() {
		return header;
	}	

}
