/*
 * Converts ApeDACVinco records into ApeDTOVinco transfer objects and back, singly or as arrays and
 * lists. The batch methods delegate each element to the single-object toDTO or toDAC, preserving
 * order and leaving null elements null. The conces and pratica references travel as lite key
 * objects on the DTO side and come back through cdtMapper.resolve as ApeDACConces and
 * PraDACPratiche. One CdtMapper and one MsgMessagesMapper, both taken from the Mappers factory,
 * are shared by every method.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOVinco;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinco;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraVincoMapperImpl extends PraVincoMapper {

	
	/**
	 * Instance fields, so every call on this mapper reuses the same two helpers.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

	/**
	 * If cdtMapper.resolveProxy returns an object for the new DTO and its source, that object is
	 * returned as is and the field copies are skipped. Otherwise user ids become user-log DTOs,
	 * conces and pratica become lite keys, and the remaining values are copied unchanged.
	 */
	public ApeDTOVinco toDTO(ApeDACVinco dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		ApeDTOVinco dto = null;
		
		dto = new ApeDTOVinco();
		
		ApeDTOVinco fakeProxy = (ApeDTOVinco)cdtMapper.resolveProxy( dto, dac );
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
		dto.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
		dto.setPratica( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
		dto.setNprat( dac.getNprat() );
		dto.setVincur( dac.getVincur() );
		dto.setNatvin( dac.getNatvin() );
		dto.setDatvin( dac.getDatvin() );
		dto.setSupvin( dac.getSupvin() );
		dto.setTipvin( dac.getTipvin() );
		dto.setNomnot( dac.getNomnot() );
		dto.setAnnot( dac.getAnnot() );
		
		
		// This is placed after all copies so it works on the complete DTO.
		CdtMapper.resolveToString( dto, dac );
		
		
		
		
		return dto;
	}

	/**
	 * Output length equals input length: an empty array gives an empty array, and {a, null} gives
	 * {A, null}, because toDTO returns null for a null element.
	 */
	public ApeDTOVinco[] toDTO(ApeDACVinco[] dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		ApeDTOVinco[] result = new ApeDTOVinco[ dac.length ];

		// Invoked once per batch, before the loop and with the empty result, so its preparation is
		// done before any element reaches toDTO.
		cdtMapper.loadUserLogCache( result, dac );
		
		int index = 0;
		for ( ApeDACVinco item : dac ) {
			result[index] = toDTO( item );
			index++;
		}

		return result;
	}

	/**
	 * Same single cache load and per-element delegation as the array form, collected into a list
	 * sized to the input.
	 */
	public List<ApeDTOVinco> toDTO(List<ApeDACVinco> dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		List<ApeDTOVinco> result = new ArrayList<ApeDTOVinco>( dac.size() );
		
		cdtMapper.loadUserLogCache( result, dac );
		
		for ( ApeDACVinco item : dac ) {
			result.add( toDTO( item ) );
		}

		return result;
	}

	/**
	 * Array in, list out; order and nulls carry over.
	 */
	public java.util.List<ApeDTOVinco> toDTOList(ApeDACVinco[] dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		List<ApeDTOVinco> result = new ArrayList<ApeDTOVinco>( dac.length );
		
		cdtMapper.loadUserLogCache( result, dac );

		for ( ApeDACVinco item : dac ) {
			result.add( toDTO( item ) );
		}
		
		return result;
	}

	/**
	 * List in, array out; elements are written at increasing indexes in list iteration order.
	 */
	public ApeDTOVinco[] toDTOArray(List<ApeDACVinco> dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		ApeDTOVinco[] result = new ApeDTOVinco[ dac.size() ];

		cdtMapper.loadUserLogCache( result, dac );
		
		int index = 0;
		for ( ApeDACVinco item : dac ) {
			result[index] = toDTO( item );
			index++;
		}

		return result;
	}

	/**
	 * Starts from the object returned by cdtMapper.lookup for this DTO, then lets resolveFakeProxy
	 * act on the pair before the copies. References and user-log ids are resolved back to their
	 * typed forms; pratica is resolved last among the fields.
	 */
	public ApeDACVinco toDAC(ApeDTOVinco dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		ApeDACVinco ApeDACVinco = null;
		
		ApeDACVinco = (ApeDACVinco)cdtMapper.lookup( dto, ApeDACVinco.class );

		cdtMapper.resolveFakeProxy( dto, ApeDACVinco );
		
		ApeDACVinco.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		ApeDACVinco.setPkid( dto.getPkid() );
		ApeDACVinco.setCRUD( dto.getCRUD() );
		ApeDACVinco.setDataIns( dto.getDataIns() );
		ApeDACVinco.setDataUpd( dto.getDataUpd() );
		ApeDACVinco.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		ApeDACVinco.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		ApeDACVinco.setCountUpd( dto.getCountUpd() );
		ApeDACVinco.setConces( (ApeDACConces)cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
		ApeDACVinco.setNprat( dto.getNprat() );
		ApeDACVinco.setVincur( dto.getVincur() );
		ApeDACVinco.setNatvin( dto.getNatvin() );
		ApeDACVinco.setDatvin( dto.getDatvin() );
		ApeDACVinco.setSupvin( dto.getSupvin() );
		ApeDACVinco.setTipvin( dto.getTipvin() );
		ApeDACVinco.setNomnot( dto.getNomnot() );
		ApeDACVinco.setAnnot( dto.getAnnot() );
		ApeDACVinco.setPratica( (PraDACPratiche)cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );

		
		// Placed after setCountUpd, so the plain copy of the counter cannot overwrite what this
		// sets.
		CdtMapper.resolveCountUpd( dto, ApeDACVinco );
		
		
		return ApeDACVinco;
	}

	/**
	 * There is no cache preload in this direction; each element is converted by toDAC on its own.
	 */
	public ApeDACVinco[] toDAC(ApeDTOVinco[] dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		ApeDACVinco[] result = new ApeDACVinco[dto.length];

		int index = 0;
		for ( ApeDTOVinco item : dto ) {
			result[index] = toDAC( item );
			index++;
		}

		return result;
	}

	/**
	 * An empty list yields an empty list, and a null element yields a null entry.
	 */
	public List<ApeDACVinco> toDAC(List<ApeDTOVinco> dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		List<ApeDACVinco> list = new ArrayList<ApeDACVinco>( dto.size() );
		
		for ( ApeDTOVinco item : dto ) {
			list.add( toDAC( item ) );
		}
		
		return list;
	}

	public List<ApeDACVinco> toDACList(ApeDTOVinco[] dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		List<ApeDACVinco> list = new ArrayList<ApeDACVinco>( dto.length );
		
		for ( ApeDTOVinco item : dto ) {
			list.add( toDAC( item ) );
		}
		
		return list;
	}

	public ApeDACVinco[] toDACArray(List<ApeDTOVinco> dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		ApeDACVinco[] result = new ApeDACVinco[dto.size()];

		int index = 0;
		for ( ApeDTOVinco item : dto ) {
			result[index] = toDAC( item );
			index++;
		}

		return result;
	}

	/**
	 * Writes into the supplied dac instead of a looked-up one and returns it. Only dto is checked
	 * for null, so the caller must pass a non-null dac.
	 */
	public ApeDACVinco copyFieldsFromDtoToDac(ApeDTOVinco dto, ApeDACVinco dac) throws WebException {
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
		dac.setConces( (ApeDACConces)cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
		dac.setNprat( dto.getNprat() );
		dac.setVincur( dto.getVincur() );
		dac.setNatvin( dto.getNatvin() );
		dac.setDatvin( dto.getDatvin() );
		dac.setSupvin( dto.getSupvin() );
		dac.setTipvin( dto.getTipvin() );
		dac.setNomnot( dto.getNomnot() );
		dac.setAnnot( dto.getAnnot() );
		dac.setPratica( (PraDACPratiche)cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );

		
		CdtMapper.resolveCountUpd( dto, dac );
		
		
		return dac;
	}
}
