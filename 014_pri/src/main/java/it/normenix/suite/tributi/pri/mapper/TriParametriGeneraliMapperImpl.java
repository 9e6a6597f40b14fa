/*
 * Converts TriDACParametriGenerali objects to TriDTOParametriGenerali and back, singly or as
 * arrays and lists, and also copies DTO values onto an existing DAC. Besides plain values and
 * flags, the record holds references typed PagDACCausali, OrgDACOrganigramma, MesDACEsiti,
 * MesDACAnagrafiche and MesDACTipiAtto on the DAC side. Toward the DTO each reference is reduced
 * with the static CdtMapper.toCdtDTOPkLite; toward the DAC it is rebuilt with cdtMapper.resolve,
 * which is told the DAC class to produce. The collection overloads allocate a container of the
 * input's length and delegate once per element, in order, calling loadUserLogCache first only in
 * the DTO direction.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOParametriGenerali;
import it.saga.pubblici.messiComunali.MesDACAnagrafiche;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.messiComunali.MesDACTipiAtto;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.tributi.TriDACParametriGenerali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACParametriGenerali and TriDTOParametriGenerali, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriParametriGeneraliMapperImpl extends TriParametriGeneraliMapper
{

	/**
	 * Obtained from MapStruct's Mappers factory when this mapper is constructed; serves the proxy
	 * check, user-stamp conversions, reference resolution and the user-log cache for every call on
	 * this instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container both ways, toMsgDTOContainer toward the DTO and
	 * toMsgDacContainer toward the DAC.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOParametriGenerali toDTO(TriDACParametriGenerali dac) throws WebException
	{
		// A null source gives null, so the collection overloads keep null elements as nulls at the
		// same index.
		if (dac == null) {
			return null;
		}
		TriDTOParametriGenerali triDTOParametriGenerali = new TriDTOParametriGenerali();
		// resolveProxy sees the empty DTO and the source; a non-null answer is returned at once
		// and skips every copy below, references included.
		TriDTOParametriGenerali target = cdtMapper.resolveProxy(triDTOParametriGenerali, dac);
		if (target != null) {
			return target;
		}
		triDTOParametriGenerali.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOParametriGenerali.setCRUD(dac.getCRUD());
		triDTOParametriGenerali.setPkid(dac.getPkid());
		triDTOParametriGenerali.setDataIns(dac.getDataIns());
		// User stamps are converted with the instance method toCdtDTOUserLog, whereas the
		// reference fields below use the static toCdtDTOPkLite.
		triDTOParametriGenerali.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOParametriGenerali.setDataUpd(dac.getDataUpd());
		triDTOParametriGenerali.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOParametriGenerali.setCountUpd(dac.getCountUpd());
		triDTOParametriGenerali.setFlgIgnoreNomLookupAn1(dac.getFlgIgnoreNomLookupAn1());
		// The same static call handles every reference type in this method; on the way back the
		// DAC type is given again by the class literal passed to resolve in toDAC.
		triDTOParametriGenerali.setCausaleRateizzazioni(CdtMapper.toCdtDTOPkLite(dac.getCausaleRateizzazioni()));
		triDTOParametriGenerali.setCausaleDocFittizi(CdtMapper.toCdtDTOPkLite(dac.getCausaleDocFittizi()));
		triDTOParametriGenerali.setFunzioneResp(CdtMapper.toCdtDTOPkLite(dac.getFunzioneResp()));
		triDTOParametriGenerali.setNomeLibreria(dac.getNomeLibreria());
		// ContoCorrente, the two Intestatario values, Iban and the print flags are copied
		// verbatim, with no format check on any of these strings.
		triDTOParametriGenerali.setContoCorrente(dac.getContoCorrente());
		triDTOParametriGenerali.setIntestatarioCc1(dac.getIntestatarioCc1());
		triDTOParametriGenerali.setIntestatarioCc2(dac.getIntestatarioCc2());
		triDTOParametriGenerali.setIban(dac.getIban());
		triDTOParametriGenerali.setFlgStampaSfondoBol(dac.getFlgStampaSfondoBol());
		triDTOParametriGenerali.setFlgStampaCcIntestatario(dac.getFlgStampaCcIntestatario());
		triDTOParametriGenerali.setFlgStampaIban(dac.getFlgStampaIban());
		triDTOParametriGenerali.setFlgCalcolaSpeseNotificaRtz(dac.getFlgCalcolaSpeseNotificaRtz());
		triDTOParametriGenerali.setFlgCalcolaInteressiInizialiRtz(dac.getFlgCalcolaInteressiInizialiRtz());
		// The SpeseNotifica amounts and NumMaxGiorniCalcoloInteressiInizialiRtz are copied as they
		// are; no range or sign check is made here.
		triDTOParametriGenerali.setSpeseNotificaRes(dac.getSpeseNotificaRes());
		triDTOParametriGenerali.setNumMaxGiorniCalcoloInteressiInizialiRtz(dac.getNumMaxGiorniCalcoloInteressiInizialiRtz());
		triDTOParametriGenerali.setSpeseNotificaNonRes(dac.getSpeseNotificaNonRes());
		triDTOParametriGenerali.setSpeseNotificaResEst(dac.getSpeseNotificaResEst());
		triDTOParametriGenerali.setSpeseNotificaPec(dac.getSpeseNotificaPec());
		triDTOParametriGenerali.setTipoNomDittaIndXF24(dac.getTipoNomDittaIndXF24());
		triDTOParametriGenerali.setFlgConsideraPlicoGiacenteComeNotificato(dac.getFlgConsideraPlicoGiacenteComeNotificato());
		triDTOParametriGenerali.setFlgRegistraNotifichePecAuto(dac.getFlgRegistraNotifichePecAuto());
		// The four EsitoNotifica references all take the same conversion, and toDAC turns all four
		// back as MesDACEsiti.
		triDTOParametriGenerali.setEsitoNotificaRes(CdtMapper.toCdtDTOPkLite(dac.getEsitoNotificaRes()));
		triDTOParametriGenerali.setEsitoNotificaNonRes(CdtMapper.toCdtDTOPkLite(dac.getEsitoNotificaNonRes()));
		triDTOParametriGenerali.setEsitoNotificaResEst(CdtMapper.toCdtDTOPkLite(dac.getEsitoNotificaResEst()));
		triDTOParametriGenerali.setEsitoNotificaPec(CdtMapper.toCdtDTOPkLite(dac.getEsitoNotificaPec()));
		// EnteNotMessi and TipoAttoNotMessi are rebuilt in toDAC as MesDACAnagrafiche and
		// MesDACTipiAtto respectively.
		triDTOParametriGenerali.setEnteNotMessi(CdtMapper.toCdtDTOPkLite(dac.getEnteNotMessi()));
		triDTOParametriGenerali.setTipoAttoNotMessi(CdtMapper.toCdtDTOPkLite(dac.getTipoAttoNotMessi()));
		triDTOParametriGenerali.setFlgPassaSanzioniAllErede(dac.getFlgPassaSanzioniAllErede());
		triDTOParametriGenerali.setFlgPassaInteressiAllErede(dac.getFlgPassaInteressiAllErede());
		triDTOParametriGenerali.setFlgPassaSpeseAllErede(dac.getFlgPassaSpeseAllErede());
		triDTOParametriGenerali.setFlgShowPropPosTrib(dac.getFlgShowPropPosTrib());
		// Called after all fields, references included, are set, so it works on the complete DTO.
		CdtMapper.resolveToString(triDTOParametriGenerali, dac);
		return triDTOParametriGenerali;
	}

	@Override
	public TriDTOParametriGenerali[] toDTO(TriDACParametriGenerali[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The empty target array, already dacs.length long, is handed with all sources to
		// loadUserLogCache before any element is converted; for two DACs, slots 0 and 1 are then
		// filled in order.
		TriDTOParametriGenerali[] tmp = new TriDTOParametriGenerali[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACParametriGenerali item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOParametriGenerali> toDTO(List<TriDACParametriGenerali> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Starts empty, with capacity as a hint only; an empty input still makes the cache call
		// and returns an empty list, not null.
		List<TriDTOParametriGenerali> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACParametriGenerali item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOParametriGenerali> toDTOList(TriDACParametriGenerali[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Array input, list output: the cache call again sees the empty list before the first
		// toDTO.
		List<TriDTOParametriGenerali> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACParametriGenerali item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOParametriGenerali[] toDTOArray(List<TriDACParametriGenerali> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized from dacs.size() up front; i advances once per element, so the i-th element of the
		// list's iteration lands in slot i.
		TriDTOParametriGenerali[] tmp = new TriDTOParametriGenerali[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACParametriGenerali item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACParametriGenerali toDAC(TriDTOParametriGenerali dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check or cache call in this direction; every call builds a new DAC and copies
		// every field.
		TriDACParametriGenerali d = new TriDACParametriGenerali();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User stamps come back through resolve with Long as the target type, pairing with
		// toCdtDTOUserLog in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFlgIgnoreNomLookupAn1(dto.getFlgIgnoreNomLookupAn1());
		// The class literal given to resolve decides which DAC type is produced; if a reference's
		// DAC type changes, the literal must change both here and in copyFieldsFromDtoToDac.
		d.setCausaleRateizzazioni(cdtMapper.resolve(dto.getCausaleRateizzazioni(), PagDACCausali.class));
		d.setCausaleDocFittizi(cdtMapper.resolve(dto.getCausaleDocFittizi(), PagDACCausali.class));
		d.setFunzioneResp(cdtMapper.resolve(dto.getFunzioneResp(), OrgDACOrganigramma.class));
		d.setNomeLibreria(dto.getNomeLibreria());
		d.setContoCorrente(dto.getContoCorrente());
		d.setIntestatarioCc1(dto.getIntestatarioCc1());
		d.setIntestatarioCc2(dto.getIntestatarioCc2());
		d.setIban(dto.getIban());
		d.setFlgStampaSfondoBol(dto.getFlgStampaSfondoBol());
		d.setFlgStampaCcIntestatario(dto.getFlgStampaCcIntestatario());
		d.setFlgStampaIban(dto.getFlgStampaIban());
		d.setFlgCalcolaSpeseNotificaRtz(dto.getFlgCalcolaSpeseNotificaRtz());
		d.setFlgCalcolaInteressiInizialiRtz(dto.getFlgCalcolaInteressiInizialiRtz());
		d.setSpeseNotificaRes(dto.getSpeseNotificaRes());
		d.setNumMaxGiorniCalcoloInteressiInizialiRtz(dto.getNumMaxGiorniCalcoloInteressiInizialiRtz());
		d.setSpeseNotificaNonRes(dto.getSpeseNotificaNonRes());
		d.setSpeseNotificaResEst(dto.getSpeseNotificaResEst());
		d.setSpeseNotificaPec(dto.getSpeseNotificaPec());
		d.setTipoNomDittaIndXF24(dto.getTipoNomDittaIndXF24());
		d.setFlgConsideraPlicoGiacenteComeNotificato(dto.getFlgConsideraPlicoGiacenteComeNotificato());
		d.setFlgRegistraNotifichePecAuto(dto.getFlgRegistraNotifichePecAuto());
		// All four EsitoNotifica references resolve to MesDACEsiti, mirroring the single
		// toCdtDTOPkLite call each got in toDTO.
		d.setEsitoNotificaRes(cdtMapper.resolve(dto.getEsitoNotificaRes(), MesDACEsiti.class));
		d.setEsitoNotificaNonRes(cdtMapper.resolve(dto.getEsitoNotificaNonRes(), MesDACEsiti.class));
		d.setEsitoNotificaResEst(cdtMapper.resolve(dto.getEsitoNotificaResEst(), MesDACEsiti.class));
		d.setEsitoNotificaPec(cdtMapper.resolve(dto.getEsitoNotificaPec(), MesDACEsiti.class));
		d.setEnteNotMessi(cdtMapper.resolve(dto.getEnteNotMessi(), MesDACAnagrafiche.class));
		d.setTipoAttoNotMessi(cdtMapper.resolve(dto.getTipoAttoNotMessi(), MesDACTipiAtto.class));
		d.setFlgPassaSanzioniAllErede(dto.getFlgPassaSanzioniAllErede());
		d.setFlgPassaInteressiAllErede(dto.getFlgPassaInteressiAllErede());
		d.setFlgPassaSpeseAllErede(dto.getFlgPassaSpeseAllErede());
		d.setFlgShowPropPosTrib(dto.getFlgShowPropPosTrib());
		// Runs after countUpd and all other fields are copied, so it sees the complete DAC with
		// the DTO's count already set.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACParametriGenerali[] toDAC(TriDTOParametriGenerali[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-direction overloads make no loadUserLogCache call; each element simply goes
		// through toDAC, and a null element stays null.
		TriDACParametriGenerali[] tmp = new TriDACParametriGenerali[dtos.length];
		int i = 0;
		for (TriDTOParametriGenerali item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACParametriGenerali> toDAC(List<TriDTOParametriGenerali> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Result size equals input size, and an empty list yields an empty list.
		List<TriDACParametriGenerali> list = new ArrayList<>(dtos.size());
		for (TriDTOParametriGenerali item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACParametriGenerali> toDACList(TriDTOParametriGenerali[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACParametriGenerali> list = new ArrayList<>(dtos.length);
		for (TriDTOParametriGenerali item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACParametriGenerali[] toDACArray(List<TriDTOParametriGenerali> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Sized from dtos.size() before the loop; the i-th element reached by the iterator goes to
		// slot i.
		TriDACParametriGenerali[] tmp = new TriDACParametriGenerali[dtos.size()];
		int i = 0;
		for (TriDTOParametriGenerali item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACParametriGenerali copyFieldsFromDtoToDac(TriDTOParametriGenerali dto, TriDACParametriGenerali dac) throws WebException
	{
		// A null dto returns null without touching dac; for a non-null dto, dac must not be null,
		// since its setters are called directly.
		if (dto == null) {
			return null;
		}
		// Overwrites every listed field of the given DAC, pkid and CRUD included; a null value in
		// the DTO replaces what the DAC held.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setFlgIgnoreNomLookupAn1(dto.getFlgIgnoreNomLookupAn1());
		// Must stay in step with toDAC: the same field list and the same class literals are
		// repeated here, and a field added to one method is not copied by the other.
		dac.setCausaleRateizzazioni(cdtMapper.resolve(dto.getCausaleRateizzazioni(), PagDACCausali.class));
		dac.setCausaleDocFittizi(cdtMapper.resolve(dto.getCausaleDocFittizi(), PagDACCausali.class));
		dac.setFunzioneResp(cdtMapper.resolve(dto.getFunzioneResp(), OrgDACOrganigramma.class));
		dac.setNomeLibreria(dto.getNomeLibreria());
		dac.setContoCorrente(dto.getContoCorrente());
		dac.setIntestatarioCc1(dto.getIntestatarioCc1());
		dac.setIntestatarioCc2(dto.getIntestatarioCc2());
		dac.setIban(dto.getIban());
		dac.setFlgStampaSfondoBol(dto.getFlgStampaSfondoBol());
		dac.setFlgStampaCcIntestatario(dto.getFlgStampaCcIntestatario());
		dac.setFlgStampaIban(dto.getFlgStampaIban());
		dac.setFlgCalcolaSpeseNotificaRtz(dto.getFlgCalcolaSpeseNotificaRtz());
		dac.setFlgCalcolaInteressiInizialiRtz(dto.getFlgCalcolaInteressiInizialiRtz());
		dac.setSpeseNotificaRes(dto.getSpeseNotificaRes());
		dac.setNumMaxGiorniCalcoloInteressiInizialiRtz(dto.getNumMaxGiorniCalcoloInteressiInizialiRtz());
		dac.setSpeseNotificaNonRes(dto.getSpeseNotificaNonRes());
		dac.setSpeseNotificaResEst(dto.getSpeseNotificaResEst());
		dac.setSpeseNotificaPec(dto.getSpeseNotificaPec());
		dac.setTipoNomDittaIndXF24(dto.getTipoNomDittaIndXF24());
		dac.setFlgConsideraPlicoGiacenteComeNotificato(dto.getFlgConsideraPlicoGiacenteComeNotificato());
		dac.setFlgRegistraNotifichePecAuto(dto.getFlgRegistraNotifichePecAuto());
		dac.setEsitoNotificaRes(cdtMapper.resolve(dto.getEsitoNotificaRes(), MesDACEsiti.class));
		dac.setEsitoNotificaNonRes(cdtMapper.resolve(dto.getEsitoNotificaNonRes(), MesDACEsiti.class));
		dac.setEsitoNotificaResEst(cdtMapper.resolve(dto.getEsitoNotificaResEst(), MesDACEsiti.class));
		dac.setEsitoNotificaPec(cdtMapper.resolve(dto.getEsitoNotificaPec(), MesDACEsiti.class));
		dac.setEnteNotMessi(cdtMapper.resolve(dto.getEnteNotMessi(), MesDACAnagrafiche.class));
		dac.setTipoAttoNotMessi(cdtMapper.resolve(dto.getTipoAttoNotMessi(), MesDACTipiAtto.class));
		dac.setFlgPassaSanzioniAllErede(dto.getFlgPassaSanzioniAllErede());
		dac.setFlgPassaInteressiAllErede(dto.getFlgPassaInteressiAllErede());
		dac.setFlgPassaSpeseAllErede(dto.getFlgPassaSpeseAllErede());
		dac.setFlgShowPropPosTrib(dto.getFlgShowPropPosTrib());
		// Last step, as in toDAC, so it sees the DAC with all DTO values already applied.
		CdtMapper.resolveCountUpd(dto, dac);
		// Returns the same dac instance it was given, now updated, rather than a new object.
		return dac;
	}

}
