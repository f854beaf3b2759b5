/*
 * Turns exceptions raised around CPE web-service calls into OSSBusinessException instances tagged
 * with fallout codes. getOSSBusinessException classifies the exception by type. OSS exceptions
 * whose detail can be parsed, and SOAP faults, go through getFalloutOSSBusinessException, which
 * builds a fresh OSSFalloutConfiguration and hands it to OSSExceptionFactory. Timeouts and other
 * web-service errors become RICPE-002, and everything else becomes RICPE-999. The overloads taking
 * CpeWsName only pass getName, and no state is shared between calls.
 */
package com.belrifen.oss.resourceinventory.cpe.factory;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.fallout.OSSExceptionFactory;
import com.belrifen.oss.common.fallout.entity.OSSFalloutConfiguration;
import com.belrifen.oss.resourceinventory.cpe.enums.CpeWsName;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.utils.CpeConstants;

import java.util.concurrent.TimeoutException;

import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

public class OssBusinessExceptionFactory {
   private static final String NULL_STRING_CONTENT = "null";
   private static final String POINTS_SEPARATOR = "::";
   private static final String DIRECTION_SEPARATOR = "->";
   private static final String SEPARATOR = "; ";
   /**
    * This code is substituted for a missing code and is always used for SOAP faults.
    */
   public static final String DEFAULT_ERROR_CODE = "-1";

   public static OSSBusinessException getFalloutOSSBusinessException(String errorCode, String errorMessage, String service) {
      // Each call builds its own configuration, so concurrent calls do not overwrite each other's
      // fields.
      OSSFalloutConfiguration falloutConfig =
         new OSSFalloutConfiguration(FalloutCode.RICPE_003.getValue(), "",
                                     CpeConstants.FALLOUT_EXCEPTIONS_FILENAME, CpeConstants.FALLOUT_DESCRIPTION_FILENAME);
      // RICPE_003's description has one %s slot, so a service of "updateResource" yields "Erro ao
      // chamar o serviço updateResource".
      falloutConfig.setOriginAPIDescription(String.format(FalloutCode.RICPE_003.getDescription(), service));

      // A null code, a blank code or the literal text null in any case and with surrounding spaces
      // all become "-1", so " NULL " is treated as absent.
      if (errorCode == null || errorCode.trim().isEmpty() || errorCode.trim().equalsIgnoreCase(NULL_STRING_CONTENT)) {
         errorCode = DEFAULT_ERROR_CODE;
      }

      falloutConfig.setErrorCode(errorCode);
      falloutConfig.setErrorMessage(errorMessage);
      // Joins code and message with "; ", for example "-1; Porta ocupada". concat throws on a null
      // errorMessage, and through getOSSBusinessException that failure is caught and ends as
      // RICPE-999.
      falloutConfig.setDetailMessage(errorCode.concat(SEPARATOR).concat(errorMessage));

      return OSSExceptionFactory.getOSSBusinessException(falloutConfig);
   }

   /**
    * Any exception thrown while classifying or building is caught below, and the caller then gets
    * a RICPE-999 carrying the original exception's message.
    */
   public static OSSBusinessException getOSSBusinessException(Exception exception, String service) {
      try {
         if (exception instanceof OSSBusinessException) {
            return buildOssBusinessExceptions(exception, service);
         } else if (exception instanceof SOAPFaultException) {
            // SOAPFaultException is a subclass of WebServiceException, so it must be tested before
            // the branch below or SOAP faults would be reported as RICPE-002.
            return getFalloutOSSBusinessException(DEFAULT_ERROR_CODE,
             ((SOAPFaultException) exception).getFault().getFaultString(), service);
         } else if (exception instanceof TimeoutException || exception instanceof WebServiceException) {
            // The message becomes, for example, "Erro ao chamar a operação allocateResource no
            // CPE: Read timed out".
            return new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(),
             String.format(FalloutCode.RICPE_002.getMessage(), "Erro ao chamar a operação " + service + " no CPE",
             exception.getMessage()));
         } else {
            return new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(),
             exception.getMessage());
         }
      } catch (Exception e) {
         return new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(),
          exception.getMessage());
      }
   }

   private static OSSBusinessException buildOssBusinessExceptions(Exception exception, String service) {
      OSSBusinessException businessException = (OSSBusinessException) exception;

      // Re-codes only a detail shaped like "origin::message->code". Any other detail leaves the
      // exception returned unchanged.
      if (businessException.getDetail() != null && businessException.getDetail().contains(DIRECTION_SEPARATOR) &&
       businessException.getDetail().contains(POINTS_SEPARATOR)) {
         // For a detail of "CPE::Porta ocupada->42", splitting on "->" gives the code "42", and
         // splitting the first part on "::" gives the message "Porta ocupada". Neither separator
         // has a special meaning as a regex. A detail such as "a::b->" has no second part, so
         // indexing it throws and the caller maps the failure to RICPE-999.
         String[] splitErrorDetail = businessException.getDetail().split(DIRECTION_SEPARATOR);
         String code = splitErrorDetail[1];
         String message = splitErrorDetail[0].split(POINTS_SEPARATOR)[1];

         return getFalloutOSSBusinessException(code, message, service);
      }

      return businessException;
   }

   public static OSSBusinessException getFalloutOSSBusinessException(String errorCode, String errorMessage, CpeWsName service) {
      return getFalloutOSSBusinessException(errorCode, errorMessage, service.getName());
   }

   public static OSSBusinessException getOSSBusinessException(Exception e, CpeWsName service) {
      return getOSSBusinessException(e, service.getName());
   }

   /**
    * With no service given, ALLOCATE's name is used in the fallout text.
    */
   public static OSSBusinessException getOSSBusinessException(Exception e) {
      return getOSSBusinessException(e, CpeWsName.ALLOCATE);
   }
}
