package com.belrifen.oss.common.interceptor;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.exception.OSSException;
import com.belrifen.oss.common.header.Header;
import com.belrifen.oss.common.interceptor.annotation.LogConfiguration;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.common.xml.XMLUtil;

import java.lang.reflect.AnnotatedType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.UUID;

import javax.annotation.Priority;
import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.Holder;

/**
 * Interceptor para aplicar o header nos serviços SOAP e logar entrada e saída das chamadas.
 */

@com.belrifen.oss.common.interceptor.annotation.SoapInterceptor
@Interceptor
@Priority(Interceptor.Priority.APPLICATION)
public class SoapInterceptor  {
	
	@Inject
	private Header header;
	
	@Inject
	private OSSLogger logger;	
	
	@AroundInvoke
	public Object intercept(InvocationContext ctx) throws Exception{
		/*define serviceName*/
		initLog(ctx);
		
		/* verifica o header */
		generateHeader(ctx);
			
		
		Object objReturn = null;		
		try{
			logger.log("INFO", "START");
			
			logParameters(ctx);										
			
			objReturn = ctx.proceed();
			
			return objReturn;	
		}catch (Exception e) {
			objReturn = e;
			logger.error("ERROR", e);
		
			// OSS exceptions are rethrown unchanged; anything else is wrapped into OSSException
			// with the operation name.
			if(OSSException.class.isInstance(e) || OSSBusinessException.class.isInstance(e))
				throw e;
			
			
			
			throw new OSSException("Erro ao executar operação ".concat(ctx.getMethod().getName()), e.getMessage());
		}finally{				
			// Only a normal return is logged; a null return or an exception writes no response
			// line.
			if(objReturn!=null && !Exception.class.isInstance(objReturn))
				logger.log("INFO", "Retorno [".concat(objReturn.getClass().getName()).concat("] ").concat(XMLUtil.getXMLValue(objReturn)));		
			
			logger.log("INFO", "END");
		}
	}
	
	/**
	 * Identifica o nome do serviço para o log.
	 * Primeiramente olha se existe a annotation {@link LogConfiguration} na classe para customizar o serviceName.
	 * Caso não exista, o próprio interceptor gera o serviceName.
	 * O serviceName será no formato {@code SERVICENAME_OPERATIONNAME}.
	 * O SERVICENAME é o serviceName da anotation {@link WebService} da superclasse do getTarget(),
	 * ou, sem ela, o simpleName dessa superclasse.
	 * O OPERATIONNAME é o operationName da anotation {@link WebMethod} do método, ou, sem ela, o nome do método.
	 * 
	 * @param ctx InvocationContext
	 */
	private void initLog(InvocationContext ctx){
		// A LogConfiguration annotation on the superclass overrides the default SERVICE_OPERATION
		// naming.
		LogConfiguration logConfig = ctx.getTarget().getClass().getSuperclass().getAnnotation(LogConfiguration.class);
		if(logConfig==null){
			WebService webService = ctx.getTarget().getClass().getSuperclass().getAnnotation(WebService.class);
			WebMethod webMethod = ctx.getMethod().getAnnotation(WebMethod.class);
		
			String service = null;
			// In standard JAX-WS annotations serviceName and operationName default to "" rather
			// than null, so an empty value falls back to the class or method name.
			if(webService!=null && !webService.serviceName().isEmpty())
				service = webService.serviceName();
			else
				service = ctx.getTarget().getClass().getSuperclass().getSimpleName();
			
			String operation = null;
			if(webMethod!=null && !webMethod.operationName().isEmpty())
				operation = webMethod.operationName();
			else
				operation = ctx.getMethod().getName();
			
			// For example, service "Order" and operation "create" give "Order_create".
			logger.setServiceName(service.concat("_").concat(operation));			
		}else{
			try{
				// The configuration class is created on every call through its no-argument
				// constructor; any failure is logged and the service name stays as it was.
				com.belrifen.oss.common.log.LogConfiguration configuration = logConfig.value().newInstance();
				String serviceName = configuration.getServiceName(ctx);
				if(serviceName != null)
					logger.setServiceName(serviceName);				
			}catch(Exception e){
				e.printStackTrace(System.out);
				logger.error("Não foi possivel definir o serviceName para a execução", e);
			}			
		}
				
		// The base is set whichever branch ran, including after a failed LogConfiguration.
		logger.setBase("[WebService] - "
									.concat("[")
									.concat(ctx.getTarget().getClass().getSuperclass().getName())
									.concat(" - ")
									.concat(ctx.getMethod().getName())
									.concat("]"));		
	}
	
	/**
	 * Loga os parâmetros relacionado por meio do contexto.
	 * @param ctx
	 */
	private void logParameters(InvocationContext ctx){
		logger.log("INFO", "Entrada:");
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
	 * Gera o header para a chamada atual.
	 * Procura um parâmetro do método cuja classe seja Header simples ou Header dentro de um {@link Holder}.
	 * Se encontrar esse parâmetro, usa o clientId e o messageId dele; os valores faltantes são gerados
	 * e o header completo é repassado ao método.
	 * Caso não encontre o header nos parâmetros, ou ele seja nulo, gera um novo clientId e messageId.
	 * @param ctx ctx da origem da chamada
	 */
	private void generateHeader(InvocationContext ctx){		
		boolean isHolderHeader = false;
		int headerPosition = -1;
		/*identifica se o header está nos parâmetros*/
		for(int parameterPosition = 0; parameterPosition <  ctx.getMethod().getAnnotatedParameterTypes().length; parameterPosition++){
			AnnotatedType annotatedType = ctx.getMethod().getAnnotatedParameterTypes()[parameterPosition];
			if(ParameterizedType.class.isInstance(annotatedType.getType())){
				ParameterizedType parameterizedType = ParameterizedType.class.cast(annotatedType.getType());
				if(parameterizedType.getActualTypeArguments()!=null && parameterizedType.getActualTypeArguments().length > 0 &&
						Header.class.equals(parameterizedType.getActualTypeArguments()[0])){
					isHolderHeader = true;
					headerPosition = parameterPosition;
					break;
				}
			}else if(Header.class.equals(annotatedType.getType())){
				headerPosition = parameterPosition;
				break;
			}
		}
		
		/*pega os valores caso encontre o header no método.*/
		if(headerPosition != -1 && ctx.getParameters()[headerPosition] != null){
			Header paramHeader;
			if(isHolderHeader)
				paramHeader = (Header)Holder.class.cast(ctx.getParameters()[headerPosition]).value;
			else 
				paramHeader = (Header)ctx.getParameters()[headerPosition];			
			// A Holder<Header> with a null value is read as an empty header, so both values are
			// generated and the Holder is filled in place.
			if(paramHeader == null)
				paramHeader = new Header();
			
			boolean changed = false;
			if(paramHeader.getClientId()!=null && !"".equals(paramHeader.getClientId()))
				header.setClientId(paramHeader.getClientId());
			else{
				// A missing clientId defaults to the WebService name attribute, not the service
				// name used for logging.
				header.setClientId(extractClientId(ctx));	
				changed = true;
			}
						
			if(paramHeader.getMessageId()!=null && !"".equals(paramHeader.getMessageId()))
				header.setMessageId(paramHeader.getMessageId());
			else{
				header.setMessageId(UUID.randomUUID().toString());
				changed = true;
			}
			
			/*aplica o header caso algum dos valores recebidos seja nulo ou vazio*/
			if(changed){
				// A Holder is changed in place, so the caller sees the completed header. A plain
				// Header is swapped in the parameter array.
				Object[] params = ctx.getParameters();
				if(isHolderHeader)
					Holder.class.cast(params[headerPosition]).value = copyHeader();
				else{
					params[headerPosition]  = copyHeader();
					ctx.setParameters(params);
				}				
			}
			
			logger.log("DEBUG", "Chamada executada com header.");
		}else{
			/*gerando headers para o header atual*/			
			header.setClientId(extractClientId(ctx));
			header.setMessageId(UUID.randomUUID().toString());		
				
			/*haverá substituição do header?*/		
			if(headerPosition == -1)
				return;
			
			Object[] params = ctx.getParameters();
			
			if(isHolderHeader)
				params[headerPosition] = new Holder<Header>(copyHeader());
			else
				params[headerPosition] = copyHeader();
			
			ctx.setParameters(params);
			logger.log("DEBUG", "Chamada executada sem header. Setando novos valores => "
									.concat(header.toString()));
		}	
	}	
	
	private String extractClientId(InvocationContext ctx){
		WebService ws = ctx.getTarget().getClass().getSuperclass().getAnnotation(WebService.class);
		if(ws!=null && !ws.name().isEmpty()){				
			// name() is empty when the annotation does not set it; then the fixed client id below
			// is used.
			return ws.name();
		}
	
		// This fixed client id is used when the superclass has no WebService annotation or no name.
		return "OSSApplication";
	}
	
	/**
	 * Copia o clientId e o messageId do header atual para um novo header.
	 * A cópia permite que o estado do header original não se mude ao enviar para outras camadas.
	 * 
	 * @return Novo header com os dados do header atual.
	 */
	public Header copyHeader(){
		Header newHeader = new Header();
		newHeader.setClientId(header.getClientId());
		newHeader.setMessageId(header.getMessageId());
		
		return newHeader;
	}	
}
