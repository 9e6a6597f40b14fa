/*
 * Declares the MapStruct mapper between procedure typologies and their DTOs, using CdtMapper and
 * MsgMessagesMapper for nested values. After generated DTO-to-DAC mapping, a hook rewrites three
 * flags and the order value.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PraProcedimentiTipologieMapper
		implements DacDtoMapper<PraDACProcedimentiTipologie, PraDTOProcedimentiTipologie> {
	
	@AfterMapping
	public void calledWithSourceAndTarget(
			PraDTOProcedimentiTipologie source,
			@MappingTarget PraDACProcedimentiTipologie target) throws WebException  {
		target.setFlgPrincipale(source.getFlgPrincipale());
		// Principal entries always get ordine -1; others keep their ordine unless it is null or
		// -1, which become 0. For example, principal with ordine 5 gives -1, non-principal with 5
		// gives 5, and non-principal with -1 gives 0.
		Integer ordine = 0;
		if(source.getFlgPrincipale() != null && source.getFlgPrincipale()){
			ordine = -1;
		}
		else {
			ordine = (source.getOrdine() != null && source.getOrdine().intValue() != -1) ? source.getOrdine().intValue() : 0;
		}
		target.setFlgFileObbligatorio(source.getFlgFileObbligatorio());
		target.setFlgObbligatorio(source.getFlgObbligatorio());
		target.setOrdine(ordine);
	}
	
}
