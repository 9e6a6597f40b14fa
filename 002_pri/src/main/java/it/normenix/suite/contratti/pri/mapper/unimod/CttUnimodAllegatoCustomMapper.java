/*
 * Copies the three attachment fields, descrizione, codice and numeroAllegati, between
 * CttUnimodAllegatoCustom and CttDTOUnimodAllegatoCustom, with one static method for each
 * direction; CttUnimodMapper calls it once per element of the allegati array.
 */
package it.normenix.suite.contratti.pri.mapper.unimod;

import it.normenix.suite.contratti.pri.dto.custom.unimod.CttDTOUnimodAllegatoCustom;
import it.saga.pubblici.contratti.web.unimod.CttUnimodAllegatoCustom;

public class CttUnimodAllegatoCustomMapper {
		
	/* popolo dto */
	public static CttDTOUnimodAllegatoCustom paramsToDto(CttUnimodAllegatoCustom params){
		// params must be non-null, because the first getter call dereferences it, so a null array
		// element from the caller ends in a NullPointerException.
		CttDTOUnimodAllegatoCustom dto = new CttDTOUnimodAllegatoCustom();
		
		dto.setDescrizione(params.getDescrizione());
		dto.setCodice(params.getCodice());
		dto.setNumeroAllegati(params.getNumeroAllegati());
		
		return dto;
	}
	
	/* popolo params */
	public static CttUnimodAllegatoCustom dtoToParams(CttDTOUnimodAllegatoCustom dto){
		CttUnimodAllegatoCustom params = new CttUnimodAllegatoCustom();		
		
		params.setDescrizione(dto.getDescrizione());
		params.setCodice(dto.getCodice());
		params.setNumeroAllegati(dto.getNumeroAllegati());
		
		return params;
	}
	
}
