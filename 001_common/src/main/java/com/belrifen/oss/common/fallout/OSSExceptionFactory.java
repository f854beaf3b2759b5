package com.belrifen.oss.common.fallout;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.exception.OSSException;
import com.belrifen.oss.common.fallout.core.OSSFalloutResource;
import com.belrifen.oss.common.fallout.entity.OSSFalloutConfiguration;

public class OSSExceptionFactory {
	
	/**
	 * Monta uma exceção OSSBusinessException de acordo com o retorno do serviço a partir de uma configuração.
	 * O objeto retornado já terá seu código e descrição de erro padronizados de acordo com a configuração de erros da fallout.
	 * 
	 * @param configure configuração com os dados do erro e os arquivos de mapeamento
	 * @return exceção montada
	 */
	public static OSSBusinessException getOSSBusinessException(OSSFalloutConfiguration configure){
		OSSBusinessException resultException = new OSSBusinessException();
		try {
			// The error code and message are matched against the exception file, and the resulting
			// fault code is then looked up in the description file.
			String code = OSSFalloutResource.getFaultCode(configure.getErrorCode(), 
											   configure.getErrorMessage(), 
											   configure.getFilenameException());
			String description = OSSFalloutResource.getFaultDescription(code, 
													 configure.getFilenameDescription()); 
			
			// Both the code and its description must be found; a code that matches an error but
			// has no description in the second file falls back to the origin API data.
			if(code!=null && description != null){
				resultException = new OSSBusinessException(description, 
						   				   				   code,						   				 
						   				   				   configure.getDetailMessage());
			}else{		
				// The "-003" suffix marks that no mapping matched, so callers can tell it apart
				// from a mapped fault.
				resultException = new OSSBusinessException(configure.getOriginAPIDescription(), 
														   configure.getOriginAPICode()+"-003", 
														   configure.getDetailMessage());
			}
							
		} catch (OSSException e) {
			// The "-004" suffix marks that a mapping file could not be loaded, carrying the
			// loader's description and detail.
			resultException = new OSSBusinessException(e.getDescription(), 
													   configure.getOriginAPICode()+"-004",
													   e.getDetail());
		}
		
		return resultException;

	}
}
