/*
 * Maps PagDACIndirizziDestConfig to and from PagDTOIndirizziDestConfig, carrying only pkid,
 * messages and CRUD in either direction. The single-object toDTO and toDAC build a new target each
 * time, and the bulk methods loop over them into a result sized to the input. The DAC-to-DTO bulk
 * methods call cdtMapper.loadUserLogCache on the empty result and the source before converting;
 * the DTO-to-DAC ones make no such call. copyFieldsFromDtoToDac writes the same three values onto
 * a caller's DAC, and toDAC does not use it.
 */
package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOIndirizziDestConfig;
import it.saga.pubblici.pagamenti.PagDACIndirizziDestConfig;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACIndirizziDestConfig and PagDTOIndirizziDestConfig in both directions, by pkid
 * (the configuration read under the name the payments' callers import). Every method returns null for null input; the array and list variants keep input order.
 */
public class PagIndirizziDestConfigMapperImpl extends PagIndirizziDestConfigMapper {

	/**
	 * Obtained through MapStruct's Mappers.getMapper; message mapping and proxy handling go
	 * through these two.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOIndirizziDestConfig toDTO(PagDACIndirizziDestConfig dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOIndirizziDestConfig target = new PagDTOIndirizziDestConfig();
		// When resolveProxy returns non-null, this new and still-empty target is returned, not the
		// object resolveProxy returned, and nothing below is copied.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Runs after the three copies, on the filled target.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOIndirizziDestConfig[] toDTO(PagDACIndirizziDestConfig[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOIndirizziDestConfig[] tmp = new PagDTOIndirizziDestConfig[ dacs.length ];
		// Called on the all-null array before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i keeps each result at its input's index, and a null element gives null there: for
		// example, {c1, null} gives {toDTO(c1), null}.
		int i = 0;
		for ( PagDACIndirizziDestConfig item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOIndirizziDestConfig> toDTO(List<PagDACIndirizziDestConfig> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOIndirizziDestConfig> list = new ArrayList<PagDTOIndirizziDestConfig>( dacList.size() );
		// Same call, made on the still-empty list ahead of the loop.
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACIndirizziDestConfig item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOIndirizziDestConfig> toDTOList(PagDACIndirizziDestConfig[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOIndirizziDestConfig> list = new ArrayList<PagDTOIndirizziDestConfig>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACIndirizziDestConfig item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOIndirizziDestConfig[] toDTOArray(List<PagDACIndirizziDestConfig> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// An empty list yields a zero-length array; only a null list yields null.
		PagDTOIndirizziDestConfig[] tmp = new PagDTOIndirizziDestConfig[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACIndirizziDestConfig item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACIndirizziDestConfig toDAC(PagDTOIndirizziDestConfig dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACIndirizziDestConfig target = new PagDACIndirizziDestConfig();
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Called after the three copies, the reverse of the order in the mappers that run
		// resolveFakeProxy first, so any of these fields it sets keeps the value it sets.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACIndirizziDestConfig[] toDAC(PagDTOIndirizziDestConfig[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PagDACIndirizziDestConfig[] tmp = new PagDACIndirizziDestConfig[ dtos.length ];
		int i = 0;
		for ( PagDTOIndirizziDestConfig item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACIndirizziDestConfig> toDAC(List<PagDTOIndirizziDestConfig> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACIndirizziDestConfig> list = new ArrayList<PagDACIndirizziDestConfig>( dtoList.size() );
		for ( PagDTOIndirizziDestConfig item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACIndirizziDestConfig> toDACList(PagDTOIndirizziDestConfig[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Loops directly instead of wrapping the array and calling toDAC(List).
		List<PagDACIndirizziDestConfig> list = new ArrayList<PagDACIndirizziDestConfig>( dtos.length );
		for ( PagDTOIndirizziDestConfig item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACIndirizziDestConfig[] toDACArray(List<PagDTOIndirizziDestConfig> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACIndirizziDestConfig[] tmp = new PagDACIndirizziDestConfig[ dtoList.size() ];
		int i = 0;
		for ( PagDTOIndirizziDestConfig item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACIndirizziDestConfig copyFieldsFromDtoToDac(PagDTOIndirizziDestConfig dto, PagDACIndirizziDestConfig dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// Unlike toDAC, no resolveFakeProxy call is made here. dac must be non-null whenever dto
		// is, since its setters are called unchecked, and only these three setters run.
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
