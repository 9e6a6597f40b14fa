/*
 * Translates bilancio lotti records between the PagDACBilancioLotti form and the
 * PagDTOBilancioLottiGrid form, one at a time or in arrays and lists. Plain values such as des,
 * the dates, the flags and countUpd are copied as they are. The insert and update user ids are the
 * only properties routed through cdtMapper, and the messages go through msgMessagesMapper. The
 * batch methods delegate element by element, and loadUserLogCache is called up front only when
 * converting toward the DTO.
 */
package it.normenix.suite.pagamenti.pri.mapper.bilancioLotti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTOBilancioLottiGrid;
import it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACBilancioLotti and PagDTOBilancioLottiGrid in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagBilancioLottiGridMapperImpl extends PagBilancioLottiGridMapper {

	/**
	 * The single-object methods use this for resolveProxy, the user-id conversions and
	 * resolveFakeProxy, and the DTO-side batches use it for loadUserLogCache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOBilancioLottiGrid toDTO(PagDACBilancioLotti dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOBilancioLottiGrid target = new PagDTOBilancioLottiGrid();
		// When resolveProxy returns non-null, the empty grid DTO is returned at once, skipping
		// every copy and the resolveToString call.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setDes( dac.getDes() );
		target.setDataConsolidamento( dac.getDataConsolidamento() );
		target.setAppPrefix( dac.getAppPrefix() );
		target.setFlgTipo( dac.getFlgTipo() );
		target.setFlgFittizio( dac.getFlgFittizio() );
		target.setDataIns( dac.getDataIns() );
		// The DAC's insert user id becomes the DTO's user-log value through toCdtDTOUserLog. toDAC
		// reverses this with resolve(..., Long.class).
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// This call sits after the last setter so that it works on the completed DTO.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOBilancioLottiGrid[] toDTO(PagDACBilancioLotti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOBilancioLottiGrid[] tmp = new PagDTOBilancioLottiGrid[ dacs.length ];
		// This is one call for the whole batch, made before the loop while tmp still holds no
		// results.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACBilancioLotti item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * In the list variant the result is sized to dacList.size(). For a list [x, null], the output
	 * is [toDTO(x), null].
	 */
	@Override
	public List<PagDTOBilancioLottiGrid> toDTO(List<PagDACBilancioLotti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOBilancioLottiGrid> list = new ArrayList<PagDTOBilancioLottiGrid>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACBilancioLotti item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOBilancioLottiGrid> toDTOList(PagDACBilancioLotti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOBilancioLottiGrid> list = new ArrayList<PagDTOBilancioLottiGrid>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACBilancioLotti item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOBilancioLottiGrid[] toDTOArray(List<PagDACBilancioLotti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOBilancioLottiGrid[] tmp = new PagDTOBilancioLottiGrid[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACBilancioLotti item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * The method copies every property below and then calls resolveFakeProxy, with the source dto
	 * first and the filled target second.
	 */
	@Override
	public PagDACBilancioLotti toDAC(PagDTOBilancioLottiGrid dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACBilancioLotti target = new PagDACBilancioLotti();
		target.setDes( dto.getDes() );
		target.setDataConsolidamento( dto.getDataConsolidamento() );
		target.setAppPrefix( dto.getAppPrefix() );
		target.setFlgTipo( dto.getFlgTipo() );
		target.setFlgFittizio( dto.getFlgFittizio() );
		target.setDataIns( dto.getDataIns() );
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	/**
	 * This converts slot by slot with toDAC and makes no loadUserLogCache call. The result array
	 * has exactly dtos.length slots.
	 */
	@Override
	public PagDACBilancioLotti[] toDAC(PagDTOBilancioLottiGrid[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PagDACBilancioLotti[] tmp = new PagDACBilancioLotti[ dtos.length ];
		int i = 0;
		for ( PagDTOBilancioLottiGrid item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACBilancioLotti> toDAC(List<PagDTOBilancioLottiGrid> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACBilancioLotti> list = new ArrayList<PagDACBilancioLotti>( dtoList.size() );
		for ( PagDTOBilancioLottiGrid item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACBilancioLotti> toDACList(PagDTOBilancioLottiGrid[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACBilancioLotti> list = new ArrayList<PagDACBilancioLotti>( dtos.length );
		for ( PagDTOBilancioLottiGrid item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACBilancioLotti[] toDACArray(List<PagDTOBilancioLottiGrid> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACBilancioLotti[] tmp = new PagDACBilancioLotti[ dtoList.size() ];
		int i = 0;
		for ( PagDTOBilancioLottiGrid item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * The method fills the caller's dac and returns it. A null dto returns null and leaves dac as
	 * it was, while a non-null dto requires a non-null dac. No resolveFakeProxy call follows the
	 * copies.
	 */
	@Override
	public PagDACBilancioLotti copyFieldsFromDtoToDac(PagDTOBilancioLottiGrid dto, PagDACBilancioLotti dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setDes( dto.getDes() );
		dac.setDataConsolidamento( dto.getDataConsolidamento() );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setFlgTipo( dto.getFlgTipo() );
		dac.setFlgFittizio( dto.getFlgFittizio() );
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
