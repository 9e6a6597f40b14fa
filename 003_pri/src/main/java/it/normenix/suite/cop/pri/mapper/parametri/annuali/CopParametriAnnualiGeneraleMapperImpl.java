/*
 * Converts CopDACParametriAnnuali records to CopDTOParametriAnnualiGenerale and back, covering
 * messages, audit fields, the year, four flags and three item references. Every collection method
 * null-checks its input and then hands each element to the single-object toDTO or toDAC, so the
 * per-record rules live only in those two methods. On the DAC-to-DTO side, each collection method
 * calls cdtMapper.loadUserLogCache once, before its loop, while the single-object toDTO never
 * does. copyFieldsFromDtoToDac repeats the toDAC field copy onto a DAC the caller supplies.
 */
package it.normenix.suite.cop.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnualiGenerale;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParametriAnnuali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between CopDACParametriAnnuali and CopDTOParametriAnnualiGenerale, in the form of the generated ones. */
public class CopParametriAnnualiGeneraleMapperImpl extends CopParametriAnnualiGeneraleMapper {

	/**
	 * Both helpers are looked up through Mappers.getMapper once, when this object is constructed;
	 * cdtMapper serves proxy resolution, user logs, references and the user log cache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public CopDTOParametriAnnualiGenerale toDTO(CopDACParametriAnnuali dac) throws WebException {
		if (dac == null) {
			return null;
		}
		CopDTOParametriAnnualiGenerale dto = new CopDTOParametriAnnualiGenerale();
		// A fresh DTO goes to resolveProxy together with the source. When the call returns a
		// non-null object, that object is returned unchanged and none of the copies below run.
		CopDTOParametriAnnualiGenerale target = (CopDTOParametriAnnualiGenerale) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// Creation and update users become user log DTOs; toDAC turns them back into Long ids with
		// resolve(..., Long.class).
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setAnno(dac.getAnno());
		dto.setFlgSabatoFestivo(dac.getFlgSabatoFestivo());
		dto.setFlgArrotondaEuro(dac.getFlgArrotondaEuro());
		dto.setFlgArrotondaEuroRavv(dac.getFlgArrotondaEuroRavv());
		dto.setFlgArrotondaEuroRimb(dac.getFlgArrotondaEuroRimb());
		// The three item references become lite key DTOs through the static toCdtDTOPkLite; toDAC
		// resolves them back into PagDACTipoVoci.
		dto.setTvCanonePub(CdtMapper.toCdtDTOPkLite(dac.getTvCanonePub()));
		dto.setTvCanoneOsa(CdtMapper.toCdtDTOPkLite(dac.getTvCanoneOsa()));
		dto.setTvCanoneMercato(CdtMapper.toCdtDTOPkLite(dac.getTvCanoneMercato()));
		// Runs after every field has been set, so it receives the fully populated DTO together
		// with its source.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public CopDTOParametriAnnualiGenerale[] toDTO(CopDACParametriAnnuali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		CopDTOParametriAnnualiGenerale[] result = new CopDTOParametriAnnualiGenerale[dacArray.length];
		// Called once per batch with the still-empty target and the whole source, before any
		// element is converted. Converting records one by one through toDTO never triggers it.
		cdtMapper.loadUserLogCache(result, dacArray);
		int i = 0;
		for (CopDACParametriAnnuali dac : dacArray) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOParametriAnnualiGenerale> toDTO(List<CopDACParametriAnnuali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOParametriAnnualiGenerale> list = new ArrayList<>(dacList.size());
		cdtMapper.loadUserLogCache(list, dacList);
		for (CopDACParametriAnnuali dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<CopDTOParametriAnnualiGenerale> toDTOList(CopDACParametriAnnuali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOParametriAnnualiGenerale> list = new ArrayList<>(dacArray.length);
		cdtMapper.loadUserLogCache(list, dacArray);
		for (CopDACParametriAnnuali dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOParametriAnnualiGenerale[] toDTOArray(List<CopDACParametriAnnuali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOParametriAnnualiGenerale[] result = new CopDTOParametriAnnualiGenerale[dacList.size()];
		cdtMapper.loadUserLogCache(result, dacList);
		int i = 0;
		for (CopDACParametriAnnuali dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public CopDACParametriAnnuali toDAC(CopDTOParametriAnnualiGenerale dto) throws WebException {
		if (dto == null) {
			return null;
		}
		CopDACParametriAnnuali dac = new CopDACParametriAnnuali();
		// Receives the empty DAC before any field is set; its return value is ignored and the
		// setters below always run.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setAnno(dto.getAnno());
		dac.setFlgSabatoFestivo(dto.getFlgSabatoFestivo());
		dac.setFlgArrotondaEuro(dto.getFlgArrotondaEuro());
		dac.setFlgArrotondaEuroRavv(dto.getFlgArrotondaEuroRavv());
		dac.setFlgArrotondaEuroRimb(dto.getFlgArrotondaEuroRimb());
		dac.setTvCanonePub(cdtMapper.resolve(dto.getTvCanonePub(), PagDACTipoVoci.class));
		dac.setTvCanoneOsa(cdtMapper.resolve(dto.getTvCanoneOsa(), PagDACTipoVoci.class));
		dac.setTvCanoneMercato(cdtMapper.resolve(dto.getTvCanoneMercato(), PagDACTipoVoci.class));
		return dac;
	}

	@Override
	public CopDACParametriAnnuali[] toDAC(CopDTOParametriAnnualiGenerale[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		CopDACParametriAnnuali[] result = new CopDACParametriAnnuali[dtoArray.length];
		int i = 0;
		for (CopDTOParametriAnnualiGenerale dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<CopDACParametriAnnuali> toDAC(List<CopDTOParametriAnnualiGenerale> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<CopDACParametriAnnuali> list = new ArrayList<>(dtoList.size());
		for (CopDTOParametriAnnualiGenerale dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<CopDACParametriAnnuali> toDACList(CopDTOParametriAnnualiGenerale[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<CopDACParametriAnnuali> list = new ArrayList<>(dtoArray.length);
		for (CopDTOParametriAnnualiGenerale dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public CopDACParametriAnnuali[] toDACArray(List<CopDTOParametriAnnualiGenerale> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		CopDACParametriAnnuali[] result = new CopDACParametriAnnuali[dtoList.size()];
		int i = 0;
		for (CopDTOParametriAnnualiGenerale dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public CopDACParametriAnnuali copyFieldsFromDtoToDac(CopDTOParametriAnnualiGenerale dto, CopDACParametriAnnuali dac) throws WebException {
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setAnno(dto.getAnno());
		dac.setFlgSabatoFestivo(dto.getFlgSabatoFestivo());
		dac.setFlgArrotondaEuro(dto.getFlgArrotondaEuro());
		dac.setFlgArrotondaEuroRavv(dto.getFlgArrotondaEuroRavv());
		dac.setFlgArrotondaEuroRimb(dto.getFlgArrotondaEuroRimb());
		dac.setTvCanonePub(cdtMapper.resolve(dto.getTvCanonePub(), PagDACTipoVoci.class));
		dac.setTvCanoneOsa(cdtMapper.resolve(dto.getTvCanoneOsa(), PagDACTipoVoci.class));
		dac.setTvCanoneMercato(cdtMapper.resolve(dto.getTvCanoneMercato(), PagDACTipoVoci.class));
		return dac;
	}
}
