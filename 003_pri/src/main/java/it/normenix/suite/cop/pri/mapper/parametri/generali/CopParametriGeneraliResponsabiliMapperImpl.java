/*
 * Converts one general-parameters record between its data-access form (CopDACParametriGenerali)
 * and the DTO holding only the responsible-person settings, in both directions and for single
 * objects, arrays and lists. Going to the DTO, a proxy check can short-circuit the copy; otherwise
 * audit users become user-log DTOs, references to organisation-chart and user-role records become
 * lite primary-key DTOs, and plain fields are copied as they are. Going back, those references are
 * resolved into DAC objects of the matching class. Every batch method hands its element work to
 * the single-object method. The DTO-direction batch methods first warm a user-log cache so the
 * per-element calls can use it.
 */
package it.normenix.suite.cop.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGeneraliResponsabili;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParametriGenerali;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between CopDACParametriGenerali and CopDTOParametriGeneraliResponsabili, in the form of the generated ones. */
public class CopParametriGeneraliResponsabiliMapperImpl extends CopParametriGeneraliResponsabiliMapper {

	/**
	 * Held per mapper instance and used for the instance calls (proxy handling, user-log
	 * conversion, reference resolution); the static helpers are called on the CdtMapper class
	 * directly.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions, so the DTO and the DAC each get a
	 * container of their own type.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public CopDTOParametriGeneraliResponsabili toDTO(CopDACParametriGenerali dac) throws WebException {
		// A null DAC maps to null, so the batch methods below put null in the slot of each null
		// element instead of failing.
		if (dac == null) {
			return null;
		}
		CopDTOParametriGeneraliResponsabili dto = new CopDTOParametriGeneraliResponsabili();
		// The fresh DTO is offered to resolveProxy together with the source; the cast assumes that
		// whatever comes back is a CopDTOParametriGeneraliResponsabili.
		CopDTOParametriGeneraliResponsabili target = (CopDTOParametriGeneraliResponsabili) cdtMapper.resolveProxy(dto, dac);
		// When resolveProxy yields an object it is returned as is, and none of the field copies
		// below, including resolveToString, run for this call.
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// Audit user ids become user-log DTOs through the instance mapper, the one whose cache the
		// batch methods load before looping.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		// The update counter is copied raw here, while the reverse direction routes it through
		// CdtMapper.resolveCountUpd.
		dto.setCountUpd(dac.getCountUpd());
		// For each of the three responsible groups (ordinary, measure, cancellation) the raw
		// function and user ids are copied next to the reference objects, so the DTO carries both
		// forms.
		dto.setIdRespUffOrdFunzione(dac.getIdRespUffOrdFunzione());
		dto.setIdRespUffOrdUtente(dac.getIdRespUffOrdUtente());
		// Each reference object is reduced by the static CdtMapper.toCdtDTOPkLite; the reverse
		// mapping turns it back into an OrgDACOrganigramma or a UtrDACUtentiruoli.
		dto.setRespUffOrdFunzione(CdtMapper.toCdtDTOPkLite(dac.getRespUffOrdFunzione()));
		dto.setRespUffOrdUtente(CdtMapper.toCdtDTOPkLite(dac.getRespUffOrdUtente()));
		dto.setRespUffOrdDesCarica(dac.getRespUffOrdDesCarica());
		dto.setRespUffOrdLeggeFirma(dac.getRespUffOrdLeggeFirma());
		dto.setInformativaPrivacyOrd(dac.getInformativaPrivacyOrd());
		dto.setIdRespUffProvvFunzione(dac.getIdRespUffProvvFunzione());
		dto.setIdRespUffProvvUtente(dac.getIdRespUffProvvUtente());
		dto.setRespUffProvvFunzione(CdtMapper.toCdtDTOPkLite(dac.getRespUffProvvFunzione()));
		dto.setRespUffProvvUtente(CdtMapper.toCdtDTOPkLite(dac.getRespUffProvvUtente()));
		dto.setRespUffProvvDesCarica(dac.getRespUffProvvDesCarica());
		dto.setRespUffProvvLeggeFirma(dac.getRespUffProvvLeggeFirma());
		dto.setRespProcProvvDesCarica(dac.getRespProcProvvDesCarica());
		dto.setRespProcProvvLeggeFirma(dac.getRespProcProvvLeggeFirma());
		dto.setFlgStampaRespProcProvv(dac.getFlgStampaRespProcProvv());
		dto.setInformativaPrivacyProvv(dac.getInformativaPrivacyProvv());
		dto.setIdRespUffAnnullFunzione(dac.getIdRespUffAnnullFunzione());
		dto.setIdRespUffAnnullUtente(dac.getIdRespUffAnnullUtente());
		dto.setRespUffAnnullFunzione(CdtMapper.toCdtDTOPkLite(dac.getRespUffAnnullFunzione()));
		dto.setRespUffAnnullUtente(CdtMapper.toCdtDTOPkLite(dac.getRespUffAnnullUtente()));
		dto.setRespUffAnnullDesCarica(dac.getRespUffAnnullDesCarica());
		dto.setRespUffAnnullLeggeFirma(dac.getRespUffAnnullLeggeFirma());
		// Runs after every setter, so resolveToString sees the fully populated DTO beside its
		// source.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public CopDTOParametriGeneraliResponsabili[] toDTO(CopDACParametriGenerali[] dacArray) throws WebException {
		// A null array gives null, while an empty array gives an empty array after the cache call.
		if (dacArray == null) {
			return null;
		}
		CopDTOParametriGeneraliResponsabili[] result = new CopDTOParametriGeneraliResponsabili[dacArray.length];
		// The cache is loaded for the whole batch before any element is converted, because the
		// per-element toCdtDTOUserLog calls come after it; moving it into or after the loop would
		// lose that ordering.
		cdtMapper.loadUserLogCache(result, dacArray);
		int i = 0;
		for (CopDACParametriGenerali dac : dacArray) {
			// Output order follows input order, and i runs in step with the loop. For example,
			// three DACs with a null in the middle give a length-3 array with result[1] null.
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOParametriGeneraliResponsabili> toDTO(List<CopDACParametriGenerali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOParametriGeneraliResponsabili> list = new ArrayList<>(dacList.size());
		// Same cache-then-convert order as the array variant; the list is sized from the input and
		// filled by add, so its size equals the input's.
		cdtMapper.loadUserLogCache(list, dacList);
		for (CopDACParametriGenerali dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<CopDTOParametriGeneraliResponsabili> toDTOList(CopDACParametriGenerali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOParametriGeneraliResponsabili> list = new ArrayList<>(dacArray.length);
		// Array in, list out; besides the container type this behaves like the array-to-array
		// variant.
		cdtMapper.loadUserLogCache(list, dacArray);
		for (CopDACParametriGenerali dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOParametriGeneraliResponsabili[] toDTOArray(List<CopDACParametriGenerali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOParametriGeneraliResponsabili[] result = new CopDTOParametriGeneraliResponsabili[dacList.size()];
		// List in, array out; the array is sized from dacList.size() before the loop, so the index
		// never passes its end.
		cdtMapper.loadUserLogCache(result, dacList);
		int i = 0;
		for (CopDACParametriGenerali dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public CopDACParametriGenerali toDAC(CopDTOParametriGeneraliResponsabili dto) throws WebException {
		// A null DTO maps to null; the batch toDAC methods rely on this for null elements.
		if (dto == null) {
			return null;
		}
		CopDACParametriGenerali dac = new CopDACParametriGenerali();
		// Called before any field is set and its result is not inspected, so, unlike toDTO, the
		// mapping below goes on whatever resolveFakeProxy does.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		// Audit user log DTOs are resolved back to plain Long ids.
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		// The update counter is set by the static helper from both objects instead of a direct
		// copy.
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setIdRespUffOrdFunzione(dto.getIdRespUffOrdFunzione());
		dac.setIdRespUffOrdUtente(dto.getIdRespUffOrdUtente());
		// Function references resolve to OrgDACOrganigramma, and the user references on the
		// following lines resolve to UtrDACUtentiruoli; the same pairing repeats for the measure
		// and cancellation groups.
		dac.setRespUffOrdFunzione(cdtMapper.resolve(dto.getRespUffOrdFunzione(), OrgDACOrganigramma.class));
		dac.setRespUffOrdUtente(cdtMapper.resolve(dto.getRespUffOrdUtente(), UtrDACUtentiruoli.class));
		dac.setRespUffOrdDesCarica(dto.getRespUffOrdDesCarica());
		dac.setRespUffOrdLeggeFirma(dto.getRespUffOrdLeggeFirma());
		dac.setInformativaPrivacyOrd(dto.getInformativaPrivacyOrd());
		dac.setIdRespUffProvvFunzione(dto.getIdRespUffProvvFunzione());
		dac.setIdRespUffProvvUtente(dto.getIdRespUffProvvUtente());
		dac.setRespUffProvvFunzione(cdtMapper.resolve(dto.getRespUffProvvFunzione(), OrgDACOrganigramma.class));
		dac.setRespUffProvvUtente(cdtMapper.resolve(dto.getRespUffProvvUtente(), UtrDACUtentiruoli.class));
		dac.setRespUffProvvDesCarica(dto.getRespUffProvvDesCarica());
		dac.setRespUffProvvLeggeFirma(dto.getRespUffProvvLeggeFirma());
		dac.setRespProcProvvDesCarica(dto.getRespProcProvvDesCarica());
		dac.setRespProcProvvLeggeFirma(dto.getRespProcProvvLeggeFirma());
		dac.setFlgStampaRespProcProvv(dto.getFlgStampaRespProcProvv());
		dac.setInformativaPrivacyProvv(dto.getInformativaPrivacyProvv());
		dac.setIdRespUffAnnullFunzione(dto.getIdRespUffAnnullFunzione());
		dac.setIdRespUffAnnullUtente(dto.getIdRespUffAnnullUtente());
		dac.setRespUffAnnullFunzione(cdtMapper.resolve(dto.getRespUffAnnullFunzione(), OrgDACOrganigramma.class));
		dac.setRespUffAnnullUtente(cdtMapper.resolve(dto.getRespUffAnnullUtente(), UtrDACUtentiruoli.class));
		dac.setRespUffAnnullDesCarica(dto.getRespUffAnnullDesCarica());
		dac.setRespUffAnnullLeggeFirma(dto.getRespUffAnnullLeggeFirma());
		return dac;
	}

	@Override
	public CopDACParametriGenerali[] toDAC(CopDTOParametriGeneraliResponsabili[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		// The DAC-direction batches load no user-log cache, since toDAC only resolves user logs to
		// Long ids.
		CopDACParametriGenerali[] result = new CopDACParametriGenerali[dtoArray.length];
		int i = 0;
		for (CopDTOParametriGeneraliResponsabili dto : dtoArray) {
			// Each element goes through toDAC, so null elements become null entries in the same
			// position.
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<CopDACParametriGenerali> toDAC(List<CopDTOParametriGeneraliResponsabili> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		// Capacity comes from the input size; the list ends with one entry per input element.
		List<CopDACParametriGenerali> list = new ArrayList<>(dtoList.size());
		for (CopDTOParametriGeneraliResponsabili dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<CopDACParametriGenerali> toDACList(CopDTOParametriGeneraliResponsabili[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		// Array in, list out, with the same per-element behaviour as the other DAC batches.
		List<CopDACParametriGenerali> list = new ArrayList<>(dtoArray.length);
		for (CopDTOParametriGeneraliResponsabili dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public CopDACParametriGenerali[] toDACArray(List<CopDTOParametriGeneraliResponsabili> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		// Sized up front from dtoList.size() and filled by a counter that advances once per
		// element.
		CopDACParametriGenerali[] result = new CopDACParametriGenerali[dtoList.size()];
		int i = 0;
		for (CopDTOParametriGeneraliResponsabili dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public CopDACParametriGenerali copyFieldsFromDtoToDac(CopDTOParametriGeneraliResponsabili dto, CopDACParametriGenerali dac) throws WebException {
		// With a null DTO nothing is written and null is returned, leaving the given DAC
		// untouched.
		if (dto == null) {
			return null;
		}
		// The DAC must be non-null here. Unlike toDAC it gets no resolveFakeProxy call, and every
		// mapped field, messages and pkid included, is overwritten even when the DTO value is
		// null.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setIdRespUffOrdFunzione(dto.getIdRespUffOrdFunzione());
		dac.setIdRespUffOrdUtente(dto.getIdRespUffOrdUtente());
		dac.setRespUffOrdFunzione(cdtMapper.resolve(dto.getRespUffOrdFunzione(), OrgDACOrganigramma.class));
		dac.setRespUffOrdUtente(cdtMapper.resolve(dto.getRespUffOrdUtente(), UtrDACUtentiruoli.class));
		dac.setRespUffOrdDesCarica(dto.getRespUffOrdDesCarica());
		dac.setRespUffOrdLeggeFirma(dto.getRespUffOrdLeggeFirma());
		dac.setInformativaPrivacyOrd(dto.getInformativaPrivacyOrd());
		dac.setIdRespUffProvvFunzione(dto.getIdRespUffProvvFunzione());
		dac.setIdRespUffProvvUtente(dto.getIdRespUffProvvUtente());
		dac.setRespUffProvvFunzione(cdtMapper.resolve(dto.getRespUffProvvFunzione(), OrgDACOrganigramma.class));
		dac.setRespUffProvvUtente(cdtMapper.resolve(dto.getRespUffProvvUtente(), UtrDACUtentiruoli.class));
		dac.setRespUffProvvDesCarica(dto.getRespUffProvvDesCarica());
		dac.setRespUffProvvLeggeFirma(dto.getRespUffProvvLeggeFirma());
		dac.setRespProcProvvDesCarica(dto.getRespProcProvvDesCarica());
		dac.setRespProcProvvLeggeFirma(dto.getRespProcProvvLeggeFirma());
		dac.setFlgStampaRespProcProvv(dto.getFlgStampaRespProcProvv());
		dac.setInformativaPrivacyProvv(dto.getInformativaPrivacyProvv());
		dac.setIdRespUffAnnullFunzione(dto.getIdRespUffAnnullFunzione());
		dac.setIdRespUffAnnullUtente(dto.getIdRespUffAnnullUtente());
		dac.setRespUffAnnullFunzione(cdtMapper.resolve(dto.getRespUffAnnullFunzione(), OrgDACOrganigramma.class));
		dac.setRespUffAnnullUtente(cdtMapper.resolve(dto.getRespUffAnnullUtente(), UtrDACUtentiruoli.class));
		dac.setRespUffAnnullDesCarica(dto.getRespUffAnnullDesCarica());
		dac.setRespUffAnnullLeggeFirma(dto.getRespUffAnnullLeggeFirma());
		// Returns the same DAC instance that was passed in, now updated, not a copy.
		return dac;
	}
}
