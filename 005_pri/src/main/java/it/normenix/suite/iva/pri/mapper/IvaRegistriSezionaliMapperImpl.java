/*
 * Converts one register row per sezionale between its persistence form (DAC) and its transfer form
 * (DTO), in both directions and for single objects, arrays and lists. Every collection method
 * delegates each element to the single-object toDTO or toDAC, so the null, proxy and reference
 * rules live in two places: toDTO and copyFieldsFromDtoToDac. User ids and the sezionale go
 * through CdtMapper and messages through MsgMessagesMapper. DAC-to-DTO collections prime
 * CdtMapper's user-log cache before converting any element; DTO-to-DAC collections do not.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriSezionali;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACRegistriSezionali;
import it.saga.pubblici.pagamenti.PagDACSezionali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACRegistriSezionali and IvaDTORegistriSezionali; the sezionale is a reference.
 */
public class IvaRegistriSezionaliMapperImpl
	extends
		IvaRegistriSezionaliMapper {

	/**
	 * Helper mappers come from MapStruct's Mappers.getMapper, so each instance of this class gets
	 * its own CdtMapper and MsgMessagesMapper rather than injected shared ones.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null DAC gives null. Otherwise a fresh DTO is created, offered to resolveProxy, and filled
	 * field by field only when no proxy result comes back.
	 */
	@Override
	public IvaDTORegistriSezionali toDTO(
		IvaDACRegistriSezionali dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTORegistriSezionali ivaDTORegistriSezionali = new IvaDTORegistriSezionali();

		// When resolveProxy returns a non-null object, that object is returned as it is, and none
		// of the field copies or resolveToString below run.
		IvaDTORegistriSezionali target = cdtMapper.resolveProxy(ivaDTORegistriSezionali, dac);
		if(target != null) {
			return target;
		}

		ivaDTORegistriSezionali.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		ivaDTORegistriSezionali.setCRUD( dac.getCRUD() );
		ivaDTORegistriSezionali.setPkid( dac.getPkid() );
		ivaDTORegistriSezionali.setDataIns( dac.getDataIns() );
		ivaDTORegistriSezionali.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		ivaDTORegistriSezionali.setDataUpd( dac.getDataUpd() );
		ivaDTORegistriSezionali.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		ivaDTORegistriSezionali.setCountUpd( dac.getCountUpd() );
		// The sezionale becomes a lite primary-key reference through the static toCdtDTOPkLite,
		// not a fully mapped sezionale. copyFieldsFromDtoToDac turns it back into a
		// PagDACSezionali.
		ivaDTORegistriSezionali.setSezionale( CdtMapper.toCdtDTOPkLite( dac.getSezionale() ) );
		ivaDTORegistriSezionali.setVendite( dac.getVendite() );
		ivaDTORegistriSezionali.setVenditeIndetr( dac.getVenditeIndetr() );
		ivaDTORegistriSezionali.setCorrispettivi( dac.getCorrispettivi() );
		ivaDTORegistriSezionali.setAcquisti( dac.getAcquisti() );
		ivaDTORegistriSezionali.setAcquistiIndetr( dac.getAcquistiIndetr() );
		ivaDTORegistriSezionali.setProrataIndetr( dac.getProrataIndetr() );
		ivaDTORegistriSezionali.setCompensazione( dac.getCompensazione() );
		ivaDTORegistriSezionali.setSaldo( dac.getSaldo() );
		ivaDTORegistriSezionali.setNumIniAcq( dac.getNumIniAcq() );
		ivaDTORegistriSezionali.setNumIniVen( dac.getNumIniVen() );
		ivaDTORegistriSezionali.setNumIniCor( dac.getNumIniCor() );
		ivaDTORegistriSezionali.setPaginaIniAcq( dac.getPaginaIniAcq() );
		ivaDTORegistriSezionali.setPaginaIniVen( dac.getPaginaIniVen() );
		ivaDTORegistriSezionali.setPaginaIniCor( dac.getPaginaIniCor() );

		// Runs after every field is set, so it works on the completed DTO and its source DAC.
		CdtMapper.resolveToString(ivaDTORegistriSezionali, dac);
		return ivaDTORegistriSezionali;
	}

	/**
	 * Output keeps the input's length and order. A null element comes back as a null entry,
	 * because toDTO(null) returns null, and an empty array gives an empty array.
	 */
	@Override
	public IvaDTORegistriSezionali[] toDTO(
		IvaDACRegistriSezionali[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriSezionali[] tmp = new IvaDTORegistriSezionali[dacs.length];
		// Called once with the whole empty target and the source before the loop. Whatever it
		// prepares is in place before any toDTO(item) calls toCdtDTOUserLog for the insert and
		// update users.
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistriSezionali item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDTORegistriSezionali> toDTO(
		List<IvaDACRegistriSezionali> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTORegistriSezionali> list = new ArrayList<>(dacs.size());
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistriSezionali item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTORegistriSezionali> toDTOList(
		IvaDACRegistriSezionali[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTORegistriSezionali> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistriSezionali item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTORegistriSezionali[] toDTOArray(
		List<IvaDACRegistriSezionali> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriSezionali[] tmp = new IvaDTORegistriSezionali[dacs.size()];
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistriSezionali item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The target DAC is the one cdtMapper.lookup finds for this DTO, and it is filled in by
	 * copyFieldsFromDtoToDac. The new values therefore land on that object rather than on a blank
	 * one.
	 */
	@Override
	public IvaDACRegistriSezionali toDAC(
		IvaDTORegistriSezionali dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACRegistriSezionali.class));
	}

	/**
	 * Unlike the DTO direction, the DAC collection methods prime no user-log cache. Each element
	 * goes straight to toDAC, and null elements stay null.
	 */
	@Override
	public IvaDACRegistriSezionali[] toDAC(
		IvaDTORegistriSezionali[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACRegistriSezionali[] tmp = new IvaDACRegistriSezionali[dtos.length];
		int i = 0;
		for(IvaDTORegistriSezionali item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACRegistriSezionali> toDAC(
		List<IvaDTORegistriSezionali> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistriSezionali> list = new ArrayList<>(dtos.size());
		for(IvaDTORegistriSezionali item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACRegistriSezionali> toDACList(
		IvaDTORegistriSezionali[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistriSezionali> list = new ArrayList<>(dtos.length);
		for(IvaDTORegistriSezionali item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACRegistriSezionali[] toDACArray(
		List<IvaDTORegistriSezionali> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACRegistriSezionali[] tmp = new IvaDACRegistriSezionali[dtos.size()];
		int i = 0;
		for(IvaDTORegistriSezionali item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACRegistriSezionali copyFieldsFromDtoToDac(
		IvaDTORegistriSezionali dto,
		IvaDACRegistriSezionali dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		// resolveFakeProxy runs on the pair before any field is written, so every copy below
		// applies to the DAC as it stands after that call.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		// DTO user logs are reduced back to Long ids through cdtMapper.resolve, the reverse of
		// toCdtDTOUserLog in toDTO.
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		// The lite sezionale reference from the DTO is resolved into a PagDACSezionali instance.
		dac.setSezionale( cdtMapper.resolve( dto.getSezionale(), PagDACSezionali.class ) );
		dac.setVendite( dto.getVendite() );
		dac.setVenditeIndetr( dto.getVenditeIndetr() );
		dac.setCorrispettivi( dto.getCorrispettivi() );
		dac.setAcquisti( dto.getAcquisti() );
		dac.setAcquistiIndetr( dto.getAcquistiIndetr() );
		dac.setProrataIndetr( dto.getProrataIndetr() );
		dac.setCompensazione( dto.getCompensazione() );
		dac.setSaldo( dto.getSaldo() );
		dac.setNumIniAcq( dto.getNumIniAcq() );
		dac.setNumIniVen( dto.getNumIniVen() );
		dac.setNumIniCor( dto.getNumIniCor() );
		dac.setPaginaIniAcq( dto.getPaginaIniAcq() );
		dac.setPaginaIniVen( dto.getPaginaIniVen() );
		dac.setPaginaIniCor( dto.getPaginaIniCor() );
		// Runs last, after countUpd has been copied from the DTO, so it sees both the DTO's count
		// and the value just written to the DAC.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
