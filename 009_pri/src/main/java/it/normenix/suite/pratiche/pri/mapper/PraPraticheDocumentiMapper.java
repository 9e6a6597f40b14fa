/*
 * Declares, for MapStruct, the mapping between PraDACPraticheDocumenti and
 * PraDTOPraticheDocumenti. The conversion methods come from DacDtoMapper, and the mappers listed
 * in uses handle nested fields. Two overloads attach a user session to the DAC before converting.
 * Two @AfterMapping hooks then fix up the target after the field copy: one for each direction.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;

import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class,
		PraTipologieDocumentiMapper.class, PraPraticheDocumentiFileMapper.class,
		DocElementiNumeriMapper.class } )
public abstract class PraPraticheDocumentiMapper
		implements DacDtoMapper<PraDACPraticheDocumenti, PraDTOPraticheDocumenti> {

	// Writes the session into the caller's DAC before converting it; a null dac throws at this
	// call.
	public PraDTOPraticheDocumenti toDTO( AutCFGUserSession session,
			PraDACPraticheDocumenti dac ) throws WebException {
		dac.setUserSession( session );
		return toDTO( dac );
	}

	public List<PraDTOPraticheDocumenti> toDTO( AutCFGUserSession session,
			List<PraDACPraticheDocumenti> list ) throws WebException {
		// Every element gets the session before the whole list is converted; a null list throws
		// here.
		for ( PraDACPraticheDocumenti p : list )
			p.setUserSession( session );

		return toDTO( list );
	}

	@AfterMapping
	public void calledWithSourceAndTarget( PraDACPraticheDocumenti anySource,
			@MappingTarget PraDTOPraticheDocumenti target ) {

		// Only for a rejected document whose type is a parere: the tag is removed from the global
		// type description, e.g. "Foo [esito]" becomes "Foo" when esitoParere is true, while "
		// [rich.]" is removed otherwise.
		if ( anySource.getFlgScartato() != null && anySource.getFlgScartato()
				&& anySource.getTipologiaDocumento() != null ) {
			String txt = anySource.getTipologiaDocumento().getDesTipoGlobale();
			if ( anySource.getTipologiaDocumento().isTipoParere() ) {
				if ( anySource.isEsitoParere() ) {
					txt = txt.replace( " [esito]", "" );
				} else {
					txt = txt.replace( " [rich.]", "" );
				}
				target.setDesTipoGlobale( txt );
			}
		}

		// A null flag in the source becomes false in the DTO, so the DTO never carries null here.
		if ( anySource.getFlgFileAssente() == null ) {
			target.setFlgFileAssente( false );
		}

		// The code is copied only when both the document type and its tipoDocumento are present
		// and not proxies; otherwise the target keeps whatever the mapping gave it.
		if ( !CdtUtils.isProxy( anySource.getTipologiaDocumento() )
				&& anySource.getTipologiaDocumento() != null
				&& !CdtUtils.isProxy(
						anySource.getTipologiaDocumento().getTipoDocumento() )
				&& anySource.getTipologiaDocumento()
						.getTipoDocumento() != null ) {
			target.setCodice( anySource.getTipologiaDocumento()
					.getTipoDocumento().getCodice() );
		}

	}

	@AfterMapping
	public void calledWithSourceAndTarget( PraDTOPraticheDocumenti anySource,
			@MappingTarget PraDACPraticheDocumenti target )
			throws WebException {

		// Same null-to-false rule as in the other direction, applied to the DAC.
		if ( anySource.getFlgFileAssente() == null ) {
			target.setFlgFileAssente( false );
		}

	}

}
