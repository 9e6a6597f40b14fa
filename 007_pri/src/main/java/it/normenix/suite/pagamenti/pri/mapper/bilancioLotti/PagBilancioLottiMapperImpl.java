/*
 * Translates records between the PagDACBilancioLotti class and the PagDTOBilancioLotti class in
 * both directions. The single-object toDTO and toDAC do the property copying; every array and list
 * variant allocates a result of the input's size and fills it in input order by calling them once
 * per element. The DTO direction first asks cdtMapper.resolveProxy whether the target can be
 * answered early, and the batch DTO variants call cdtMapper.loadUserLogCache once before
 * converting any element. copyFieldsFromDtoToDac writes into a DAC supplied by the caller instead
 * of creating one.
 */
package it.normenix.suite.pagamenti.pri.mapper.bilancioLotti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTOBilancioLotti;
import it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACBilancioLotti and PagDTOBilancioLotti in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagBilancioLottiMapperImpl extends PagBilancioLottiMapper {

	/**
	 * Helper shared by every method for the user-id, proxy and reference conversions; each mapper
	 * instance obtains it once through MapStruct's Mappers factory.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in each direction, for toDTO, toDAC and
	 * copyFieldsFromDtoToDac alike.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOBilancioLotti toDTO(PagDACBilancioLotti dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOBilancioLotti target = new PagDTOBilancioLotti();
		// When resolveProxy returns anything non-null, the freshly created target is returned as
		// it is, so none of the setters below and no resolveToString run for that source.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setDes( dac.getDes() );
		target.setDataConsolidamento( dac.getDataConsolidamento() );
		target.setAppPrefix( dac.getAppPrefix() );
		target.setFlgTipo( dac.getFlgTipo() );
		target.setNumProvvisorio( dac.getNumProvvisorio() );
		target.setFlgFittizio( dac.getFlgFittizio() );
		target.setProvenienza( dac.getProvenienza() );
		target.setFlgBloccato( dac.getFlgBloccato() );
		target.setDataIns( dac.getDataIns() );
		// The DAC keeps the inserting and updating users as ids, while the DTO gets the object
		// built by toCdtDTOUserLog; toDAC reverses this with resolve to Long.
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Runs after every setter, so it receives a fully populated target together with its
		// source.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOBilancioLotti[] toDTO(PagDACBilancioLotti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOBilancioLotti[] tmp = new PagDTOBilancioLotti[ dacs.length ];
		// Called once with the still-empty result and the whole source batch, before any element
		// is converted, so it runs a single time per batch rather than once per item.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// A null element yields a null slot, because toDTO returns null for it; i keeps the output
		// index equal to the input index, so dacs of length 3 fills tmp[0], tmp[1] and tmp[2].
		for ( PagDACBilancioLotti item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOBilancioLotti> toDTO(List<PagDACBilancioLotti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOBilancioLotti> list = new ArrayList<PagDTOBilancioLotti>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACBilancioLotti item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOBilancioLotti> toDTOList(PagDACBilancioLotti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOBilancioLotti> list = new ArrayList<PagDTOBilancioLotti>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACBilancioLotti item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOBilancioLotti[] toDTOArray(List<PagDACBilancioLotti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOBilancioLotti[] tmp = new PagDTOBilancioLotti[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACBilancioLotti item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACBilancioLotti toDAC(PagDTOBilancioLotti dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// No proxy check happens in this direction: the DAC is always built and every property
		// copied.
		PagDACBilancioLotti target = new PagDACBilancioLotti();
		target.setDes( dto.getDes() );
		target.setDataConsolidamento( dto.getDataConsolidamento() );
		target.setAppPrefix( dto.getAppPrefix() );
		target.setFlgTipo( dto.getFlgTipo() );
		target.setNumProvvisorio( dto.getNumProvvisorio() );
		target.setFlgFittizio( dto.getFlgFittizio() );
		target.setProvenienza( dto.getProvenienza() );
		target.setFlgBloccato( dto.getFlgBloccato() );
		target.setDataIns( dto.getDataIns() );
		// resolve turns the DTO user object back into the Long id that the DAC stores.
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Called last, on the DTO and the completed DAC.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACBilancioLotti[] toDAC(PagDTOBilancioLotti[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// DAC-direction batches skip loadUserLogCache and simply convert each element with toDAC,
		// nulls included.
		PagDACBilancioLotti[] tmp = new PagDACBilancioLotti[ dtos.length ];
		int i = 0;
		for ( PagDTOBilancioLotti item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACBilancioLotti> toDAC(List<PagDTOBilancioLotti> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACBilancioLotti> list = new ArrayList<PagDACBilancioLotti>( dtoList.size() );
		for ( PagDTOBilancioLotti item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACBilancioLotti> toDACList(PagDTOBilancioLotti[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACBilancioLotti> list = new ArrayList<PagDACBilancioLotti>( dtos.length );
		for ( PagDTOBilancioLotti item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACBilancioLotti[] toDACArray(List<PagDTOBilancioLotti> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACBilancioLotti[] tmp = new PagDACBilancioLotti[ dtoList.size() ];
		int i = 0;
		for ( PagDTOBilancioLotti item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACBilancioLotti copyFieldsFromDtoToDac(PagDTOBilancioLotti dto, PagDACBilancioLotti dac) throws WebException {
		// With a null dto the given dac is left untouched and null is returned, not dac.
		if ( dto == null ) {
			return null;
		}

		// From here on dac must be non-null, otherwise this first setter throws
		// NullPointerException.
		dac.setDes( dto.getDes() );
		dac.setDataConsolidamento( dto.getDataConsolidamento() );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setFlgTipo( dto.getFlgTipo() );
		dac.setNumProvvisorio( dto.getNumProvvisorio() );
		dac.setFlgFittizio( dto.getFlgFittizio() );
		dac.setProvenienza( dto.getProvenienza() );
		dac.setFlgBloccato( dto.getFlgBloccato() );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		// Returns the caller's own instance; unlike toDAC, no resolveFakeProxy call follows the
		// copy.
		return dac;
	}
}
