/*
 * Copies PagDACSezionali records to and from the grid DTO, which carries only cod, des,
 * flgTipoIva, pkid, messages and CRUD. The single-item toDTO and toDAC do the work, and the array
 * and list forms loop over them. The DTO-side batches first call cdtMapper.loadUserLogCache once.
 * The grid DTO has no attivita, so toDAC never sets it on the record it creates.
 * copyFieldsFromDtoToDac leaves an existing record's attivita as it was.
 */
package it.normenix.suite.pagamenti.pri.mapper.sezionali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionaliGrid;
import it.saga.pubblici.pagamenti.PagDACSezionali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACSezionali and PagDTOSezionaliGrid in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagSezionaliGridMapperImpl extends PagSezionaliGridMapper {

	/**
	 * No field of this grid form is a linked record, so here this helper is used only for the
	 * proxy checks, resolveToString and the batch pre-step, never for resolve or toCdtDTOPkLite.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOSezionaliGrid toDTO(PagDACSezionali dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOSezionaliGrid target = new PagDTOSezionaliGrid();
		// A non-null result from resolveProxy returns the empty target at once, skipping the six
		// field copies and resolveToString.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setCod( dac.getCod() );
		target.setDes( dac.getDes() );
		target.setFlgTipoIva( dac.getFlgTipoIva() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Runs only after all six fields are set on the target.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOSezionaliGrid[] toDTO(PagDACSezionali[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOSezionaliGrid[] tmp = new PagDTOSezionaliGrid[ dacs.length ];
		// Called once before the loop even though this form maps no audit-user fields; the list
		// and cross-type batch forms below do the same.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACSezionali item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOSezionaliGrid> toDTO(List<PagDACSezionali> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOSezionaliGrid> list = new ArrayList<PagDTOSezionaliGrid>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACSezionali item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOSezionaliGrid> toDTOList(PagDACSezionali[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOSezionaliGrid> list = new ArrayList<PagDTOSezionaliGrid>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACSezionali item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOSezionaliGrid[] toDTOArray(List<PagDACSezionali> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOSezionaliGrid[] tmp = new PagDTOSezionaliGrid[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACSezionali item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACSezionali toDAC(PagDTOSezionaliGrid dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACSezionali target = new PagDACSezionali();
		target.setCod( dto.getCod() );
		target.setDes( dto.getDes() );
		target.setFlgTipoIva( dto.getFlgTipoIva() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Runs last, after the fields are copied, with the DTO as the first argument and the new
		// record as the second.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACSezionali[] toDAC(PagDTOSezionaliGrid[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PagDACSezionali[] tmp = new PagDACSezionali[ dtos.length ];
		int i = 0;
		for ( PagDTOSezionaliGrid item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACSezionali> toDAC(List<PagDTOSezionaliGrid> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACSezionali> list = new ArrayList<PagDACSezionali>( dtoList.size() );
		for ( PagDTOSezionaliGrid item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACSezionali> toDACList(PagDTOSezionaliGrid[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACSezionali> list = new ArrayList<PagDACSezionali>( dtos.length );
		for ( PagDTOSezionaliGrid item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACSezionali[] toDACArray(List<PagDTOSezionaliGrid> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACSezionali[] tmp = new PagDACSezionali[ dtoList.size() ];
		int i = 0;
		for ( PagDTOSezionaliGrid item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Returns the same dac it was given, after overwriting only the six fields the grid form
	 * carries. A null dto returns null without touching dac, and a null dac throws
	 * NullPointerException at the first setter.
	 */
	@Override
	public PagDACSezionali copyFieldsFromDtoToDac(PagDTOSezionaliGrid dto, PagDACSezionali dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setCod( dto.getCod() );
		dac.setDes( dto.getDes() );
		dac.setFlgTipoIva( dto.getFlgTipoIva() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
