/*
 * Every array and list method walks its input in order and delegates each element to the
 * single-object toDTO or toDAC, so the per-record rules live in those two methods only. In the DTO
 * direction each conversion first consults cdtMapper.resolveProxy and finishes with
 * CdtMapper.resolveToString, and the collection forms call cdtMapper.loadUserLogCache once before
 * converting any element. In the DAC direction toDAC ends with cdtMapper.resolveFakeProxy, while
 * copyFieldsFromDtoToDac writes into an existing object instead. The nested istituto goes through
 * PagBancheIstitutiMapper, and the two user ids go through cdtMapper in both directions.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACBancheFiliali and PagDTOBancheFiliali in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagBancheFilialiMapperImpl extends PagBancheFilialiMapper {

	/**
	 * Each mapper instance looks up its own helpers through Mappers.getMapper when it is
	 * constructed; none is injected, so all methods of the instance share these three.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Delegate for the nested istituto property; its toDTO and toDAC both return null for null
	 * input, so a missing istituto stays missing after conversion.
	 */
	private final PagBancheIstitutiMapper pagBancheIstitutiMapper = Mappers.getMapper(PagBancheIstitutiMapper.class);

	@Override
	public PagDTOBancheFiliali toDTO(PagDACBancheFiliali dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOBancheFiliali target = new PagDTOBancheFiliali();
		// A non-null answer from resolveProxy ends the conversion at once: the fresh target is
		// returned without any of the property copies below, so it carries only what resolveProxy
		// itself put on it.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setCod( dac.getCod() );
		target.setFlgCessato( dac.getFlgCessato() );
		target.setDes( dac.getDes() );
		target.setCab( dac.getCab() );
		target.setCincab( dac.getCincab() );
		target.setPaese( dac.getPaese() );
		target.setDesAccesso( dac.getDesAccesso() );
		target.setDesComune( dac.getDesComune() );
		target.setCap( dac.getCap() );
		target.setBic( dac.getBic() );
		target.setSiglaProv( dac.getSiglaProv() );
		// PagBancheIstitutiMapper.toDTO builds a new DTO for the istituto and applies its own
		// resolveProxy check to it.
		target.setIstituto( pagBancheIstitutiMapper.toDTO( dac.getIstituto() ) );
		target.setDataIns( dac.getDataIns() );
		// The stored user id becomes a CdtDTOUserLog through cdtMapper; toDAC reverses this with
		// resolve(..., Long.class).
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Runs last, after every property is set, so it sees the fully populated target next to
		// its source; it is a static call, not one on the cdtMapper instance.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOBancheFiliali[] toDTO(PagDACBancheFiliali[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// The result has exactly dacs.length slots; a null element yields a null slot because
		// toDTO(null) returns null, e.g. [a, null, b] gives [dtoA, null, dtoB].
		PagDTOBancheFiliali[] tmp = new PagDTOBancheFiliali[ dacs.length ];
		// Called once with the still-empty result and the whole source before any element is
		// converted, so whatever it does for the batch happens ahead of every per-item toDTO call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACBancheFiliali item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOBancheFiliali> toDTO(List<PagDACBancheFiliali> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// Capacity is preset to the source size; output order follows the list's iterator.
		List<PagDTOBancheFiliali> list = new ArrayList<PagDTOBancheFiliali>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACBancheFiliali item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOBancheFiliali> toDTOList(PagDACBancheFiliali[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// Same as the list overload but reading from an array: loadUserLogCache first, then one
		// toDTO per element in index order.
		List<PagDTOBancheFiliali> list = new ArrayList<PagDTOBancheFiliali>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACBancheFiliali item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOBancheFiliali[] toDTOArray(List<PagDACBancheFiliali> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// The array is sized from dacList.size() and filled by a manual index that advances once
		// per element, so slot i holds the converted i-th element in iteration order.
		PagDTOBancheFiliali[] tmp = new PagDTOBancheFiliali[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACBancheFiliali item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACBancheFiliali toDAC(PagDTOBancheFiliali dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// A fresh DAC is always built and filled; unlike toDTO there is no early proxy check in
		// this direction.
		PagDACBancheFiliali target = new PagDACBancheFiliali();
		target.setCod( dto.getCod() );
		target.setFlgCessato( dto.getFlgCessato() );
		target.setDes( dto.getDes() );
		target.setCab( dto.getCab() );
		target.setCincab( dto.getCincab() );
		target.setPaese( dto.getPaese() );
		target.setDesAccesso( dto.getDesAccesso() );
		target.setDesComune( dto.getDesComune() );
		target.setCap( dto.getCap() );
		target.setBic( dto.getBic() );
		target.setSiglaProv( dto.getSiglaProv() );
		// Creates a new PagDACBancheIstituti from the nested DTO rather than reusing an existing
		// one; a null istituto stays null.
		target.setIstituto( pagBancheIstitutiMapper.toDAC( dto.getIstituto() ) );
		target.setDataIns( dto.getDataIns() );
		// cdtMapper.resolve reduces the user DTO to a Long id, the inverse of toCdtDTOUserLog in
		// toDTO.
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Called after all properties are copied, with the source DTO and the finished target.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACBancheFiliali[] toDAC(PagDTOBancheFiliali[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// The DAC-side collection forms never call loadUserLogCache; each element goes straight to
		// toDAC, and null elements stay null in place.
		PagDACBancheFiliali[] tmp = new PagDACBancheFiliali[ dtos.length ];
		int i = 0;
		for ( PagDTOBancheFiliali item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACBancheFiliali> toDAC(List<PagDTOBancheFiliali> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		// Capacity preset to the source size; output keeps the list's order.
		List<PagDACBancheFiliali> list = new ArrayList<PagDACBancheFiliali>( dtoList.size() );
		for ( PagDTOBancheFiliali item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACBancheFiliali> toDACList(PagDTOBancheFiliali[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Array-to-list variant of the loop above, one toDAC call per element in index order.
		List<PagDACBancheFiliali> list = new ArrayList<PagDACBancheFiliali>( dtos.length );
		for ( PagDTOBancheFiliali item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACBancheFiliali[] toDACArray(List<PagDTOBancheFiliali> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		// Sized from dtoList.size(); the manual index keeps slot i aligned with the i-th element
		// of the list.
		PagDACBancheFiliali[] tmp = new PagDACBancheFiliali[ dtoList.size() ];
		int i = 0;
		for ( PagDTOBancheFiliali item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Overwrites every listed property of the given dac and returns that same instance. With a
	 * null dto it returns null and leaves dac untouched; a null dac with a non-null dto throws
	 * NullPointerException at the first setter.
	 */
	@Override
	public PagDACBancheFiliali copyFieldsFromDtoToDac(PagDTOBancheFiliali dto, PagDACBancheFiliali dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setCod( dto.getCod() );
		dac.setFlgCessato( dto.getFlgCessato() );
		dac.setDes( dto.getDes() );
		dac.setCab( dto.getCab() );
		dac.setCincab( dto.getCincab() );
		dac.setPaese( dto.getPaese() );
		dac.setDesAccesso( dto.getDesAccesso() );
		dac.setDesComune( dto.getDesComune() );
		dac.setCap( dto.getCap() );
		dac.setBic( dto.getBic() );
		dac.setSiglaProv( dto.getSiglaProv() );
		// The nested istituto is replaced by a newly built DAC, not merged into the one dac
		// already holds.
		dac.setIstituto( pagBancheIstitutiMapper.toDAC( dto.getIstituto() ) );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		// Unlike toDAC, no resolveFakeProxy call follows, so only the copied properties change.
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
