/*
 * Converts rate-option records between PraDACOpzioniRate and PraDTOOpzioniRate in both directions,
 * one field at a time. Each record also carries a reference to a PraDACOpzioniPag. That reference
 * leaves through CdtMapper.toCdtDTOPkLite and comes back through cdtMapper.resolve with
 * PraDACOpzioniPag.class. The array and list variants only null-check, then loop over the
 * single-object converters in input order. The four DAC-to-DTO variants first call
 * cdtMapper.loadUserLogCache once. Each single converter finishes with a CdtMapper call made after
 * every field is set.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOOpzioniRate;
import it.saga.pubblici.pratiche.PraDACOpzioniPag;
import it.saga.pubblici.pratiche.PraDACOpzioniRate;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraOpzioniRateMapperImpl extends PraOpzioniRateMapper {

	/**
	 * Helper that handles proxies, user-log ids, lookup and the praOpzioniPag reference, taken
	 * from MapStruct's Mappers factory at construction.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in each direction instead of sharing it between DAC and DTO.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PraDTOOpzioniRate toDTO(PraDACOpzioniRate dac)
			throws WebException {

		// A null DAC maps to null, and the batch loops keep that null at the element's position.
		if (dac == null) {
			return null;
		}

		PraDTOOpzioniRate praDTOOpzioniRate = new PraDTOOpzioniRate();
		PraDTOOpzioniRate target;

		// If resolveProxy returns a non-null object for the fresh DTO and this DAC, that object is
		// returned and no field below is copied. New fields added below are therefore skipped on
		// that path.
		if ((target = cdtMapper.resolveProxy(praDTOOpzioniRate, dac)) != null) {
			return target;
		}
		praDTOOpzioniRate.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		praDTOOpzioniRate.setCRUD(dac.getCRUD());
		praDTOOpzioniRate.setPkid(dac.getPkid());
		praDTOOpzioniRate.setDataIns(dac.getDataIns());
		// Turns the Long insert-user id into a user-log value; toDAC reverses this with
		// resolve(..., Long.class).
		praDTOOpzioniRate.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		praDTOOpzioniRate.setDataUpd(dac.getDataUpd());
		praDTOOpzioniRate.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		praDTOOpzioniRate.setCountUpd(dac.getCountUpd());
		// The related payment option is carried over only in the form CdtMapper.toCdtDTOPkLite
		// returns, not as a full DTO; toDAC rebuilds a PraDACOpzioniPag from it.
		praDTOOpzioniRate.setPraOpzioniPag(CdtMapper.toCdtDTOPkLite(dac.getPraOpzioniPag()));
		praDTOOpzioniRate.setTipo(dac.getTipo());
		praDTOOpzioniRate.setNumrat(dac.getNumrat());
		praDTOOpzioniRate.setNgg(dac.getNgg());
		praDTOOpzioniRate.setTipoGg(dac.getTipoGg());
		praDTOOpzioniRate.setPercrat(dac.getPercrat());
		praDTOOpzioniRate.setTipdat(dac.getTipdat());
		praDTOOpzioniRate.setApplicazione(dac.getApplicazione());
		praDTOOpzioniRate.setCodiceTrasco(dac.getCodiceTrasco());

		// Runs after the last copy so that it works on the complete DTO and DAC pair.
		CdtMapper.resolveToString(praDTOOpzioniRate, dac);

		return praDTOOpzioniRate;
	}

	@Override
	public PraDTOOpzioniRate[] toDTO(PraDACOpzioniRate[] dacs)
			throws WebException {
		if (dacs == null) {
			return null;
		}
		PraDTOOpzioniRate[] praDTOOpzioniRateTmp = new PraDTOOpzioniRate[dacs.length];
		// One call with the empty target array and the whole source, made before any element is
		// converted. For example, two DACs produce one such call and then two toDTO calls.
		cdtMapper.loadUserLogCache(praDTOOpzioniRateTmp, dacs);
		int i = 0;
		for (PraDACOpzioniRate praDACOpzioniRate : dacs) {
			praDTOOpzioniRateTmp[i] = toDTO(praDACOpzioniRate);
			i++;
		}
		return praDTOOpzioniRateTmp;
	}

	@Override
	public List<PraDTOOpzioniRate> toDTO(List<PraDACOpzioniRate> dacList)
			throws WebException {
		if (dacList == null) {
			return null;
		}
		// The size only sets the initial capacity; entries arrive through add, so the list ends
		// with exactly one entry per source element.
		List<PraDTOOpzioniRate> list = new ArrayList<>(dacList.size());
		cdtMapper.loadUserLogCache(list, dacList);
		for (PraDACOpzioniRate praDACOpzioniRate : dacList) {
			list.add(toDTO(praDACOpzioniRate));
		}
		return list;
	}

	@Override
	public List<PraDTOOpzioniRate> toDTOList(PraDACOpzioniRate[] dacs)
			throws WebException {
		if (dacs == null) {
			return null;
		}
		List<PraDTOOpzioniRate> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (PraDACOpzioniRate praDACOpzioniRate : dacs) {
			list.add(toDTO(praDACOpzioniRate));
		}
		return list;
	}

	@Override
	public PraDTOOpzioniRate[] toDTOArray(List<PraDACOpzioniRate> dacList)
			throws WebException {
		if (dacList == null) {
			return null;
		}
		PraDTOOpzioniRate[] praDTOOpzioniRateTmp = new PraDTOOpzioniRate[dacList.size()];
		cdtMapper.loadUserLogCache(praDTOOpzioniRateTmp, dacList);
		int i = 0;
		for (PraDACOpzioniRate praDACOpzioniRate : dacList) {
			praDTOOpzioniRateTmp[i] = toDTO(praDACOpzioniRate);
			i++;
		}
		return praDTOOpzioniRateTmp;
	}

	@Override
	public PraDACOpzioniRate toDAC(PraDTOOpzioniRate dto)
			throws WebException {
		if (dto == null) {
			return null;
		}
		// Starts from the object cdtMapper.lookup returns rather than a new instance. Values it
		// already holds remain unless replaced below.
		PraDACOpzioniRate praDACOpzioniRate = cdtMapper.lookup(dto, PraDACOpzioniRate.class);
		// Comes before the copies, so any listed field it sets is replaced by the dto value that
		// follows.
		cdtMapper.resolveFakeProxy(dto, praDACOpzioniRate);
		praDACOpzioniRate.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		praDACOpzioniRate.setPkid(dto.getPkid());
		praDACOpzioniRate.setCRUD(dto.getCRUD());
		praDACOpzioniRate.setDataIns(dto.getDataIns());
		praDACOpzioniRate.setDataUpd(dto.getDataUpd());
		praDACOpzioniRate.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		praDACOpzioniRate.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		praDACOpzioniRate.setCountUpd(dto.getCountUpd());
		// The DTO's reference is resolved back to a PraDACOpzioniPag object through cdtMapper,
		// mirroring toCdtDTOPkLite in toDTO.
		praDACOpzioniRate.setPraOpzioniPag(cdtMapper.resolve(dto.getPraOpzioniPag(), PraDACOpzioniPag.class));
		praDACOpzioniRate.setTipo(dto.getTipo());
		praDACOpzioniRate.setNumrat(dto.getNumrat());
		praDACOpzioniRate.setNgg(dto.getNgg());
		praDACOpzioniRate.setTipoGg(dto.getTipoGg());
		praDACOpzioniRate.setPercrat(dto.getPercrat());
		praDACOpzioniRate.setTipdat(dto.getTipdat());
		praDACOpzioniRate.setApplicazione(dto.getApplicazione());
		praDACOpzioniRate.setCodiceTrasco(dto.getCodiceTrasco());

		// Runs after countUpd has been copied from the dto, so it acts on that value in the
		// populated DAC.
		CdtMapper.resolveCountUpd(dto, praDACOpzioniRate);

		return praDACOpzioniRate;
	}

	@Override
	public PraDACOpzioniRate[] toDAC(PraDTOOpzioniRate[] dtos)
			throws WebException {
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache step in this direction; each slot i receives toDAC of the i-th dto.
		PraDACOpzioniRate[] praDACOpzioniRateTmp = new PraDACOpzioniRate[dtos.length];
		int i = 0;
		for (PraDTOOpzioniRate praDTOOpzioniRate : dtos) {
			praDACOpzioniRateTmp[i] = toDAC(praDTOOpzioniRate);
			i++;
		}
		return praDACOpzioniRateTmp;
	}

	@Override
	public List<PraDACOpzioniRate> toDAC(List<PraDTOOpzioniRate> dtoList)
			throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<PraDACOpzioniRate> list = new ArrayList<>(dtoList.size());
		for (PraDTOOpzioniRate praDTOOpzioniRate : dtoList) {
			list.add(toDAC(praDTOOpzioniRate));
		}
		return list;
	}

	@Override
	public List<PraDACOpzioniRate> toDACList(PraDTOOpzioniRate[] dtos)
			throws WebException {
		if (dtos == null) {
			return null;
		}
		List<PraDACOpzioniRate> list = new ArrayList<>(dtos.length);
		for (PraDTOOpzioniRate praDTOOpzioniRate : dtos) {
			list.add(toDAC(praDTOOpzioniRate));
		}
		return list;
	}

	@Override
	public PraDACOpzioniRate[] toDACArray(List<PraDTOOpzioniRate> dtoList)
			throws WebException {
		if (dtoList == null) {
			return null;
		}
		PraDACOpzioniRate[] praDACOpzioniRateTmp = new PraDACOpzioniRate[dtoList.size()];
		int i = 0;
		for (PraDTOOpzioniRate praDTOOpzioniRate : dtoList) {
			praDACOpzioniRateTmp[i] = toDAC(praDTOOpzioniRate);
			i++;
		}
		return praDACOpzioniRateTmp;
	}

	@Override
	public PraDACOpzioniRate copyFieldsFromDtoToDac(PraDTOOpzioniRate dto, PraDACOpzioniRate dac)
			throws WebException {
		// A null dto returns null, not the given dac, and nothing is written into that dac.
		if (dto == null) {
			return null;
		}
		// No lookup here: the caller's dac is updated in place with the same fields as toDAC,
		// including the resolved praOpzioniPag reference, and then returned.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setPraOpzioniPag(cdtMapper.resolve(dto.getPraOpzioniPag(), PraDACOpzioniPag.class));
		dac.setTipo(dto.getTipo());
		dac.setNumrat(dto.getNumrat());
		dac.setNgg(dto.getNgg());
		dac.setTipoGg(dto.getTipoGg());
		dac.setPercrat(dto.getPercrat());
		dac.setTipdat(dto.getTipdat());
		dac.setApplicazione(dto.getApplicazione());
		dac.setCodiceTrasco(dto.getCodiceTrasco());

		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}
}
