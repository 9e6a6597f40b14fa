/*
 * Copies a small subset of properties between the full PagDACTipoVoci and the grid-shaped
 * PagDTOTipoVociGrid. Only des, appPrefix, codiceTributoF24, pkid, messages and CRUD cross; no
 * audit or reference data is mapped. The single-object toDTO and toDAC do the copying, and the
 * array and list forms delegate to them per element. Only the DTO-direction collections call
 * cdtMapper.loadUserLogCache beforehand.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.PagDTOTipoVociGrid;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACTipoVoci and PagDTOTipoVociGrid in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagTipoVociGridMapperImpl extends PagTipoVociGridMapper {

	/**
	 * Obtained from MapStruct's Mappers factory at construction. Here it is used for the proxy
	 * check, resolveToString, resolveFakeProxy and the cache call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * After the proxy check, only the grid subset is copied, and resolveToString runs last.
	 */
	@Override
	public PagDTOTipoVociGrid toDTO(PagDACTipoVoci dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOTipoVociGrid target = new PagDTOTipoVociGrid();
		// A non-null resolveProxy result returns the bare new DTO at once, so none of the subset
		// is copied.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setDes( dac.getDes() );
		target.setAppPrefix( dac.getAppPrefix() );
		target.setCodiceTributoF24( dac.getCodiceTributoF24() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	/**
	 * Output length equals input length, and null elements give null slots. The cache call comes
	 * before any element is converted.
	 */
	@Override
	public PagDTOTipoVociGrid[] toDTO(PagDACTipoVoci[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOTipoVociGrid[] tmp = new PagDTOTipoVociGrid[ dacs.length ];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACTipoVoci item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * This is the list form of the array conversion, with the same cache call, ordering and null
	 * handling.
	 */
	@Override
	public List<PagDTOTipoVociGrid> toDTO(List<PagDACTipoVoci> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOTipoVociGrid> list = new ArrayList<PagDTOTipoVociGrid>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACTipoVoci item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOTipoVociGrid> toDTOList(PagDACTipoVoci[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOTipoVociGrid> list = new ArrayList<PagDTOTipoVociGrid>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACTipoVoci item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOTipoVociGrid[] toDTOArray(List<PagDACTipoVoci> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOTipoVociGrid[] tmp = new PagDTOTipoVociGrid[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACTipoVoci item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Builds a fresh PagDACTipoVoci that holds only the grid subset. Every DAC property outside
	 * that subset stays as the constructor leaves it.
	 */
	@Override
	public PagDACTipoVoci toDAC(PagDTOTipoVociGrid dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACTipoVoci target = new PagDACTipoVoci();
		target.setDes( dto.getDes() );
		target.setAppPrefix( dto.getAppPrefix() );
		target.setCodiceTributoF24( dto.getCodiceTributoF24() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// This runs after the subset is set, as the final step of toDAC; copyFieldsFromDtoToDac
		// has no such call.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	/**
	 * The DAC-direction collections call no cache method. They size the container and delegate to
	 * toDAC, keeping order and nulls.
	 */
	@Override
	public PagDACTipoVoci[] toDAC(PagDTOTipoVociGrid[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PagDACTipoVoci[] tmp = new PagDACTipoVoci[ dtos.length ];
		int i = 0;
		for ( PagDTOTipoVociGrid item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACTipoVoci> toDAC(List<PagDTOTipoVociGrid> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACTipoVoci> list = new ArrayList<PagDACTipoVoci>( dtoList.size() );
		for ( PagDTOTipoVociGrid item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACTipoVoci> toDACList(PagDTOTipoVociGrid[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACTipoVoci> list = new ArrayList<PagDACTipoVoci>( dtos.length );
		for ( PagDTOTipoVociGrid item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACTipoVoci[] toDACArray(List<PagDTOTipoVociGrid> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACTipoVoci[] tmp = new PagDACTipoVoci[ dtoList.size() ];
		int i = 0;
		for ( PagDTOTipoVociGrid item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Overwrites only the grid subset on an existing dac and returns that same instance, so every
	 * other property it already holds is kept. A null dto returns null and leaves dac unchanged. A
	 * non-null dto needs a non-null dac.
	 */
	@Override
	public PagDACTipoVoci copyFieldsFromDtoToDac(PagDTOTipoVociGrid dto, PagDACTipoVoci dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setDes( dto.getDes() );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setCodiceTributoF24( dto.getCodiceTributoF24() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
