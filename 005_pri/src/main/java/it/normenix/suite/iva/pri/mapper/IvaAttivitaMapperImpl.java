/*
 * Converts activity records between IvaDACAttivita and IvaDTOAttivita in both directions, one at a
 * time or as arrays and lists. Every batch method hands each element to the single-item toDTO or
 * toDAC, so null handling and field rules live only in those two and in copyFieldsFromDtoToDac.
 * Reading an activity also converts its pro-rata through IvaProrataMapper, but writing one back
 * leaves the DAC's pro-rata alone. The DTO batches call loadUserLogCache once before looping, and
 * toDAC first gets its target from cdtMapper.lookup and then copies into it.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTOAttivita;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACAttivita;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACAttivita and IvaDTOAttivita; the yearly pro-rata are read through IvaProrataMapper and saved on their own.
 */
public class IvaAttivitaMapperImpl
	extends
		IvaAttivitaMapper {

	/**
	 * These helpers come from MapStruct's Mappers factory when the instance is built and serve
	 * every call on it; ivaProrataMapper is used only in the DAC-to-DTO direction.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final IvaProrataMapper ivaProrataMapper = Mappers.getMapper(IvaProrataMapper.class);

	@Override
	public IvaDTOAttivita toDTO(
		IvaDACAttivita dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTOAttivita ivaDTOAttivita = new IvaDTOAttivita();

		// When resolveProxy returns an object, that object is the result and no field below is
		// copied, so edits to this mapping only matter on the path where it returns null.
		IvaDTOAttivita target = cdtMapper.resolveProxy(ivaDTOAttivita, dac);
		if(target != null) {
			return target;
		}

		ivaDTOAttivita.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		ivaDTOAttivita.setCRUD( dac.getCRUD() );
		ivaDTOAttivita.setPkid( dac.getPkid() );
		ivaDTOAttivita.setDataIns( dac.getDataIns() );
		ivaDTOAttivita.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		ivaDTOAttivita.setDataUpd( dac.getDataUpd() );
		ivaDTOAttivita.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		ivaDTOAttivita.setCountUpd( dac.getCountUpd() );
		ivaDTOAttivita.setCod( dac.getCod() );
		ivaDTOAttivita.setDes( dac.getDes() );
		ivaDTOAttivita.setProrataDeducibile( dac.getProrataDeducibile() );
		ivaDTOAttivita.setDes2( dac.getDes2() );
		ivaDTOAttivita.setDes3( dac.getDes3() );
		ivaDTOAttivita.setApplicazione( dac.getApplicazione() );
		ivaDTOAttivita.setCodiceTrasco( dac.getCodiceTrasco() );
		// IvaProrataMapper turns each pro-rata's activity into a key reference only, so converting
		// an activity never leads back into this class.
		ivaDTOAttivita.setProrata( ivaProrataMapper.toDTO( dac.getProrata() ) );

		// Runs after every field is set, so it works on the fully filled DTO.
		CdtMapper.resolveToString(ivaDTOAttivita, dac);
		return ivaDTOAttivita;
	}

	@Override
	public IvaDTOAttivita[] toDTO(
		IvaDACAttivita[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTOAttivita[] tmp = new IvaDTOAttivita[dacs.length];
		// Runs once, with the still-empty array and the whole source, before any element is
		// converted. Example: three sources with the middle one null give an array of length 3
		// whose slot 1 is null, because toDTO(null) returns null.
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACAttivita item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDTOAttivita> toDTO(
		List<IvaDACAttivita> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTOAttivita> list = new ArrayList<>(dacs.size());
		// Same order as the array version: this runs before the loop, on the empty list. An empty
		// source gives an empty list, but a null source gives null.
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACAttivita item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTOAttivita> toDTOList(
		IvaDACAttivita[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTOAttivita> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACAttivita item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTOAttivita[] toDTOArray(
		List<IvaDACAttivita> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTOAttivita[] tmp = new IvaDTOAttivita[dacs.size()];
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACAttivita item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACAttivita toDAC(
		IvaDTOAttivita dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		// The result is the object cdtMapper.lookup returns for this DTO, with the DTO's fields
		// written into it by copyFieldsFromDtoToDac.
		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACAttivita.class));
	}

	@Override
	public IvaDACAttivita[] toDAC(
		IvaDTOAttivita[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		// Nothing is preloaded in this direction. Each element goes through toDAC on its own, and
		// null elements stay as null slots.
		IvaDACAttivita[] tmp = new IvaDACAttivita[dtos.length];
		int i = 0;
		for(IvaDTOAttivita item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACAttivita> toDAC(
		List<IvaDTOAttivita> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACAttivita> list = new ArrayList<>(dtos.size());
		for(IvaDTOAttivita item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACAttivita> toDACList(
		IvaDTOAttivita[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACAttivita> list = new ArrayList<>(dtos.length);
		for(IvaDTOAttivita item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACAttivita[] toDACArray(
		List<IvaDTOAttivita> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACAttivita[] tmp = new IvaDACAttivita[dtos.size()];
		int i = 0;
		for(IvaDTOAttivita item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACAttivita copyFieldsFromDtoToDac(
		IvaDTOAttivita dto,
		IvaDACAttivita dac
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
		// The user-log values on the DTO are turned back into Long ids by cdtMapper.resolve.
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setCod( dto.getCod() );
		dac.setDes( dto.getDes() );
		// prorataDeducibile is copied, but the pro-rata collection filled in toDTO is not written
		// back, so DTO edits to it never reach this DAC.
		dac.setProrataDeducibile( dto.getProrataDeducibile() );
		dac.setDes2( dto.getDes2() );
		dac.setDes3( dto.getDes3() );
		dac.setApplicazione( dto.getApplicazione() );
		dac.setCodiceTrasco( dto.getCodiceTrasco() );
		// Runs last, after countUpd has been copied, so whatever it does to the counter is what
		// the DAC keeps.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
