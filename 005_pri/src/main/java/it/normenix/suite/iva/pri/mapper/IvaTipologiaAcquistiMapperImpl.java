/*
 * Converts purchase-type records between DAC and DTO form, for single objects, arrays and lists in
 * both directions. Apart from the audit columns it copies only plain values: codes, descriptions,
 * an application value and a flag, with no nested entities. Collection methods call the
 * single-object toDTO or toDAC per element and keep input order. The DAC-to-DTO collections first
 * prime CdtMapper's user-log cache.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTOTipologiaAcquisti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACTipologiaAcquisti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACTipologiaAcquisti and IvaDTOTipologiaAcquisti field by field.
 */
public class IvaTipologiaAcquistiMapperImpl
	extends
		IvaTipologiaAcquistiMapper {

	/**
	 * Both helpers are created through MapStruct's Mappers.getMapper when the instance is built.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null in gives null out. A proxy result from resolveProxy wins over the copy, and otherwise
	 * the fresh DTO is filled and passed to resolveToString.
	 */
	@Override
	public IvaDTOTipologiaAcquisti toDTO(
		IvaDACTipologiaAcquisti dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTOTipologiaAcquisti ivaDTOTipologiaAcquisti = new IvaDTOTipologiaAcquisti();

		IvaDTOTipologiaAcquisti target = cdtMapper.resolveProxy(ivaDTOTipologiaAcquisti, dac);
		if(target != null) {
			return target;
		}

		ivaDTOTipologiaAcquisti.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		ivaDTOTipologiaAcquisti.setCRUD( dac.getCRUD() );
		ivaDTOTipologiaAcquisti.setPkid( dac.getPkid() );
		ivaDTOTipologiaAcquisti.setDataIns( dac.getDataIns() );
		// Insert and update user ids become user-log DTOs through the instance cdtMapper, the same
		// one whose cache the collection methods prime.
		ivaDTOTipologiaAcquisti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		ivaDTOTipologiaAcquisti.setDataUpd( dac.getDataUpd() );
		ivaDTOTipologiaAcquisti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		ivaDTOTipologiaAcquisti.setCountUpd( dac.getCountUpd() );
		ivaDTOTipologiaAcquisti.setCodiceTrasco( dac.getCodiceTrasco() );
		ivaDTOTipologiaAcquisti.setApplicazione( dac.getApplicazione() );
		ivaDTOTipologiaAcquisti.setFlgSignificato( dac.getFlgSignificato() );
		ivaDTOTipologiaAcquisti.setDes3( dac.getDes3() );
		ivaDTOTipologiaAcquisti.setDes2( dac.getDes2() );
		ivaDTOTipologiaAcquisti.setDes( dac.getDes() );
		ivaDTOTipologiaAcquisti.setCod( dac.getCod() );

		CdtMapper.resolveToString(ivaDTOTipologiaAcquisti, dac);
		return ivaDTOTipologiaAcquisti;
	}

	/**
	 * Array length matches the input. Null elements map to null entries, and an empty array yields
	 * an empty array.
	 */
	@Override
	public IvaDTOTipologiaAcquisti[] toDTO(
		IvaDACTipologiaAcquisti[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTOTipologiaAcquisti[] tmp = new IvaDTOTipologiaAcquisti[dacs.length];
		// Primed before the loop so that every toDTO(item) call can use it.
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACTipologiaAcquisti item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list is presized to the input size, and elements are appended in iteration order.
	 */
	@Override
	public List<IvaDTOTipologiaAcquisti> toDTO(
		List<IvaDACTipologiaAcquisti> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTOTipologiaAcquisti> list = new ArrayList<>(dacs.size());
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACTipologiaAcquisti item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTOTipologiaAcquisti> toDTOList(
		IvaDACTipologiaAcquisti[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTOTipologiaAcquisti> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACTipologiaAcquisti item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTOTipologiaAcquisti[] toDTOArray(
		List<IvaDACTipologiaAcquisti> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTOTipologiaAcquisti[] tmp = new IvaDTOTipologiaAcquisti[dacs.size()];
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACTipologiaAcquisti item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes onto the DAC returned by cdtMapper.lookup for this DTO, not onto a new instance.
	 */
	@Override
	public IvaDACTipologiaAcquisti toDAC(
		IvaDTOTipologiaAcquisti dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACTipologiaAcquisti.class));
	}

	/**
	 * No cache priming in this direction; each element goes through toDAC on its own.
	 */
	@Override
	public IvaDACTipologiaAcquisti[] toDAC(
		IvaDTOTipologiaAcquisti[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACTipologiaAcquisti[] tmp = new IvaDACTipologiaAcquisti[dtos.length];
		int i = 0;
		for(IvaDTOTipologiaAcquisti item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACTipologiaAcquisti> toDAC(
		List<IvaDTOTipologiaAcquisti> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACTipologiaAcquisti> list = new ArrayList<>(dtos.size());
		for(IvaDTOTipologiaAcquisti item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACTipologiaAcquisti> toDACList(
		IvaDTOTipologiaAcquisti[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACTipologiaAcquisti> list = new ArrayList<>(dtos.length);
		for(IvaDTOTipologiaAcquisti item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACTipologiaAcquisti[] toDACArray(
		List<IvaDTOTipologiaAcquisti> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACTipologiaAcquisti[] tmp = new IvaDACTipologiaAcquisti[dtos.size()];
		int i = 0;
		for(IvaDTOTipologiaAcquisti item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The DTO's own fields are written over the given DAC in a fixed order. resolveFakeProxy comes
	 * first, and resolveCountUpd comes last, after countUpd has been copied.
	 */
	@Override
	public IvaDACTipologiaAcquisti copyFieldsFromDtoToDac(
		IvaDTOTipologiaAcquisti dto,
		IvaDACTipologiaAcquisti dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		// User-log objects are reduced to Long ids with cdtMapper.resolve.
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setCodiceTrasco( dto.getCodiceTrasco() );
		dac.setApplicazione( dto.getApplicazione() );
		dac.setFlgSignificato( dto.getFlgSignificato() );
		dac.setDes3( dto.getDes3() );
		dac.setDes2( dto.getDes2() );
		dac.setDes( dto.getDes() );
		dac.setCod( dto.getCod() );
		// Placed after the countUpd copy, so it can adjust what was just set.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
