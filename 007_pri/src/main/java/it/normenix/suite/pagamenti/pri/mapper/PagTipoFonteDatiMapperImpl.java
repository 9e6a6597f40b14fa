/*
 * Copies properties between PagDACTipoFonteDati and PagDTOTipoFonteDati. The values carried are
 * descriptions, a code and the insert/update audit data. The single-object toDTO and toDAC do the
 * copying; the array and list forms size a container from the input and delegate per element. Only
 * the DTO-direction forms call cdtMapper.loadUserLogCache first. No reference properties are
 * mapped here: only the user ids and the messages container go through a helper mapper.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.PagDTOTipoFonteDati;
import it.saga.pubblici.pagamenti.PagDACTipoFonteDati;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACTipoFonteDati and PagDTOTipoFonteDati in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagTipoFonteDatiMapperImpl extends PagTipoFonteDatiMapper {

	/**
	 * Fetched at construction from MapStruct's Mappers factory. Here it handles the proxy check,
	 * user-log ids, resolveToString/resolveFakeProxy and the cache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * The proxy check comes first. If it returns nothing, desBreve, des and cod are copied as they
	 * stand, then the audit fields and messages, and finally resolveToString.
	 */
	@Override
	public PagDTOTipoFonteDati toDTO(PagDACTipoFonteDati dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOTipoFonteDati target = new PagDTOTipoFonteDati();
		// A non-null result from resolveProxy returns the empty new target right away, with none
		// of the copies below applied.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setDesBreve( dac.getDesBreve() );
		target.setDes( dac.getDes() );
		target.setCod( dac.getCod() );
		target.setDataIns( dac.getDataIns() );
		// Audit user ids become user-log DTOs; toDAC turns them back into Long ids with resolve.
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// This runs last, only on the full-copy path.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	/**
	 * Output length equals input length. Null elements stay null, because toDTO returns null for
	 * them.
	 */
	@Override
	public PagDTOTipoFonteDati[] toDTO(PagDACTipoFonteDati[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOTipoFonteDati[] tmp = new PagDTOTipoFonteDati[ dacs.length ];
		// Called once before conversion with the still-empty result and the whole source,
		// including when the source is empty.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACTipoFonteDati item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * This is the list variant: an ArrayList presized to the input, filled in input order after
	 * the cache call.
	 */
	@Override
	public List<PagDTOTipoFonteDati> toDTO(List<PagDACTipoFonteDati> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOTipoFonteDati> list = new ArrayList<PagDTOTipoFonteDati>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACTipoFonteDati item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	/**
	 * This takes an array and returns a list, following the same steps as the other DTO-direction
	 * collections.
	 */
	@Override
	public List<PagDTOTipoFonteDati> toDTOList(PagDACTipoFonteDati[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOTipoFonteDati> list = new ArrayList<PagDTOTipoFonteDati>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACTipoFonteDati item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	/**
	 * This takes a list and returns an array; the index i advances with the loop, so tmp[i]
	 * matches the i-th list element.
	 */
	@Override
	public PagDTOTipoFonteDati[] toDTOArray(List<PagDACTipoFonteDati> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOTipoFonteDati[] tmp = new PagDTOTipoFonteDati[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACTipoFonteDati item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Builds a new DAC by copying each property back, resolving the user ids to Long, and then
	 * calling resolveFakeProxy once everything is set.
	 */
	@Override
	public PagDACTipoFonteDati toDAC(PagDTOTipoFonteDati dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACTipoFonteDati target = new PagDACTipoFonteDati();
		target.setDesBreve( dto.getDesBreve() );
		target.setDes( dto.getDes() );
		target.setCod( dto.getCod() );
		target.setDataIns( dto.getDataIns() );
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// This is the last step of toDAC; copyFieldsFromDtoToDac omits it.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	/**
	 * The DAC-direction collections do no cache loading. They size the container and delegate each
	 * element to toDAC.
	 */
	@Override
	public PagDACTipoFonteDati[] toDAC(PagDTOTipoFonteDati[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PagDACTipoFonteDati[] tmp = new PagDACTipoFonteDati[ dtos.length ];
		int i = 0;
		for ( PagDTOTipoFonteDati item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACTipoFonteDati> toDAC(List<PagDTOTipoFonteDati> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACTipoFonteDati> list = new ArrayList<PagDACTipoFonteDati>( dtoList.size() );
		for ( PagDTOTipoFonteDati item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACTipoFonteDati> toDACList(PagDTOTipoFonteDati[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACTipoFonteDati> list = new ArrayList<PagDACTipoFonteDati>( dtos.length );
		for ( PagDTOTipoFonteDati item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACTipoFonteDati[] toDACArray(List<PagDTOTipoFonteDati> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACTipoFonteDati[] tmp = new PagDACTipoFonteDati[ dtoList.size() ];
		int i = 0;
		for ( PagDTOTipoFonteDati item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Overwrites the listed properties of the caller's dac, including pkid, countUpd and CRUD, and
	 * returns the same dac. A null dto returns null and leaves dac as it was. A non-null dto
	 * requires a non-null dac.
	 */
	@Override
	public PagDACTipoFonteDati copyFieldsFromDtoToDac(PagDTOTipoFonteDati dto, PagDACTipoFonteDati dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setDesBreve( dto.getDesBreve() );
		dac.setDes( dto.getDes() );
		dac.setCod( dto.getCod() );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
