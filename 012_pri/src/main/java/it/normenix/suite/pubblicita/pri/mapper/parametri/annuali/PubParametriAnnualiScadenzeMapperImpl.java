/*
 * Converts annual deadline parameters between PubDACParametriAnnuali and
 * PubDTOParametriAnnualiScadenze, in both directions. The single-object toDTO and toDAC do the
 * field copying. Every array and list overload null-checks its input, calls the single-object
 * method for each element and keeps the input order. Nested payment-option lists go through
 * PubOpzioniPagParAnnMapper, messages through MsgMessagesMapper, and user and proxy handling
 * through CdtMapper. copyFieldsFromDtoToDac writes into an existing DAC instead of building one,
 * and refills in place the option lists that DAC already holds.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiScadenze;
import it.normenix.suite.pubblicita.pri.mapper.PubOpzioniPagParAnnMapper;
import it.saga.pubblici.pubblicita.PubDACOpzioniPagParAnn;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PubParametriAnnualiScadenzeMapperImpl extends PubParametriAnnualiScadenzeMapper {

	/**
	 * The helper mappers are looked up once through MapStruct's Mappers factory when this object
	 * is built, and every method below shares them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class ); 
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class ); 
	private final PubOpzioniPagParAnnMapper pubOpzioniPagParAnnMapper = Mappers.getMapper( PubOpzioniPagParAnnMapper.class ); 

	@Override
	public PubDTOParametriAnnualiScadenze toDTO( PubDACParametriAnnuali dac ) throws WebException {
		
		// A null source maps to null, so the collection overloads store null at the same position
		// for a null element.
		if( dac == null )
			return null;
		
		PubDTOParametriAnnualiScadenze pubDTOParametriAnnualiScadenze = new PubDTOParametriAnnualiScadenze();
		// If resolveProxy returns a non-null object, that object is returned as is, none of the
		// field copies below run, and the freshly built DTO is discarded.
		PubDTOParametriAnnualiScadenze target = ( PubDTOParametriAnnualiScadenze )cdtMapper.resolveProxy( pubDTOParametriAnnualiScadenze, dac );
		if( target != null ){
		    return target;
		}

		pubDTOParametriAnnualiScadenze.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );

		pubDTOParametriAnnualiScadenze.setCRUD( dac.getCRUD() );
		pubDTOParametriAnnualiScadenze.setPkid( dac.getPkid() );
		pubDTOParametriAnnualiScadenze.setDataIns( dac.getDataIns() );
		// Audit user ids are not copied directly but passed through CdtMapper into user-log
		// objects; toDAC turns them back into Long ids with resolve.
		pubDTOParametriAnnualiScadenze.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		pubDTOParametriAnnualiScadenze.setDataUpd( dac.getDataUpd() );
		pubDTOParametriAnnualiScadenze.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		pubDTOParametriAnnualiScadenze.setCountUpd( dac.getCountUpd() );
		pubDTOParametriAnnualiScadenze.setAnno( dac.getAnno() );
		pubDTOParametriAnnualiScadenze.setFlgSabatoFestivo( dac.getFlgSabatoFestivo() );
		pubDTOParametriAnnualiScadenze.setFlgScadDtMezzo( dac.getFlgScadDtMezzo() );
		// The value is widened to double only when it is present; a null leaves the DTO field
		// unset.
		if( dac.getNumMinAnniScontoOrd() != null )
			pubDTOParametriAnnualiScadenze.setNumMinAnniScontoOrd( dac.getNumMinAnniScontoOrd().doubleValue() );
		pubDTOParametriAnnualiScadenze.setListaOpzioniPagPubbPermanente( pubOpzioniPagParAnnMapper.toDTO( dac.getListaOpzioniPagPubbPermanente() ) );
		pubDTOParametriAnnualiScadenze.setListaOpzioniPagPubbTemporanea( pubOpzioniPagParAnnMapper.toDTO( dac.getListaOpzioniPagPubbTemporanea() ) );
		pubDTOParametriAnnualiScadenze.setListaOpzioniPagAutorizzazione( pubOpzioniPagParAnnMapper.toDTO( dac.getListaOpzioniPagAutorizzazione() ) );
		
		// This call comes after every field is set, so it works on the fully filled DTO.
		CdtMapper.resolveToString( pubDTOParametriAnnualiScadenze, dac );

		return pubDTOParametriAnnualiScadenze;

	}

	@Override
	public PubDTOParametriAnnualiScadenze[] toDTO( PubDACParametriAnnuali[] dacs ) throws WebException {
		
		if( dacs == null )
			return null;
		
		// The output array has the input's length, and i advances with the loop, so element k of
		// the result comes from element k of the input; an empty input gives an empty array.
		PubDTOParametriAnnualiScadenze[] pubDTOParametriAnnualiScadenzeTmp = new PubDTOParametriAnnualiScadenze[ dacs.length ];
		// This is called once for the whole batch, before any element goes through the
		// single-object toDTO.
		cdtMapper.loadUserLogCache( pubDTOParametriAnnualiScadenzeTmp, dacs );
		int i = 0;
		for( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
			pubDTOParametriAnnualiScadenzeTmp[ i ] = toDTO( pubDACParametriAnnuali );
			i++;
		}

		return pubDTOParametriAnnualiScadenzeTmp;

	}

	@Override
	public List<PubDTOParametriAnnualiScadenze> toDTO( List<PubDACParametriAnnuali> dacList ) throws WebException {
		
		if( dacList == null )
			return null;
		
		List<PubDTOParametriAnnualiScadenze> list = new ArrayList<>( dacList.size() );
		// This follows the same batch pattern as the array overload, with the cache loaded once
		// before the loop and the results added in input order.
		cdtMapper.loadUserLogCache( list, dacList );
		for( PubDACParametriAnnuali pubDACParametriAnnuali : dacList ) {
			list.add( toDTO( pubDACParametriAnnuali ) );
		}

		return list;

	}
	
	@Override
	public List<PubDTOParametriAnnualiScadenze> toDTOList( PubDACParametriAnnuali[] dacs ) throws WebException {
		
		if( dacs == null )
			return null;
		
		List<PubDTOParametriAnnualiScadenze> list = new ArrayList<>( dacs.length );
		cdtMapper.loadUserLogCache( list, dacs );
		for( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
			list.add( toDTO( pubDACParametriAnnuali ) );
		}

		return list;

	}

	@Override
	public PubDTOParametriAnnualiScadenze[] toDTOArray( List<PubDACParametriAnnuali> dacList ) throws WebException {
		
		if( dacList == null )
			return null;
		
		PubDTOParametriAnnualiScadenze[] pubDTOParametriAnnualiScadenzeTmp = new PubDTOParametriAnnualiScadenze[ dacList.size() ];
		cdtMapper.loadUserLogCache( pubDTOParametriAnnualiScadenzeTmp, dacList );
		int i = 0;
		for( PubDACParametriAnnuali pubDACParametriAnnuali : dacList ) {
			pubDTOParametriAnnualiScadenzeTmp[ i ] = toDTO( pubDACParametriAnnuali );
			i++;
		}

		return pubDTOParametriAnnualiScadenzeTmp;

	}
	
	@Override
	public PubDACParametriAnnuali toDAC( PubDTOParametriAnnualiScadenze dto ) throws WebException {
		
		if( dto == null )
			return null;
			
		// The target DAC comes from cdtMapper.lookup on the DTO rather than from a constructor,
		// and resolveFakeProxy is applied to it before any field is written.
		PubDACParametriAnnuali pubDACParametriAnnuali = cdtMapper.lookup( dto, PubDACParametriAnnuali.class );
		cdtMapper.resolveFakeProxy( dto, pubDACParametriAnnuali );
		
		pubDACParametriAnnuali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		
		pubDACParametriAnnuali.setPkid( dto.getPkid() );
		pubDACParametriAnnuali.setCRUD( dto.getCRUD() );
		pubDACParametriAnnuali.setDataIns( dto.getDataIns() );
		pubDACParametriAnnuali.setDataUpd( dto.getDataUpd() );
		// This reverses the user-log mapping in toDTO, resolving the DTO user objects back to Long
		// ids.
		pubDACParametriAnnuali.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		pubDACParametriAnnuali.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		pubDACParametriAnnuali.setCountUpd( dto.getCountUpd() );
		pubDACParametriAnnuali.setAnno( dto.getAnno() );
		pubDACParametriAnnuali.setListaOpzioniPagPubbPermanente( pubOpzioniPagParAnnMapper.toDAC( dto.getListaOpzioniPagPubbPermanente() ) );
		pubDACParametriAnnuali.setListaOpzioniPagPubbTemporanea( pubOpzioniPagParAnnMapper.toDAC( dto.getListaOpzioniPagPubbTemporanea() ) );
		pubDACParametriAnnuali.setListaOpzioniPagAutorizzazione( pubOpzioniPagParAnnMapper.toDAC( dto.getListaOpzioniPagAutorizzazione() ) );
		pubDACParametriAnnuali.setFlgSabatoFestivo( dto.getFlgSabatoFestivo() );
		// intValue drops any fraction, so a DTO value of 2.7 becomes 2; a null leaves whatever
		// value the looked-up DAC already had.
		if( dto.getNumMinAnniScontoOrd() != null )
			pubDACParametriAnnuali.setNumMinAnniScontoOrd( dto.getNumMinAnniScontoOrd().intValue() );
		pubDACParametriAnnuali.setFlgScadDtMezzo( dto.getFlgScadDtMezzo() );
		
		// This runs only after every field, countUpd included, has been copied from the DTO.
		CdtMapper.resolveCountUpd( dto, pubDACParametriAnnuali);  
		
		return pubDACParametriAnnuali;

	}

	@Override
	public PubDACParametriAnnuali[] toDAC( PubDTOParametriAnnualiScadenze[] dtos ) throws WebException {

		if( dtos == null )
			return null;

		// Unlike the toDTO overloads, no user-log cache is loaded here; each element is converted
		// on its own with the same index-keeping loop.
		PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[ dtos.length ];
		int i = 0;
		for( PubDTOParametriAnnualiScadenze pubDTOParametriAnnualiScadenze : dtos ) {
			pubDACParametriAnnualiTmp[ i ] = toDAC( pubDTOParametriAnnualiScadenze );
			i++;
		}

		return pubDACParametriAnnualiTmp;

	}

	@Override
	public List<PubDACParametriAnnuali> toDAC( List<PubDTOParametriAnnualiScadenze> dtoList ) throws WebException {
		
		if( dtoList == null )
			return null;
			
		List<PubDACParametriAnnuali> list = new ArrayList<>( dtoList.size() );
		for( PubDTOParametriAnnualiScadenze pubDTOParametriAnnualiScadenze : dtoList ) {
			list.add( toDAC( pubDTOParametriAnnualiScadenze ) );
		}

		return list;

	}
	
	@Override
	public List<PubDACParametriAnnuali> toDACList( PubDTOParametriAnnualiScadenze[] dtos ) throws WebException {
		
		if( dtos == null )
			return null;
			
		List<PubDACParametriAnnuali> list = new ArrayList<>( dtos.length );
		for( PubDTOParametriAnnualiScadenze pubDTOParametriAnnualiScadenze : dtos ) {
			list.add( toDAC( pubDTOParametriAnnualiScadenze ) );
		}

		return list;

	}
	
	

	@Override
	public PubDACParametriAnnuali[] toDACArray( List<PubDTOParametriAnnualiScadenze> dtoList ) throws WebException {

		if( dtoList == null )
			return null;

		PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[ dtoList.size() ];
		int i = 0;
		for( PubDTOParametriAnnualiScadenze pubDTOParametriAnnualiScadenze : dtoList ) {
			pubDACParametriAnnualiTmp[ i ] = toDAC( pubDTOParametriAnnualiScadenze );
			i++;
		}

		return pubDACParametriAnnualiTmp;

	}

	@Override
	public PubDACParametriAnnuali copyFieldsFromDtoToDac( PubDTOParametriAnnualiScadenze dto, PubDACParametriAnnuali dac ) throws WebException {
		
		// A null DTO returns null and leaves dac untouched; a non-null DTO needs a non-null dac,
		// because its setters are called directly.
		if( dto == null )
			return null;

		cdtMapper.resolveFakeProxy( dto, dac ); 
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    	
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		
		dac.setAnno( dto.getAnno() );
	
		//listaOpzioniPagPubbPermanente
		if( dac.getListaOpzioniPagPubbPermanente() != null ) {
			List<PubDACOpzioniPagParAnn> listaPermanente = pubOpzioniPagParAnnMapper.toDAC( dto.getListaOpzioniPagPubbPermanente() );
			if( listaPermanente != null) {
				dac.getListaOpzioniPagPubbPermanente().clear();
				dac.getListaOpzioniPagPubbPermanente().addAll( listaPermanente );
			}
			else {
				dac.setListaOpzioniPagPubbPermanente( null );
			}
		}
		else {
			List<PubDACOpzioniPagParAnn> listaPermanente = pubOpzioniPagParAnnMapper.toDAC( dto.getListaOpzioniPagPubbPermanente() );
			if( listaPermanente != null) {
				dac.setListaOpzioniPagPubbPermanente( listaPermanente );
			}
		}
		
		//listaOpzioniPagPubbTemporanea
		if( dac.getListaOpzioniPagPubbTemporanea() != null ) {
			List<PubDACOpzioniPagParAnn> listaTemporanea = pubOpzioniPagParAnnMapper.toDAC( dto.getListaOpzioniPagPubbTemporanea() );
			if( listaTemporanea != null) {
				dac.getListaOpzioniPagPubbTemporanea().clear();
				dac.getListaOpzioniPagPubbTemporanea().addAll( listaTemporanea );
			}
			else {
				dac.setListaOpzioniPagPubbTemporanea( null);
			}
		}
		else {
			List<PubDACOpzioniPagParAnn> listaTemporanea = pubOpzioniPagParAnnMapper.toDAC( dto.getListaOpzioniPagPubbTemporanea() );
			if( listaTemporanea != null) {
				dac.setListaOpzioniPagPubbTemporanea( listaTemporanea );
			}
		}
		
		//listaOpzioniPagAutorizzazione
		if( dac.getListaOpzioniPagAutorizzazione() != null ) {
			List<PubDACOpzioniPagParAnn> listaAutorizzazione = pubOpzioniPagParAnnMapper.toDAC( dto.getListaOpzioniPagAutorizzazione() );
			if( listaAutorizzazione != null) {
				dac.getListaOpzioniPagAutorizzazione().clear();
				dac.getListaOpzioniPagAutorizzazione().addAll( listaAutorizzazione );
			}
			else {
				dac.setListaOpzioniPagAutorizzazione( null );
			}
			
		}
		else {
			List<PubDACOpzioniPagParAnn> listaAutorizzazione = pubOpzioniPagParAnnMapper.toDAC( dto.getListaOpzioniPagAutorizzazione() );
			if( listaAutorizzazione != null) {
				dac.setListaOpzioniPagAutorizzazione( listaAutorizzazione );
			}
		}
		
		dac.setFlgSabatoFestivo( dto.getFlgSabatoFestivo() );
		// As in toDAC, a null value keeps the DAC's current count, and a value such as 3.9 is
		// stored as 3.
		if( dto.getNumMinAnniScontoOrd() != null )	
			dac.setNumMinAnniScontoOrd( dto.getNumMinAnniScontoOrd().intValue() );
		
		dac.setFlgScadDtMezzo( dto.getFlgScadDtMezzo() );
		// resolveCountUpd runs last, after countUpd has already been overwritten from the DTO.
		CdtMapper.resolveCountUpd( dto, dac);
				
		return dac;
	}

}
