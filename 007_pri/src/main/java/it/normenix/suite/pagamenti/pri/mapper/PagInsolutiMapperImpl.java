/*
 * Converts PagDACInsoluti records and PagDTOInsoluti objects into each other, singly or in arrays
 * and lists. The rata property has its own pair of helpers at the end, which copy only pkid,
 * messages and CRUD and apply the same proxy steps as the top-level methods. The sollecito
 * references and the insert and update user ids go through cdtMapper. The collection methods
 * convert element by element through toDTO or toDAC, and only the DTO-bound ones call
 * loadUserLogCache first.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTORate;
import it.normenix.suite.pagamenti.pri.dto.PagDTOInsoluti;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACInsoluti;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagDACSolleciti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACInsoluti and PagDTOInsoluti in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagInsolutiMapperImpl extends PagInsolutiMapper {

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOInsoluti toDTO(PagDACInsoluti dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOInsoluti target = new PagDTOInsoluti();
		// Proxy early return: if resolveProxy gives a non-null result, the target is returned
		// before rata, the references or any other property is copied.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		// The nested rata is built by pagDACRateToPagDTORate, which runs its own resolveProxy
		// check on the rate. A rate that takes that early return yields a DTO rate whose pkid,
		// messages and CRUD were not copied.
		target.setRata( pagDACRateToPagDTORate( dac.getRata() ) );
		target.setSollecito( cdtMapper.toCdtDTOPkLite( dac.getSollecito() ) );
		target.setDocSollecito( cdtMapper.toCdtDTOPkLite( dac.getDocSollecito() ) );
		target.setDataRilevamento( dac.getDataRilevamento() );
		target.setImporto( dac.getImporto() );
		target.setDataIns( dac.getDataIns() );
		// Both user ids pass through toCdtDTOUserLog; in the batch methods, loadUserLogCache has
		// already run for the whole input before these per-item calls.
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOInsoluti[] toDTO(PagDACInsoluti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOInsoluti[] tmp = new PagDTOInsoluti[ dacs.length ];
		// One loadUserLogCache call per batch, with the empty result array, ahead of every toDTO
		// call. An input of 0 elements still makes the call and returns an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACInsoluti item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOInsoluti> toDTO(List<PagDACInsoluti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOInsoluti> list = new ArrayList<PagDTOInsoluti>( dacList.size() );
		// Same batch-first call, here with the empty list presized to the input.
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACInsoluti item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOInsoluti> toDTOList(PagDACInsoluti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOInsoluti> list = new ArrayList<PagDTOInsoluti>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACInsoluti item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOInsoluti[] toDTOArray(List<PagDACInsoluti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOInsoluti[] tmp = new PagDTOInsoluti[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACInsoluti item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACInsoluti toDAC(PagDTOInsoluti dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACInsoluti target = new PagDACInsoluti();
		// Rata goes back through pagDTORateToPagDACRate, which ends with its own resolveFakeProxy
		// on the rate pair before this method's final resolveFakeProxy on the outer pair.
		target.setRata( pagDTORateToPagDACRate( dto.getRata() ) );
		target.setSollecito( cdtMapper.resolve( dto.getSollecito(), PagDACSolleciti.class ) );
		target.setDocSollecito( cdtMapper.resolve( dto.getDocSollecito(), PagDACDocTestata.class ) );
		target.setDataRilevamento( dto.getDataRilevamento() );
		target.setImporto( dto.getImporto() );
		target.setDataIns( dto.getDataIns() );
		// resolve with Long.class produces the Long value that the DAC setter takes; the update
		// user id below is handled the same way.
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

	@Override
	public PagDACInsoluti[] toDAC(PagDTOInsoluti[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// DAC-bound batches make no loadUserLogCache call. Each slot i gets toDAC of input slot i,
		// so a null element stays null at the same index.
		PagDACInsoluti[] tmp = new PagDACInsoluti[ dtos.length ];
		int i = 0;
		for ( PagDTOInsoluti item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACInsoluti> toDAC(List<PagDTOInsoluti> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACInsoluti> list = new ArrayList<PagDACInsoluti>( dtoList.size() );
		for ( PagDTOInsoluti item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACInsoluti> toDACList(PagDTOInsoluti[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACInsoluti> list = new ArrayList<PagDACInsoluti>( dtos.length );
		for ( PagDTOInsoluti item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACInsoluti[] toDACArray(List<PagDTOInsoluti> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACInsoluti[] tmp = new PagDACInsoluti[ dtoList.size() ];
		int i = 0;
		for ( PagDTOInsoluti item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Fills the caller's dac in place and returns it; for a null dto it returns null without
	 * touching dac, and otherwise dac must be non-null. Rata is set to a newly built PagDACRate,
	 * or to null when the DTO rata is null. No outer resolveFakeProxy runs, unlike toDAC.
	 */
	@Override
	public PagDACInsoluti copyFieldsFromDtoToDac(PagDTOInsoluti dto, PagDACInsoluti dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setRata( pagDTORateToPagDACRate( dto.getRata() ) );
		dac.setSollecito( cdtMapper.resolve( dto.getSollecito(), PagDACSolleciti.class ) );
		dac.setDocSollecito( cdtMapper.resolve( dto.getDocSollecito(), PagDACDocTestata.class ) );
		dac.setDataRilevamento( dto.getDataRilevamento() );
		dac.setImporto( dto.getImporto() );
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

	/**
	 * Copies only pkid, messages and CRUD of the rate, after the same proxy early return as toDTO,
	 * then calls resolveToString on the pair.
	 */
	protected PagDTORate pagDACRateToPagDTORate(PagDACRate pagDACRate) throws WebException {
		if ( pagDACRate == null ) {
			return null;
		}

		PagDTORate pagDTORate = new PagDTORate();
		if ( cdtMapper.resolveProxy(pagDTORate, pagDACRate) != null ) { return pagDTORate; }
		pagDTORate.setPkid( pagDACRate.getPkid() );
		pagDTORate.setMessages( msgMessagesMapper.toMsgDTOContainer( pagDACRate.getMessages() ) );
		pagDTORate.setCRUD( pagDACRate.getCRUD() );
		CdtMapper.resolveToString( pagDTORate, pagDACRate );

		return pagDTORate;
	}

	/**
	 * Reverse of the helper above: a new PagDACRate gets pkid, messages and CRUD, then
	 * resolveFakeProxy runs on the pair. A null rate maps to null.
	 */
	protected PagDACRate pagDTORateToPagDACRate(PagDTORate pagDTORate) throws WebException {
		if ( pagDTORate == null ) {
			return null;
		}

		PagDACRate pagDACRate = new PagDACRate();
		pagDACRate.setPkid( pagDTORate.getPkid() );
		pagDACRate.setMessages( msgMessagesMapper.toMsgDacContainer( pagDTORate.getMessages() ) );
		pagDACRate.setCRUD( pagDTORate.getCRUD() );
		cdtMapper.resolveFakeProxy( pagDTORate, pagDACRate );

		return pagDACRate;
	}
}
