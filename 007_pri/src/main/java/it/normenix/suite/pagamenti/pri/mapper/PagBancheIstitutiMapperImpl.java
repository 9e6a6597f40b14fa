/*
 * Every array or list method walks its input in order and hands each element to the single-object
 * toDTO or toDAC, so the per-record rules are written once. The DTO path checks
 * cdtMapper.resolveProxy before copying anything, turns the two user ids into CdtDTOUserLog values
 * and finishes with CdtMapper.resolveToString; its collection forms first call
 * cdtMapper.loadUserLogCache on the empty result and the full source. The DAC path turns those
 * user values back into Long ids and ends with cdtMapper.resolveFakeProxy, whereas
 * copyFieldsFromDtoToDac updates a caller-supplied object. PagBancheFilialiMapperImpl uses this
 * class for its nested istituto.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBancheIstituti;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACBancheIstituti and PagDTOBancheIstituti in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagBancheIstitutiMapperImpl extends PagBancheIstitutiMapper {

	/**
	 * Helpers obtained from the MapStruct Mappers factory when this mapper is constructed and
	 * shared by all its methods.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOBancheIstituti toDTO(PagDACBancheIstituti dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOBancheIstituti target = new PagDTOBancheIstituti();
		// If resolveProxy returns anything non-null, the new target is the result as it stands and
		// all field copying below is skipped.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setCod( dac.getCod() );
		target.setFlgCessato( dac.getFlgCessato() );
		target.setDes( dac.getDes() );
		target.setAbi( dac.getAbi() );
		target.setCinabi( dac.getCinabi() );
		target.setBic( dac.getBic() );
		target.setDataIns( dac.getDataIns() );
		// User ids become CdtDTOUserLog objects through cdtMapper; toDAC converts them back.
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Last step on the normal path, after all fields are set; it does not run when the proxy
		// check returned early.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOBancheIstituti[] toDTO(PagDACBancheIstituti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// One slot per source element, nulls included: [x, null] maps to [dtoX, null].
		PagDTOBancheIstituti[] tmp = new PagDTOBancheIstituti[ dacs.length ];
		// Runs before the loop on the empty result, so its work for the whole batch precedes the
		// individual toDTO calls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACBancheIstituti item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOBancheIstituti> toDTO(List<PagDACBancheIstituti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// The list form follows the same order: cache load first, then one toDTO per element in
		// iteration order.
		List<PagDTOBancheIstituti> list = new ArrayList<PagDTOBancheIstituti>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACBancheIstituti item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOBancheIstituti> toDTOList(PagDACBancheIstituti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOBancheIstituti> list = new ArrayList<PagDTOBancheIstituti>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACBancheIstituti item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOBancheIstituti[] toDTOArray(List<PagDACBancheIstituti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// Sized from dacList.size(); the index i advances once per element so positions match the
		// list's order.
		PagDTOBancheIstituti[] tmp = new PagDTOBancheIstituti[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACBancheIstituti item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACBancheIstituti toDAC(PagDTOBancheIstituti dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// No proxy check here: a new DAC is always built and every property below is copied.
		PagDACBancheIstituti target = new PagDACBancheIstituti();
		target.setCod( dto.getCod() );
		target.setFlgCessato( dto.getFlgCessato() );
		target.setDes( dto.getDes() );
		target.setAbi( dto.getAbi() );
		target.setCinabi( dto.getCinabi() );
		target.setBic( dto.getBic() );
		target.setDataIns( dto.getDataIns() );
		// resolve(..., Long.class) reduces the user DTO to its Long id.
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Final step, once every property is on target.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACBancheIstituti[] toDAC(PagDTOBancheIstituti[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// The DAC-side collection forms skip loadUserLogCache and only delegate element by
		// element, keeping nulls in place.
		PagDACBancheIstituti[] tmp = new PagDACBancheIstituti[ dtos.length ];
		int i = 0;
		for ( PagDTOBancheIstituti item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACBancheIstituti> toDAC(List<PagDTOBancheIstituti> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACBancheIstituti> list = new ArrayList<PagDACBancheIstituti>( dtoList.size() );
		for ( PagDTOBancheIstituti item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACBancheIstituti> toDACList(PagDTOBancheIstituti[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACBancheIstituti> list = new ArrayList<PagDACBancheIstituti>( dtos.length );
		for ( PagDTOBancheIstituti item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACBancheIstituti[] toDACArray(List<PagDTOBancheIstituti> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACBancheIstituti[] tmp = new PagDACBancheIstituti[ dtoList.size() ];
		int i = 0;
		for ( PagDTOBancheIstituti item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Writes into the caller's dac and returns it; a null dto gives null with dac unchanged, and a
	 * null dac with a non-null dto throws NullPointerException.
	 */
	@Override
	public PagDACBancheIstituti copyFieldsFromDtoToDac(PagDTOBancheIstituti dto, PagDACBancheIstituti dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setCod( dto.getCod() );
		dac.setFlgCessato( dto.getFlgCessato() );
		dac.setDes( dto.getDes() );
		dac.setAbi( dto.getAbi() );
		dac.setCinabi( dto.getCinabi() );
		dac.setBic( dto.getBic() );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		// No resolveFakeProxy call follows here, unlike toDAC.
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
