/*
 * Copies PagDACSezionali records to and from the full DTO, which holds the grid form's fields plus
 * the linked attivita. That link is the only field needing conversion: toCdtDTOPkLite reduces it
 * going to the DTO, and resolve rebuilds it as IvaDACAttivita coming back. The single-item methods
 * do the field work, and the array and list forms loop over them. Only the DTO-side batches run
 * cdtMapper.loadUserLogCache before their loop.
 */
package it.normenix.suite.pagamenti.pri.mapper.sezionali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionali;
import it.saga.pubblici.iva.IvaDACAttivita;
import it.saga.pubblici.pagamenti.PagDACSezionali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACSezionali and PagDTOSezionali in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagSezionaliMapperImpl extends PagSezionaliMapper {

	/**
	 * Created through MapStruct's Mappers factory when this mapper is built. It handles the
	 * attivita link, the proxy checks and the batch pre-step.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOSezionali toDTO(PagDACSezionali dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOSezionali target = new PagDTOSezionali();
		// A non-null result from resolveProxy returns the empty target at once; attivita and the
		// other fields are copied only when it returns null.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setCod( dac.getCod() );
		target.setDes( dac.getDes() );
		target.setFlgTipoIva( dac.getFlgTipoIva() );
		// Converted with toCdtDTOPkLite rather than a full mapper, so the DTO holds a reduced form
		// of attivita and not a complete copy of the activity record.
		target.setAttivita( cdtMapper.toCdtDTOPkLite( dac.getAttivita() ) );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Runs after attivita and the remaining fields are set, so it sees the whole target.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOSezionali[] toDTO(PagDACSezionali[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOSezionali[] tmp = new PagDTOSezionali[ dacs.length ];
		// Runs once for the batch, before any element reaches toDTO. A null element then yields a
		// null slot, and an empty array yields an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACSezionali item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOSezionali> toDTO(List<PagDACSezionali> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOSezionali> list = new ArrayList<PagDTOSezionali>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACSezionali item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOSezionali> toDTOList(PagDACSezionali[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOSezionali> list = new ArrayList<PagDTOSezionali>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACSezionali item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOSezionali[] toDTOArray(List<PagDACSezionali> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOSezionali[] tmp = new PagDTOSezionali[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACSezionali item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACSezionali toDAC(PagDTOSezionali dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACSezionali target = new PagDACSezionali();
		target.setCod( dto.getCod() );
		target.setDes( dto.getDes() );
		target.setFlgTipoIva( dto.getFlgTipoIva() );
		// resolve receives IvaDACAttivita.class so that the reduced attivita from the DTO comes
		// back as that concrete type.
		target.setAttivita( cdtMapper.resolve( dto.getAttivita(), IvaDACAttivita.class ) );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Runs last, after every field including attivita is copied, with the DTO first and the
		// new record second.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACSezionali[] toDAC(PagDTOSezionali[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PagDACSezionali[] tmp = new PagDACSezionali[ dtos.length ];
		int i = 0;
		for ( PagDTOSezionali item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACSezionali> toDAC(List<PagDTOSezionali> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACSezionali> list = new ArrayList<PagDACSezionali>( dtoList.size() );
		for ( PagDTOSezionali item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACSezionali> toDACList(PagDTOSezionali[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACSezionali> list = new ArrayList<PagDACSezionali>( dtos.length );
		for ( PagDTOSezionali item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACSezionali[] toDACArray(List<PagDTOSezionali> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACSezionali[] tmp = new PagDACSezionali[ dtoList.size() ];
		int i = 0;
		for ( PagDTOSezionali item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Updates the given dac in place, including attivita, and returns it. A null dto returns null
	 * and leaves dac unchanged. A null dac throws NullPointerException, and resolveFakeProxy is
	 * not called here, unlike in toDAC.
	 */
	@Override
	public PagDACSezionali copyFieldsFromDtoToDac(PagDTOSezionali dto, PagDACSezionali dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setCod( dto.getCod() );
		dac.setDes( dto.getDes() );
		dac.setFlgTipoIva( dto.getFlgTipoIva() );
		dac.setAttivita( cdtMapper.resolve( dto.getAttivita(), IvaDACAttivita.class ) );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
