/*
 * Converts corrispettivi register rows between IvaDACRegistriCorr and IvaDTORegistriCorr, one at a
 * time or as arrays and lists, copying every field inline without the shared register helper. On
 * the DTO side, user ids become user-log objects through cdtMapper and the sezionale and IVA
 * references become pk-lite values. The way back resolves them to Long, IvaDACRegistriSezionali
 * and IvaDACIva. Reading first asks cdtMapper.resolveProxy for a ready result, and writing fills
 * the DAC returned by cdtMapper.lookup.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriCorr;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.iva.IvaDACRegistriCorr;
import it.saga.pubblici.iva.IvaDACRegistriSezionali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACRegistriCorr and IvaDTORegistriCorr; the document's data are filled by the connector.
 */
public class IvaRegistriCorrMapperImpl
	extends
		IvaRegistriCorrMapper {

	/**
	 * Both helpers are obtained from MapStruct's Mappers factory, and this class holds no other
	 * state.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public IvaDTORegistriCorr toDTO(
		IvaDACRegistriCorr dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTORegistriCorr ivaDTORegistriCorr = new IvaDTORegistriCorr();

		// When resolveProxy returns a non-null value it becomes the result, and the fields below
		// and resolveToString are skipped.
		IvaDTORegistriCorr target = cdtMapper.resolveProxy(ivaDTORegistriCorr, dac);
		if(target != null) {
			return target;
		}

		ivaDTORegistriCorr.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		ivaDTORegistriCorr.setCRUD( dac.getCRUD() );
		ivaDTORegistriCorr.setPkid( dac.getPkid() );
		ivaDTORegistriCorr.setDataIns( dac.getDataIns() );
		// The DAC holds a plain user id, while the DTO receives what toCdtDTOUserLog builds from
		// it, and copyFieldsFromDtoToDac turns it back into a Long.
		ivaDTORegistriCorr.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		ivaDTORegistriCorr.setDataUpd( dac.getDataUpd() );
		ivaDTORegistriCorr.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		ivaDTORegistriCorr.setCountUpd( dac.getCountUpd() );
		// toCdtDTOPkLite is static on CdtMapper, unlike the instance calls used for user logs and
		// messages.
		ivaDTORegistriCorr.setRegistroSezionale( CdtMapper.toCdtDTOPkLite( dac.getRegistroSezionale() ) );
		ivaDTORegistriCorr.setNumProgressivo( dac.getNumProgressivo() );
		ivaDTORegistriCorr.setIva( CdtMapper.toCdtDTOPkLite( dac.getIva() ) );
		ivaDTORegistriCorr.setImponibile( dac.getImponibile() );
		ivaDTORegistriCorr.setImposta( dac.getImposta() );

		// This runs only after every field is set, so it sees the fully populated DTO.
		CdtMapper.resolveToString(ivaDTORegistriCorr, dac);
		return ivaDTORegistriCorr;
	}

	@Override
	public IvaDTORegistriCorr[] toDTO(
		IvaDACRegistriCorr[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriCorr[] tmp = new IvaDTORegistriCorr[dacs.length];
		// It is called once, before the loop, with the empty output array and the whole input.
		// Elements keep their positions, and a null input element becomes a null entry.
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistriCorr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDTORegistriCorr> toDTO(
		List<IvaDACRegistriCorr> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		// Capacity is preset to the input size, and the single-item toDTO handles each element in
		// order.
		List<IvaDTORegistriCorr> list = new ArrayList<>(dacs.size());
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistriCorr item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTORegistriCorr> toDTOList(
		IvaDACRegistriCorr[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTORegistriCorr> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistriCorr item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTORegistriCorr[] toDTOArray(
		List<IvaDACRegistriCorr> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriCorr[] tmp = new IvaDTORegistriCorr[dacs.size()];
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistriCorr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACRegistriCorr toDAC(
		IvaDTORegistriCorr dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		// The target DAC comes from cdtMapper.lookup for IvaDACRegistriCorr, and
		// copyFieldsFromDtoToDac overwrites its fields.
		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACRegistriCorr.class));
	}

	@Override
	public IvaDACRegistriCorr[] toDAC(
		IvaDTORegistriCorr[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		// Conversions toward the DAC do not call loadUserLogCache, and each element goes through
		// the single-item toDAC.
		IvaDACRegistriCorr[] tmp = new IvaDACRegistriCorr[dtos.length];
		int i = 0;
		for(IvaDTORegistriCorr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACRegistriCorr> toDAC(
		List<IvaDTORegistriCorr> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistriCorr> list = new ArrayList<>(dtos.size());
		for(IvaDTORegistriCorr item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACRegistriCorr> toDACList(
		IvaDTORegistriCorr[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistriCorr> list = new ArrayList<>(dtos.length);
		for(IvaDTORegistriCorr item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACRegistriCorr[] toDACArray(
		List<IvaDTORegistriCorr> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACRegistriCorr[] tmp = new IvaDACRegistriCorr[dtos.size()];
		int i = 0;
		for(IvaDTORegistriCorr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACRegistriCorr copyFieldsFromDtoToDac(
		IvaDTORegistriCorr dto,
		IvaDACRegistriCorr dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		// This runs before any DAC field is written, which is why it comes ahead of the copies.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		// Each user-log value is resolved to a Long, the type the DAC stores.
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		// References are resolved to the concrete DAC classes, mirroring the pk-lite values
		// produced in toDTO.
		dac.setRegistroSezionale( cdtMapper.resolve( dto.getRegistroSezionale(), IvaDACRegistriSezionali.class ) );
		dac.setNumProgressivo( dto.getNumProgressivo() );
		dac.setIva( cdtMapper.resolve( dto.getIva(), IvaDACIva.class ) );
		dac.setImponibile( dto.getImponibile() );
		dac.setImposta( dto.getImposta() );
		// This runs last, after countUpd and every other field have been copied from the DTO.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
