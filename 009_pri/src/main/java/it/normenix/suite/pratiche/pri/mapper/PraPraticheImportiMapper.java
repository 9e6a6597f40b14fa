/*
 * Declares the mapping between PraDACPraticheImporti and PraDTOPraticheImporti, with the method
 * bodies left to MapStruct and CdtMapper and MsgMessagesMapper available for nested values. Only
 * toDTO is customised, filling desdocpag from a helper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheImporti;
import it.saga.pubblici.pratiche.PraDACPraticheImporti;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper( uses={CdtMapper.class, MsgMessagesMapper.class} )
public abstract class PraPraticheImportiMapper implements DacDtoMapper<PraDACPraticheImporti, PraDTOPraticheImporti>{
	
	// Gives the payment document as text through toString, or an empty string when getPagdoc() is
	// null. It expects a non-null argument.
	protected String getDocumentoDiPagamentoString(PraDACPraticheImporti dacPraticheImporti) {
		String res = "";
		if(dacPraticheImporti.getPagdoc()!=null) {
			res = dacPraticheImporti.getPagdoc().toString();
		}
		return res;
	}
	
	@Mappings({
		@Mapping(target="desdocpag", expression="java( getDocumentoDiPagamentoString(dacPraticheImporti) )")
    })
	@Override
	public abstract PraDTOPraticheImporti toDTO(PraDACPraticheImporti dacPraticheImporti) throws WebException;

	
}
