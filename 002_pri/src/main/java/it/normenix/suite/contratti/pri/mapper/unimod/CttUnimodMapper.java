/*
 * Converts an export-parameters object between the web type CttUnimodExportParams and the DTO
 * CttDTOUnimodExportParams. Scalar fields are copied one getter to one setter. The negozi and
 * allegati arrays are rebuilt element by element through CttUnimodNegozioCustomMapper and
 * CttUnimodAllegatoCustomMapper, and fileToSave goes through the MapStruct RepDocumentMapper. The
 * two directions are not mirrors of each other, so a value that must survive a round trip has to
 * be mapped in both methods.
 */
package it.normenix.suite.contratti.pri.mapper.unimod;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.custom.unimod.CttDTOUnimodAllegatoCustom;
import it.normenix.suite.contratti.pri.dto.custom.unimod.CttDTOUnimodExportParams;
import it.normenix.suite.contratti.pri.dto.custom.unimod.CttDTOUnimodNegozioCustom;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.pubblici.contratti.web.unimod.CttUnimodAllegatoCustom;
import it.saga.pubblici.contratti.web.unimod.CttUnimodExportParams;
import it.saga.pubblici.contratti.web.unimod.CttUnimodNegozioCustom;

import org.mapstruct.factory.Mappers;

public class CttUnimodMapper {
	
	/* popolo dto */
	public static CttDTOUnimodExportParams paramsToDto(CttUnimodExportParams params) throws WebException {
		CttDTOUnimodExportParams dto = new CttDTOUnimodExportParams();		
		
		dto.setMissingCodFiscaleFunzionarioRogante(params.isMissingCodFiscaleFunzionarioRogante());
		dto.setCodUfficioEntrate(params.getCodUfficioEntrate());
		dto.setProgressivoInvio(params.getProgressivoInvio());
		dto.setTipoPU(params.getTipoPU());
		dto.setCodiceFiscalePU(params.getCodiceFiscalePU());
		dto.setDenominazionePU(params.getDenominazionePU());
		dto.setIndirizzoPU(params.getIndirizzoPU());
		dto.setCapPU(params.getCapPU());
		dto.setComunePU(params.getComunePU());
		dto.setCodiceComunePU(params.getCodiceComunePU());
		dto.setProvinciaPU(params.getProvinciaPU());
		dto.setIndirizzoEmailPU(params.getIndirizzoEmailPU());
		dto.setCodiceFiscalePAG(params.getCodiceFiscalePAG());
		dto.setCodiceFiscaleStudioPAG(params.getCodiceFiscaleStudioPAG());
		dto.setCodiceIBANPAG(params.getCodiceIBANPAG());
		dto.setCompensazioneCreditoPAG(params.getCompensazioneCreditoPAG());
		dto.setElaborazione(params.getElaborazione());
		dto.setTipoBollo(params.getTipoBollo());
		dto.setAttoEsenteRegistrazione(params.getAttoEsenteRegistrazione());
		dto.setModalitaPagamentoCorr(params.getModalitaPagamentoCorr());
		
		// A null negozi array leaves setNegozi uncalled, and an empty one yields an empty DTO
		// array; otherwise the new array keeps the same length and order, e.g. two negozi give
		// dtosNegozi[0] and [1] from source [0] and [1], and each element must be non-null because
		// the element mapper dereferences it.
		if(params.getNegozi() != null) {
			CttDTOUnimodNegozioCustom[] dtosNegozi = new CttDTOUnimodNegozioCustom[params.getNegozi().length];
			for(int i = 0; i < dtosNegozi.length; i++) {
				dtosNegozi[i] = CttUnimodNegozioCustomMapper.paramsToDto(params.getNegozi()[i]);
			}
			dto.setNegozi(dtosNegozi);
		}
		
		// Passed through as is, with no per-element conversion, unlike negozi and allegati.
		dto.setElementiImmobiliariDes(params.getElementiImmobiliariDes());
		
		// Same null, length and order rules as negozi above.
		if(params.getAllegati() != null) {
			CttDTOUnimodAllegatoCustom[] dtosAllegati = new CttDTOUnimodAllegatoCustom[params.getAllegati().length];
			for(int i = 0; i < dtosAllegati.length; i++) {
				dtosAllegati[i] = CttUnimodAllegatoCustomMapper.paramsToDto(params.getAllegati()[i]);
			}
			dto.setAllegati(dtosAllegati);
		}
		
		dto.setTestoContratto(params.getTestoContratto());
		dto.setDocNotFound(params.getDocNotFound());
		// The only nested object mapped through RepDocumentMapper, and a mapper is looked up again
		// on every call via getRepDocumentMapper.
		dto.setFileToSave(getRepDocumentMapper().toDTO(params.getFileToSave()));
		dto.setXmlErrors(params.getXmlErrors());
		
		return dto;
	}

	
	
	/* popolo params */
	public static CttUnimodExportParams dtoToParams(CttDTOUnimodExportParams dto){
		CttUnimodExportParams params = new CttUnimodExportParams();		
		
		params.setCodUfficioEntrate(dto.getCodUfficioEntrate());
		params.setProgressivoInvio(dto.getProgressivoInvio());
		params.setTipoPU(dto.getTipoPU());
		params.setCodiceFiscalePU(dto.getCodiceFiscalePU());
		params.setDenominazionePU(dto.getDenominazionePU());
		params.setIndirizzoPU(dto.getIndirizzoPU());
		params.setCapPU(dto.getCapPU());
		params.setComunePU(dto.getComunePU());
		params.setCodiceComunePU(dto.getCodiceComunePU());
		params.setProvinciaPU(dto.getProvinciaPU());
		params.setIndirizzoEmailPU(dto.getIndirizzoEmailPU());
		params.setCodiceFiscalePAG(dto.getCodiceFiscalePAG());
		params.setCodiceFiscaleStudioPAG(dto.getCodiceFiscaleStudioPAG());
		params.setCodiceIBANPAG(dto.getCodiceIBANPAG());
		params.setCompensazioneCreditoPAG(dto.getCompensazioneCreditoPAG());
		params.setElaborazione(dto.getElaborazione());
		params.setTipoBollo(dto.getTipoBollo());
		params.setAttoEsenteRegistrazione(dto.getAttoEsenteRegistrazione());
		params.setModalitaPagamentoCorr(dto.getModalitaPagamentoCorr());
		
		// Null arrays are skipped, and non-null ones are rebuilt at the same length and order, as
		// in paramsToDto.
		if(dto.getNegozi() != null) {
			CttUnimodNegozioCustom[] negozi = new CttUnimodNegozioCustom[dto.getNegozi().length];
			for(int i = 0; i < negozi.length; i++) {
				negozi[i] = CttUnimodNegozioCustomMapper.dtoToParams(dto.getNegozi()[i]);
			}
			params.setNegozi(negozi);
		}
		
		params.setElementiImmobiliariDes(dto.getElementiImmobiliariDes());
		
		if(dto.getAllegati() != null) {
			CttUnimodAllegatoCustom[] allegati = new CttUnimodAllegatoCustom[dto.getAllegati().length];
			for(int i = 0; i < allegati.length; i++) {
				allegati[i] = CttUnimodAllegatoCustomMapper.dtoToParams(dto.getAllegati()[i]);
			}
			params.setAllegati(allegati);
		}
		
		params.setTestoContratto(dto.getTestoContratto());
		params.setDocNotFound(dto.getDocNotFound());
		params.setTipoExport(dto.getTipoExport());
		
		return params;
	}


	
	/* mapper */	
	private static RepDocumentMapper getRepDocumentMapper() {
		// Mappers.getMapper loads the MapStruct-generated implementation of RepDocumentMapper by
		// reflection and returns a new instance per call; nothing is cached here.
		return Mappers.getMapper(RepDocumentMapper.class);
	}

	
}
