/*
 * Converts field records between the persistence type StcDACCampi and the transfer type
 * StcDTOCampi, in both directions, one at a time or as arrays and lists. Only the single-object
 * toDTO, toDAC and copyFieldsFromDtoToDac copy fields. Every collection variant sizes its result
 * to the input and fills it in source order through them, so a null element becomes a null entry.
 * Conversions towards DTOs first have cdtMapper load a user-log cache for the whole batch. Nested
 * values (messages, user ids, module) always go through the two helper mappers held in fields.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOCampi;
import it.saga.pubblici.statocivile.StcDACCampi;
import it.saga.pubblici.statocivile.StcDACModuli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcCampiMapperImpl extends StcCampiMapper{

	/**
	 * Both helpers come from MapStruct's Mappers factory, not from injection. cdtMapper handles
	 * proxies, lookups, user logs and references, and msgMessagesMapper converts the messages
	 * container.
	 */
	private final it.normenix.suite.cdt.lib.mapper.CdtMapper cdtMapper = Mappers.getMapper( it.normenix.suite.cdt.lib.mapper.CdtMapper.class );
	private final it.normenix.suite.messages.lib.mapper.MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( it.normenix.suite.messages.lib.mapper.MsgMessagesMapper.class );

	@Override
	public StcDTOCampi toDTO(StcDACCampi _source) throws WebException {
		// A null source returns null before cdtMapper is consulted at all.
		if ( _source == null ) {
			return null;
		}

		StcDTOCampi stcDTOCampi = new StcDTOCampi();

		// If resolveProxy returns an object, that object is returned as it is and none of the
		// setters below run. Only a null result lets the fresh DTO be filled.
		StcDTOCampi _proxy1 = (StcDTOCampi) cdtMapper.resolveProxy( stcDTOCampi, _source );
		if ( _proxy1 != null ) {
			return _proxy1;
		}

		stcDTOCampi.setMessages( msgMessagesMapper.toMsgDTOContainer( _source.getMessages() ) );
		stcDTOCampi.setCRUD( _source.getCRUD() );
		stcDTOCampi.setPkid( _source.getPkid() );
		stcDTOCampi.setDataIns( _source.getDataIns() );
		// User ids on the source become user-log DTOs via cdtMapper. The collection variants load
		// its cache beforehand for the whole batch.
		stcDTOCampi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( _source.getIdUtenteIns() ) );
		stcDTOCampi.setDataUpd( _source.getDataUpd() );
		stcDTOCampi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( _source.getIdUtenteUpd() ) );
		stcDTOCampi.setCountUpd( _source.getCountUpd() );
		stcDTOCampi.setCodice( _source.getCodice() );
		stcDTOCampi.setSeq( _source.getSeq() );
		stcDTOCampi.setFlgCompresso( _source.getFlgCompresso() );
		stcDTOCampi.setFlgMargine( _source.getFlgMargine() );
		stcDTOCampi.setDxX( _source.getDxX() );
		stcDTOCampi.setDxY( _source.getDxY() );
		stcDTOCampi.setDxL( _source.getDxL() );
		stcDTOCampi.setSxX( _source.getSxX() );
		stcDTOCampi.setSxY( _source.getSxY() );
		stcDTOCampi.setSxL( _source.getSxL() );
		stcDTOCampi.setDx2X( _source.getDx2X() );
		stcDTOCampi.setDx2Y( _source.getDx2Y() );
		stcDTOCampi.setDx2L( _source.getDx2L() );
		stcDTOCampi.setSx2X( _source.getSx2X() );
		stcDTOCampi.setSx2Y( _source.getSx2Y() );
		stcDTOCampi.setSx2L( _source.getSx2L() );
		stcDTOCampi.setNome( _source.getNome() );
		stcDTOCampi.setFlgCessato( _source.getFlgCessato() );
		// The module is reduced to a lite primary-key DTO by a static call instead of being mapped
		// in full.
		stcDTOCampi.setModulo( CdtMapper.toCdtDTOPkLite( _source.getModulo() ) );
		stcDTOCampi.setGrassettoPerPubblGrafica( _source.getGrassettoPerPubblGrafica() );
		stcDTOCampi.setFlgStatico( _source.getFlgStatico() );
		stcDTOCampi.setTestoStatico( _source.getTestoStatico() );
		stcDTOCampi.setFlgFirmato( _source.getFlgFirmato() );
		stcDTOCampi.setAncora( _source.getAncora() );

		// Runs after every setter, so it receives the fully populated DTO together with its
		// source.
		CdtMapper.resolveToString( stcDTOCampi, _source );
		return stcDTOCampi;
	}
	
	@Override
	public StcDTOCampi[] toDTO( StcDACCampi[] list ) throws WebException {
		if ( list == null ) {
			return null;
		}

		StcDTOCampi[] stcDTOCampiTmp = new StcDTOCampi[ list.length ];
		// Called with the still-empty result array and the whole source before any element is
		// converted, so each toDTO call in the loop shares the same cache. For a three-element
		// input the array has slots 0 to 2, filled in that order.
		cdtMapper.loadUserLogCache( stcDTOCampiTmp, list );
		int i = 0;

		for ( StcDACCampi stcDACCampi : list ) {
			 stcDTOCampiTmp[i] = toDTO( stcDACCampi );
			 i++;
		}

		return stcDTOCampiTmp;
	}
	
	@Override
	public List<StcDTOCampi> toDTO( List<StcDACCampi> list ) throws WebException {
		if ( list == null ) {
			return null;
		}

		List<StcDTOCampi> stcDTOCampiTmp = new ArrayList<StcDTOCampi>( list.size() );
		cdtMapper.loadUserLogCache( stcDTOCampiTmp, list );
		for ( StcDACCampi stcDACCampi : list ) {
			 stcDTOCampiTmp.add( toDTO( stcDACCampi ) );
		}

		return stcDTOCampiTmp;
	}
	
	@Override
	public List<StcDTOCampi> toDTOList( StcDACCampi[] array ) throws WebException {
		if ( array == null ) {
			return null;
		}

		List<StcDTOCampi> stcDTOCampiTmp = new ArrayList<StcDTOCampi>( array.length );
		cdtMapper.loadUserLogCache( stcDTOCampiTmp, array );
		for ( StcDACCampi stcDACCampi : array ) {
			 stcDTOCampiTmp.add( toDTO( stcDACCampi ) );
		}

		return stcDTOCampiTmp;
	}
	
	@Override
	public StcDTOCampi[] toDTOArray( List<StcDACCampi> list ) throws WebException {
		if ( list == null ) {
			return null;
		}

		StcDTOCampi[] stcDTOCampiTmp = new StcDTOCampi[ list.size() ];
		cdtMapper.loadUserLogCache( stcDTOCampiTmp, list );
		int i = 0;
		for ( StcDACCampi stcDACCampi : list ) {
			 stcDTOCampiTmp[i] = toDTO( stcDACCampi );
			 i++;
		}

		return stcDTOCampiTmp;
	}
	
	@Override
	public StcDACCampi toDAC(StcDTOCampi _source) throws WebException {
		if ( _source == null ) {
			return null;
		}

		// The target is obtained from cdtMapper.lookup rather than built here, then cast to
		// StcDACCampi. Every setter below writes onto that returned object.
		StcDACCampi _target = (StcDACCampi) cdtMapper.lookup( _source, StcDACCampi.class );

		cdtMapper.resolveFakeProxy( _source, _target );

		_target.setMessages( msgMessagesMapper.toMsgDacContainer( _source.getMessages() ) );
		_target.setPkid( _source.getPkid() );
		_target.setCRUD( _source.getCRUD() );
		_target.setDataIns( _source.getDataIns() );
		_target.setDataUpd( _source.getDataUpd() );
		// This reverses the DTO mapping: user-log DTOs are resolved back to Long ids through
		// cdtMapper.resolve.
		_target.setIdUtenteIns( (java.lang.Long) cdtMapper.resolve( _source.getIdUtenteIns(), java.lang.Long.class ) );
		_target.setIdUtenteUpd( (java.lang.Long) cdtMapper.resolve( _source.getIdUtenteUpd(), java.lang.Long.class ) );
		_target.setCountUpd( _source.getCountUpd() );
		_target.setCodice( _source.getCodice() );
		_target.setSeq( _source.getSeq() );
		_target.setFlgMargine( _source.getFlgMargine() );
		_target.setFlgCompresso( _source.getFlgCompresso() );
		_target.setDxX( _source.getDxX() );
		_target.setDxY( _source.getDxY() );
		_target.setDxL( _source.getDxL() );
		_target.setSxX( _source.getSxX() );
		_target.setSxY( _source.getSxY() );
		_target.setSxL( _source.getSxL() );
		_target.setDx2X( _source.getDx2X() );
		_target.setDx2Y( _source.getDx2Y() );
		_target.setDx2L( _source.getDx2L() );
		_target.setSx2X( _source.getSx2X() );
		_target.setSx2Y( _source.getSx2Y() );
		_target.setSx2L( _source.getSx2L() );
		_target.setNome( _source.getNome() );
		// The lite module reference is resolved back into a full StcDACModuli through cdtMapper.
		_target.setModulo( (it.saga.pubblici.statocivile.StcDACModuli) cdtMapper.resolve( _source.getModulo(), it.saga.pubblici.statocivile.StcDACModuli.class ) );
		_target.setFlgCessato( _source.getFlgCessato() );
		_target.setGrassettoPerPubblGrafica( _source.getGrassettoPerPubblGrafica() );
		_target.setFlgStatico( _source.getFlgStatico() );
		_target.setTestoStatico( _source.getTestoStatico() );
		_target.setFlgFirmato( _source.getFlgFirmato() );
		_target.setAncora( _source.getAncora() );

		// Runs last, after countUpd was copied plainly above, and is given both the source and the
		// target.
		CdtMapper.resolveCountUpd( _source, _target );
		return _target;
	}
	
	@Override
	public StcDACCampi[] toDAC( StcDTOCampi[] array ) throws WebException {
		if ( array == null ) {
			return null;
		}

		// Unlike the DTO-bound variants, the DAC-bound collection methods load no user-log cache.
		// Each element goes straight through toDAC, and a null element stays null.
		StcDACCampi[] stcDACCampiTmp = new StcDACCampi[ array.length ];
		int i = 0;

		for ( StcDTOCampi stcDTOCampi : array ) {
			 stcDACCampiTmp[i] = toDAC( stcDTOCampi );
			 i++;
		}

		return stcDACCampiTmp;
	}
	
	public List<StcDACCampi> toDAC( List<StcDTOCampi> list ) throws WebException {
		if ( list == null ) {
			return null;
		}

		List<StcDACCampi> stcDACCampiTmp = new ArrayList<StcDACCampi>( list.size() );
		for ( StcDTOCampi stcDTOCampi : list ) {
			 stcDACCampiTmp.add( toDAC( stcDTOCampi ) );
		}

		return stcDACCampiTmp;
	}
	
	@Override
	public List<StcDACCampi> toDACList( StcDTOCampi[] array ) throws WebException {
		if ( array == null ) {
			return null;
		}

		List<StcDACCampi> stcDACCampiTmp = new ArrayList<StcDACCampi>( array.length );
		for ( StcDTOCampi stcDTOCampi : array ) {
			 stcDACCampiTmp.add( toDAC( stcDTOCampi ) );
		}

		return stcDACCampiTmp;
	}
	
	@Override
	public StcDACCampi[] toDACArray( List<StcDTOCampi> list ) throws WebException {
		if ( list == null ) {
			return null;
		}

		StcDACCampi[] stcDACCampiTmp = new StcDACCampi[ list.size() ];
		int i = 0;
		for ( StcDTOCampi stcDTOCampi : list ) {
			 stcDACCampiTmp[i] = toDAC( stcDTOCampi );
			 i++;
		}

		return stcDACCampiTmp;
	}
	/**
	 * Performs the same field copy as toDAC, but onto a caller-supplied target instead of one from
	 * cdtMapper.lookup. A null source returns null and leaves the target unchanged.
	 */
	@Override
	public StcDACCampi copyFieldsFromDtoToDac(StcDTOCampi _source, StcDACCampi _target) throws WebException {
		if ( _source == null ) {
			return null;
		}
		
		cdtMapper.resolveFakeProxy( _source, _target );

		_target.setMessages( msgMessagesMapper.toMsgDacContainer( _source.getMessages() ) );
		_target.setPkid( _source.getPkid() );
		_target.setCRUD( _source.getCRUD() );
		_target.setDataIns( _source.getDataIns() );
		_target.setDataUpd( _source.getDataUpd() );
		_target.setIdUtenteIns( (java.lang.Long) cdtMapper.resolve( _source.getIdUtenteIns(), java.lang.Long.class ) );
		_target.setIdUtenteUpd( (java.lang.Long) cdtMapper.resolve( _source.getIdUtenteUpd(), java.lang.Long.class ) );
		_target.setCountUpd( _source.getCountUpd() );
		_target.setCodice( _source.getCodice() );
		_target.setSeq( _source.getSeq() );
		_target.setFlgMargine( _source.getFlgMargine() );
		_target.setFlgCompresso( _source.getFlgCompresso() );
		_target.setDxX( _source.getDxX() );
		_target.setDxY( _source.getDxY() );
		_target.setDxL( _source.getDxL() );
		_target.setSxX( _source.getSxX() );
		_target.setSxY( _source.getSxY() );
		_target.setSxL( _source.getSxL() );
		_target.setDx2X( _source.getDx2X() );
		_target.setDx2Y( _source.getDx2Y() );
		_target.setDx2L( _source.getDx2L() );
		_target.setSx2X( _source.getSx2X() );
		_target.setSx2Y( _source.getSx2Y() );
		_target.setSx2L( _source.getSx2L() );
		_target.setNome( _source.getNome() );
		_target.setModulo( (it.saga.pubblici.statocivile.StcDACModuli) cdtMapper.resolve( _source.getModulo(), it.saga.pubblici.statocivile.StcDACModuli.class ) );
		_target.setFlgCessato( _source.getFlgCessato() );
		_target.setGrassettoPerPubblGrafica( _source.getGrassettoPerPubblGrafica() );
		_target.setFlgStatico( _source.getFlgStatico() );
		_target.setTestoStatico( _source.getTestoStatico() );
		_target.setFlgFirmato( _source.getFlgFirmato() );
		_target.setAncora( _source.getAncora() );

		CdtMapper.resolveCountUpd( _source, _target );
		return _target;
	}
	
}
