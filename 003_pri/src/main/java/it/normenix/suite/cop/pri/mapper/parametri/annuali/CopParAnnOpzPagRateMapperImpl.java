/*
 * Converts instalment rows of a yearly payment option between CopDACParAnnOpzPagRate and
 * CopDTOParAnnOpzPagRate, including the insert and update log fields. On the DTO side, every
 * collection overload calls cdtMapper.loadUserLogCache once for the whole batch. Only after that
 * does it convert each row, and each row turns its user ids into user-log DTOs. The DAC side has
 * no such batch step. toDAC repeats the field list of copyFieldsFromDtoToDac instead of calling
 * it.
 */
package it.normenix.suite.cop.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParAnnOpzPagRate;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParAnnOpzPagRate;
import it.saga.pubblici.cop.CopDACParAnnOpzioniPag;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between CopDACParAnnOpzPagRate and CopDTOParAnnOpzPagRate, in the form of the generated ones. */
public class CopParAnnOpzPagRateMapperImpl extends CopParAnnOpzPagRateMapper {

	/**
	 * Created through MapStruct's Mappers factory. cdtMapper here also converts user logs,
	 * resolves references and hosts the batch cache call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for a null DAC, and returns the result of cdtMapper.resolveProxy unchanged when
	 * that result is non-null. Otherwise it copies the log fields, the instalment fields and the
	 * parent option.
	 */
	@Override
	public CopDTOParAnnOpzPagRate toDTO(CopDACParAnnOpzPagRate dac) throws WebException {
		if (dac == null) {
			return null;
		}
		CopDTOParAnnOpzPagRate dto = new CopDTOParAnnOpzPagRate();
		CopDTOParAnnOpzPagRate target = (CopDTOParAnnOpzPagRate) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// The inserting and updating user ids become user-log DTOs through the cdtMapper instance.
		// In the array and list overloads, loadUserLogCache has already run for the batch when
		// this line executes.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		// countUpd is copied directly here, but toDAC and copyFieldsFromDtoToDac do not set it
		// with a setter; they pass the pair to CdtMapper.resolveCountUpd.
		dto.setCountUpd(dac.getCountUpd());
		dto.setNumRata(dac.getNumRata());
		dto.setPercRata(dac.getPercRata());
		dto.setDataScadenza(dac.getDataScadenza());
		dto.setMaxDataScad(dac.getMaxDataScad());
		dto.setTipoRata(dac.getTipoRata());
		dto.setTipoScadenza(dac.getTipoScadenza());
		dto.setGiorniScadRata(dac.getGiorniScadRata());
		// Both the parent option's id and its reference are copied, as a plain value and as a
		// CdtDTOPkLite. The reverse methods set them separately, so changing one does not change
		// the other.
		dto.setIdParAnnOpzionePag(dac.getIdParAnnOpzionePag());
		dto.setParAnnOpzionePag(CdtMapper.toCdtDTOPkLite(dac.getParAnnOpzionePag()));
		// Runs after every field has been set, so it acts on the complete DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	/**
	 * loadUserLogCache gets the still-empty result array together with the source array, before
	 * the loop. So it runs once per batch, ahead of every per-row toCdtDTOUserLog call.
	 */
	@Override
	public CopDTOParAnnOpzPagRate[] toDTO(CopDACParAnnOpzPagRate[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		CopDTOParAnnOpzPagRate[] result = new CopDTOParAnnOpzPagRate[dacArray.length];
		cdtMapper.loadUserLogCache(result, dacArray);
		int i = 0;
		for (CopDACParAnnOpzPagRate dac : dacArray) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOParAnnOpzPagRate> toDTO(List<CopDACParAnnOpzPagRate> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOParAnnOpzPagRate> list = new ArrayList<>(dacList.size());
		// The list is still empty when handed to loadUserLogCache, and the rows are added only
		// afterwards by the loop.
		cdtMapper.loadUserLogCache(list, dacList);
		for (CopDACParAnnOpzPagRate dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<CopDTOParAnnOpzPagRate> toDTOList(CopDACParAnnOpzPagRate[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOParAnnOpzPagRate> list = new ArrayList<>(dacArray.length);
		cdtMapper.loadUserLogCache(list, dacArray);
		for (CopDACParAnnOpzPagRate dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOParAnnOpzPagRate[] toDTOArray(List<CopDACParAnnOpzPagRate> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOParAnnOpzPagRate[] result = new CopDTOParAnnOpzPagRate[dacList.size()];
		cdtMapper.loadUserLogCache(result, dacList);
		int i = 0;
		for (CopDACParAnnOpzPagRate dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	/**
	 * Fills a new DAC with the same steps as copyFieldsFromDtoToDac, line for line. A field added
	 * to or removed from one of the two must be changed in the other as well.
	 */
	@Override
	public CopDACParAnnOpzPagRate toDAC(CopDTOParAnnOpzPagRate dto) throws WebException {
		if (dto == null) {
			return null;
		}
		CopDACParAnnOpzPagRate dac = new CopDACParAnnOpzPagRate();
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		// The user-log DTOs are turned back into Long ids through cdtMapper.resolve with
		// Long.class as the target type.
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setNumRata(dto.getNumRata());
		dac.setPercRata(dto.getPercRata());
		dac.setDataScadenza(dto.getDataScadenza());
		dac.setMaxDataScad(dto.getMaxDataScad());
		dac.setTipoRata(dto.getTipoRata());
		dac.setTipoScadenza(dto.getTipoScadenza());
		dac.setGiorniScadRata(dto.getGiorniScadRata());
		dac.setIdParAnnOpzionePag(dto.getIdParAnnOpzionePag());
		dac.setParAnnOpzionePag(cdtMapper.resolve(dto.getParAnnOpzionePag(), CopDACParAnnOpzioniPag.class));
		return dac;
	}

	/**
	 * The DAC-direction collection overloads just convert element by element, with no user-log
	 * cache call. A null element produces a null entry in the same position.
	 */
	@Override
	public CopDACParAnnOpzPagRate[] toDAC(CopDTOParAnnOpzPagRate[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		CopDACParAnnOpzPagRate[] result = new CopDACParAnnOpzPagRate[dtoArray.length];
		int i = 0;
		for (CopDTOParAnnOpzPagRate dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<CopDACParAnnOpzPagRate> toDAC(List<CopDTOParAnnOpzPagRate> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<CopDACParAnnOpzPagRate> list = new ArrayList<>(dtoList.size());
		for (CopDTOParAnnOpzPagRate dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<CopDACParAnnOpzPagRate> toDACList(CopDTOParAnnOpzPagRate[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<CopDACParAnnOpzPagRate> list = new ArrayList<>(dtoArray.length);
		for (CopDTOParAnnOpzPagRate dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public CopDACParAnnOpzPagRate[] toDACArray(List<CopDTOParAnnOpzPagRate> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		CopDACParAnnOpzPagRate[] result = new CopDACParAnnOpzPagRate[dtoList.size()];
		int i = 0;
		for (CopDTOParAnnOpzPagRate dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	/**
	 * Writes into the given DAC and returns it. A null DTO gives null, and the given DAC stays
	 * unchanged.
	 */
	@Override
	public CopDACParAnnOpzPagRate copyFieldsFromDtoToDac(CopDTOParAnnOpzPagRate dto, CopDACParAnnOpzPagRate dac) throws WebException {
		if (dto == null) {
			return null;
		}
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		// Static CdtMapper.resolveCountUpd receives both objects instead of a setter call. It runs
		// after the proxy step and after the id and date copies.
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setNumRata(dto.getNumRata());
		dac.setPercRata(dto.getPercRata());
		dac.setDataScadenza(dto.getDataScadenza());
		dac.setMaxDataScad(dto.getMaxDataScad());
		dac.setTipoRata(dto.getTipoRata());
		dac.setTipoScadenza(dto.getTipoScadenza());
		dac.setGiorniScadRata(dto.getGiorniScadRata());
		dac.setIdParAnnOpzionePag(dto.getIdParAnnOpzionePag());
		dac.setParAnnOpzionePag(cdtMapper.resolve(dto.getParAnnOpzionePag(), CopDACParAnnOpzioniPag.class));
		return dac;
	}
}
