/*
 * Copies the six fields des, esente, agevolazione, immobileStrumentale, annotazioni and
 * garanziaTerzi unchanged between CttUnimodNegozioCustom and CttDTOUnimodNegozioCustom in both
 * directions; CttUnimodMapper applies it to each element of the negozi array.
 */
package it.normenix.suite.contratti.pri.mapper.unimod;

import it.normenix.suite.contratti.pri.dto.custom.unimod.CttDTOUnimodNegozioCustom;
import it.saga.pubblici.contratti.web.unimod.CttUnimodNegozioCustom;

public class CttUnimodNegozioCustomMapper {
		
	/* popolo dto */
	public static CttDTOUnimodNegozioCustom paramsToDto(CttUnimodNegozioCustom params){
		// Both methods need a non-null argument, since the first getter dereferences it.
		CttDTOUnimodNegozioCustom dto = new CttDTOUnimodNegozioCustom();
		
		dto.setDes(params.getDes());
		dto.setEsente(params.getEsente());
		dto.setAgevolazione(params.getAgevolazione());
		dto.setImmobileStrumentale(params.getImmobileStrumentale());
		dto.setAnnotazioni(params.getAnnotazioni());
		dto.setGaranziaTerzi(params.getGaranziaTerzi());
		
		return dto;
	}
	
	/* popolo params */
	public static CttUnimodNegozioCustom dtoToParams(CttDTOUnimodNegozioCustom dto){
		CttUnimodNegozioCustom params = new CttUnimodNegozioCustom();		
		
		params.setDes(dto.getDes());
		params.setEsente(dto.getEsente());
		params.setAgevolazione(dto.getAgevolazione());
		params.setImmobileStrumentale(dto.getImmobileStrumentale());
		params.setAnnotazioni(dto.getAnnotazioni());
		params.setGaranziaTerzi(dto.getGaranziaTerzi());
		
		return params;
	}
	
}
