/*
 * Converts global register rows between IvaDACRegistriGlobali and IvaDTORegistriGlobali, one at a
 * time or as arrays and lists, with every field copied inline in both directions. Audit data, such
 * as insert and update dates, user ids, countUpd, CRUD and messages, goes through cdtMapper and
 * msgMessagesMapper. The period and payment values (anno, periodicita, periodo, dates, saldo,
 * note) are copied directly. Reading first asks cdtMapper.resolveProxy for a ready DTO, and
 * writing fills the DAC returned by cdtMapper.lookup, with resolveFakeProxy before the copy and
 * resolveCountUpd after it.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriGlobali;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACRegistriGlobali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACRegistriGlobali and IvaDTORegistriGlobali field by field.
 */
public class IvaRegistriGlobaliMapperImpl
	extends
		IvaRegistriGlobaliMapper {

	/**
	 * Helpers come from MapStruct's Mappers factory and are the only state of this mapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public IvaDTORegistriGlobali toDTO(
		IvaDACRegistriGlobali dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTORegistriGlobali ivaDTORegistriGlobali = new IvaDTORegistriGlobali();

		// A non-null result is returned in place of the new DTO, so no field is copied for it.
		IvaDTORegistriGlobali target = cdtMapper.resolveProxy(ivaDTORegistriGlobali, dac);
		if(target != null) {
			return target;
		}

		// Messages use toMsgDTOContainer in this direction and toMsgDacContainer on the way back.
		ivaDTORegistriGlobali.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		ivaDTORegistriGlobali.setCRUD( dac.getCRUD() );
		ivaDTORegistriGlobali.setPkid( dac.getPkid() );
		ivaDTORegistriGlobali.setDataIns( dac.getDataIns() );
		// A user id becomes the user-log object built by cdtMapper, and copyFieldsFromDtoToDac
		// resolves it back to a Long.
		ivaDTORegistriGlobali.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		ivaDTORegistriGlobali.setDataUpd( dac.getDataUpd() );
		ivaDTORegistriGlobali.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		ivaDTORegistriGlobali.setCountUpd( dac.getCountUpd() );
		// Period, dates, saldo and note pass through unchanged in both directions, because this
		// entity has no references to resolve.
		ivaDTORegistriGlobali.setAnno( dac.getAnno() );
		ivaDTORegistriGlobali.setPeriodicita( dac.getPeriodicita() );
		ivaDTORegistriGlobali.setPeriodo( dac.getPeriodo() );
		ivaDTORegistriGlobali.setDataInizio( dac.getDataInizio() );
		ivaDTORegistriGlobali.setDataFine( dac.getDataFine() );
		ivaDTORegistriGlobali.setDataCalcolo( dac.getDataCalcolo() );
		ivaDTORegistriGlobali.setSaldo( dac.getSaldo() );
		ivaDTORegistriGlobali.setDataVersamento( dac.getDataVersamento() );
		ivaDTORegistriGlobali.setNote( dac.getNote() );

		// This is called after all setters, and only on the path where resolveProxy returned null.
		CdtMapper.resolveToString(ivaDTORegistriGlobali, dac);
		return ivaDTORegistriGlobali;
	}

	@Override
	public IvaDTORegistriGlobali[] toDTO(
		IvaDACRegistriGlobali[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriGlobali[] tmp = new IvaDTORegistriGlobali[dacs.length];
		// The cache call runs once, before the loop, on the unfilled output and the full input.
		// For two inputs the result has two slots in the same order, and a null element stays
		// null.
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistriGlobali item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDTORegistriGlobali> toDTO(
		List<IvaDACRegistriGlobali> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		// The list is sized to the input and then filled in input order through the single-item
		// toDTO.
		List<IvaDTORegistriGlobali> list = new ArrayList<>(dacs.size());
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistriGlobali item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTORegistriGlobali> toDTOList(
		IvaDACRegistriGlobali[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTORegistriGlobali> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistriGlobali item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTORegistriGlobali[] toDTOArray(
		List<IvaDACRegistriGlobali> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriGlobali[] tmp = new IvaDTORegistriGlobali[dacs.size()];
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistriGlobali item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACRegistriGlobali toDAC(
		IvaDTORegistriGlobali dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		// lookup supplies the DAC for IvaDACRegistriGlobali, and the DTO's values are then copied
		// onto it.
		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACRegistriGlobali.class));
	}

	@Override
	public IvaDACRegistriGlobali[] toDAC(
		IvaDTORegistriGlobali[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		// The DAC-direction batches skip loadUserLogCache and map each element through the
		// single-item toDAC.
		IvaDACRegistriGlobali[] tmp = new IvaDACRegistriGlobali[dtos.length];
		int i = 0;
		for(IvaDTORegistriGlobali item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACRegistriGlobali> toDAC(
		List<IvaDTORegistriGlobali> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistriGlobali> list = new ArrayList<>(dtos.size());
		for(IvaDTORegistriGlobali item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACRegistriGlobali> toDACList(
		IvaDTORegistriGlobali[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistriGlobali> list = new ArrayList<>(dtos.length);
		for(IvaDTORegistriGlobali item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACRegistriGlobali[] toDACArray(
		List<IvaDTORegistriGlobali> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACRegistriGlobali[] tmp = new IvaDACRegistriGlobali[dtos.size()];
		int i = 0;
		for(IvaDTORegistriGlobali item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACRegistriGlobali copyFieldsFromDtoToDac(
		IvaDTORegistriGlobali dto,
		IvaDACRegistriGlobali dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		// This runs before the DAC receives any value.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		// The DTO's user-log values are resolved to Long ids for the DAC.
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setAnno( dto.getAnno() );
		dac.setPeriodicita( dto.getPeriodicita() );
		dac.setPeriodo( dto.getPeriodo() );
		dac.setDataInizio( dto.getDataInizio() );
		dac.setDataFine( dto.getDataFine() );
		dac.setDataCalcolo( dto.getDataCalcolo() );
		dac.setSaldo( dto.getSaldo() );
		dac.setDataVersamento( dto.getDataVersamento() );
		dac.setNote( dto.getNote() );
		// This runs after every field, including the countUpd copied above, has been set.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
