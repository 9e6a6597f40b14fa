/*
 * Converts ApeDACVani records into PraDTOVani transfer objects and back, either one at a time or
 * as arrays and lists. Every batch method hands each element to the single-object toDTO or toDAC,
 * so input order is kept and a null element stays null at the same position. On the DTO side,
 * references are held as lite key objects, and cdtMapper.resolve turns them back into typed DAC
 * objects. Both helper mappers come once per instance from MapStruct's Mappers factory and are
 * shared by all methods.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOVani;
import it.saga.library.territorio.TerDACTipiVano;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAlloggi;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVani;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraVaniMapperImpl extends PraVaniMapper {

	
	/**
	 * Shared by every conversion for proxies, user logs, lookups and reference resolution; the
	 * message mapper below handles only the messages container.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

	/**
	 * A fresh DTO is built, but if cdtMapper.resolveProxy returns an object for this source, that
	 * object is returned and none of the field copies below run. Otherwise each field is copied in
	 * turn: user ids become user-log DTOs, and proge, alloggio and tipvano become lite key
	 * objects.
	 */
	public PraDTOVani toDTO(ApeDACVani dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PraDTOVani dto = new PraDTOVani();
		
		PraDTOVani fakeProxy = (PraDTOVani)cdtMapper.resolveProxy( dto, dac );
		if ( fakeProxy != null ) {
			return fakeProxy;
		}
		
		dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		dto.setCRUD( dac.getCRUD() );
		dto.setPkid( dac.getPkid() );
		dto.setDataIns( dac.getDataIns() );
		dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		dto.setDataUpd( dac.getDataUpd() );
		dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		dto.setCountUpd( dac.getCountUpd() );
		dto.setProge( CdtMapper.toCdtDTOPkLite( dac.getProge() ) );
		dto.setAlloggio( CdtMapper.toCdtDTOPkLite( dac.getAlloggio() ) );
		dto.setTipvano( CdtMapper.toCdtDTOPkLite( dac.getTipvano() ) );
		dto.setNord( dac.getNord() );
		dto.setDesvar( dac.getDesvar() );
		dto.setTipmis( dac.getTipmis() );
		dto.setLarghezza( dac.getLarghezza() );
		dto.setLunghezza( dac.getLunghezza() );
		dto.setNparti( dac.getNparti() );
		dto.setHmedia( dac.getHmedia() );
		dto.setSupu( dac.getSupu() );
		dto.setVolume( dac.getVolume() );
		dto.setAfterImport( dac.isAfterImport() );
		
		
		// This runs after every field is set, so it sees the fully populated DTO next to its
		// source.
		CdtMapper.resolveToString( dto, dac );
		
		
		
		
		return dto;
	}

	/**
	 * The result has the input's length, so an empty array gives an empty array. A null element
	 * maps to null at the same index: {a, null, b} gives {A, null, B}.
	 */
	public PraDTOVani[] toDTO(ApeDACVani[] dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PraDTOVani[] result = new PraDTOVani[ dac.length ];

		// Called exactly once, before any element is converted, with the still-empty result and
		// the whole source, so anything it prepares for the batch is in place before the first
		// toDTO call.
		cdtMapper.loadUserLogCache( result, dac );
		
		int index = 0;
		for ( ApeDACVani item : dac ) {
			result[index] = toDTO( item );
			index++;
		}

		return result;
	}

	/**
	 * List form of the batch conversion; it keeps input order and null elements and calls
	 * loadUserLogCache once ahead of the loop, as the array form does.
	 */
	public List<PraDTOVani> toDTO(List<ApeDACVani> dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		List<PraDTOVani> result = new ArrayList<PraDTOVani>( dac.size() );
		
		cdtMapper.loadUserLogCache( result, dac );
		
		for ( ApeDACVani item : dac ) {
			result.add( toDTO( item ) );
		}

		return result;
	}

	/**
	 * Array in, list out; same single cache load and per-element delegation as the other batch
	 * forms.
	 */
	public java.util.List<PraDTOVani> toDTOList(ApeDACVani[] dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		List<PraDTOVani> result = new ArrayList<PraDTOVani>( dac.length );
		
		cdtMapper.loadUserLogCache( result, dac );

		for ( ApeDACVani item : dac ) {
			result.add( toDTO( item ) );
		}
		
		return result;
	}

	/**
	 * List in, array out; the index walks the list in iteration order, so positions match the
	 * source.
	 */
	public PraDTOVani[] toDTOArray(List<ApeDACVani> dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PraDTOVani[] result = new PraDTOVani[ dac.size() ];

		cdtMapper.loadUserLogCache( result, dac );
		
		int index = 0;
		for ( ApeDACVani item : dac ) {
			result[index] = toDTO( item );
			index++;
		}

		return result;
	}

	/**
	 * The target comes from cdtMapper.lookup rather than a constructor, and it is handed with the
	 * DTO to resolveFakeProxy before its fields are overwritten. Unlike toDTO, nothing returns
	 * early, so every field below is copied onto the looked-up object. cdtMapper.resolve brings
	 * references back as typed DAC objects and user logs back as Long ids.
	 */
	public ApeDACVani toDAC(PraDTOVani dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		ApeDACVani ApeDACVani = null;
		ApeDACVani = (ApeDACVani)cdtMapper.lookup( dto, ApeDACVani.class );

		cdtMapper.resolveFakeProxy( dto, ApeDACVani );
		
		ApeDACVani.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		ApeDACVani.setPkid( dto.getPkid() );
		ApeDACVani.setCRUD( dto.getCRUD() );
		ApeDACVani.setDataIns( dto.getDataIns() );
		ApeDACVani.setDataUpd( dto.getDataUpd() );
		ApeDACVani.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		ApeDACVani.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		ApeDACVani.setCountUpd( dto.getCountUpd() );
		ApeDACVani.setProge( (ApeDACProge)cdtMapper.resolve( dto.getProge(), ApeDACProge.class ) );
		ApeDACVani.setAlloggio( (ApeDACAlloggi)cdtMapper.resolve( dto.getAlloggio(), ApeDACAlloggi.class ) );
		ApeDACVani.setTipvano( (TerDACTipiVano)cdtMapper.resolve( dto.getTipvano(), TerDACTipiVano.class ) );
		ApeDACVani.setNord( dto.getNord() );
		ApeDACVani.setDesvar( dto.getDesvar() );
		ApeDACVani.setTipmis( dto.getTipmis() );
		ApeDACVani.setLarghezza( dto.getLarghezza() );
		ApeDACVani.setLunghezza( dto.getLunghezza() );
		ApeDACVani.setNparti( dto.getNparti() );
		ApeDACVani.setHmedia( dto.getHmedia() );
		ApeDACVani.setSupu( dto.getSupu() );
		ApeDACVani.setVolume( dto.getVolume() );
		ApeDACVani.setAfterImport( dto.isAfterImport() );

		
		// This comes after the plain countUpd copy, so whatever it sets for the update counter is
		// not overwritten by that copy.
		CdtMapper.resolveCountUpd( dto, ApeDACVani );
		
		
		return ApeDACVani;
	}

	/**
	 * The DAC direction makes no loadUserLogCache call; each element goes through toDAC, and null
	 * elements stay null at their index.
	 */
	public ApeDACVani[] toDAC(PraDTOVani[] dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		ApeDACVani[] result = new ApeDACVani[dto.length];

		int index = 0;
		for ( PraDTOVani item : dto ) {
			result[index] = toDAC( item );
			index++;
		}

		return result;
	}

	/**
	 * Keeps list order; an empty list gives an empty list.
	 */
	public List<ApeDACVani> toDAC(List<PraDTOVani> dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		List<ApeDACVani> list = new ArrayList<ApeDACVani>( dto.size() );
		
		for ( PraDTOVani item : dto ) {
			list.add( toDAC( item ) );
		}
		
		return list;
	}

	public List<ApeDACVani> toDACList(PraDTOVani[] dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		List<ApeDACVani> list = new ArrayList<ApeDACVani>( dto.length );
		
		for ( PraDTOVani item : dto ) {
			list.add( toDAC( item ) );
		}
		
		return list;
	}

	public ApeDACVani[] toDACArray(List<PraDTOVani> dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		ApeDACVani[] result = new ApeDACVani[dto.size()];

		int index = 0;
		for ( PraDTOVani item : dto ) {
			result[index] = toDAC( item );
			index++;
		}

		return result;
	}

	/**
	 * Performs the same copy as toDAC, but onto a caller-supplied object instead of one from
	 * lookup, and returns that same object. Only dto is null-checked, so dac must be non-null.
	 */
	public ApeDACVani copyFieldsFromDtoToDac(PraDTOVani dto, ApeDACVani dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		
		cdtMapper.resolveFakeProxy( dto, dac );
		
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setProge( (ApeDACProge)cdtMapper.resolve( dto.getProge(), ApeDACProge.class ) );
		dac.setAlloggio( (ApeDACAlloggi)cdtMapper.resolve( dto.getAlloggio(), ApeDACAlloggi.class ) );
		dac.setTipvano( (TerDACTipiVano)cdtMapper.resolve( dto.getTipvano(), TerDACTipiVano.class ) );
		dac.setNord( dto.getNord() );
		dac.setDesvar( dto.getDesvar() );
		dac.setTipmis( dto.getTipmis() );
		dac.setLarghezza( dto.getLarghezza() );
		dac.setLunghezza( dto.getLunghezza() );
		dac.setNparti( dto.getNparti() );
		dac.setHmedia( dto.getHmedia() );
		dac.setSupu( dto.getSupu() );
		dac.setVolume( dto.getVolume() );
		dac.setAfterImport( dto.isAfterImport() );

		
		CdtMapper.resolveCountUpd( dto, dac );
		
		
		return dac;
	}
}
