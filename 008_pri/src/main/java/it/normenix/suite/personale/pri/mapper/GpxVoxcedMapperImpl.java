/*
 * Converts pay slip items between their persistence form and the transfer DTO, singly or in
 * batches. The conversion covers eight references (cedolino, voce, tipotass, voxcom, debito,
 * eventopers, fondipenscat, importo730) along with the item's amounts, codes, flags and printing
 * texts. Towards the DTO the amount is also placed in one of three column fields, and desVox is
 * exposed as desVoxTot. These derived fields are not read on the way back, where codColonna and
 * impImpvox alone carry the amount. Each batch method allocates a result of the input's size and
 * calls the single-object method once per element.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxced;
import it.saga.pubblici.personale.dac.GpxDAC730importo;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxced;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACVoxced and GpxDTOVoxced, in the form of the generated ones: null in, null out; lists and arrays
 * keep their order; the amount goes to the column of its kind (competence, deduction, figurative).
 */
public class GpxVoxcedMapperImpl extends GpxVoxcedMapper
{

	/**
	 * Used by every method for proxies, user logs, references and batch preparation; obtained
	 * through Mappers.getMapper when the instance is built.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVoxced toDTO(GpxDACVoxced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVoxced gpxDTOVoxced = new GpxDTOVoxced();
		// A non-null result from resolveProxy is returned instead of the new DTO, skipping all
		// copies and derived values below.
		GpxDTOVoxced target = cdtMapper.resolveProxy(gpxDTOVoxced, dac);
		if (target != null) {
			return target;
		}
		gpxDTOVoxced.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOVoxced.setCRUD(dac.getCRUD());
		gpxDTOVoxced.setPkid(dac.getPkid());
		gpxDTOVoxced.setDataIns(dac.getDataIns());
		gpxDTOVoxced.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOVoxced.setDataUpd(dac.getDataUpd());
		gpxDTOVoxced.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOVoxced.setCountUpd(dac.getCountUpd());
		// All eight references go through the static toCdtDTOPkLite; toDAC resolves each one back
		// to its own DAC class.
		gpxDTOVoxced.setCedolino(CdtMapper.toCdtDTOPkLite(dac.getCedolino()));
		gpxDTOVoxced.setVoce(CdtMapper.toCdtDTOPkLite(dac.getVoce()));
		gpxDTOVoxced.setTipotass(CdtMapper.toCdtDTOPkLite(dac.getTipotass()));
		gpxDTOVoxced.setVoxcom(CdtMapper.toCdtDTOPkLite(dac.getVoxcom()));
		gpxDTOVoxced.setDebito(CdtMapper.toCdtDTOPkLite(dac.getDebito()));
		gpxDTOVoxced.setEventopers(CdtMapper.toCdtDTOPkLite(dac.getEventopers()));
		gpxDTOVoxced.setFondipenscat(CdtMapper.toCdtDTOPkLite(dac.getFondipenscat()));
		gpxDTOVoxced.setImporto730(CdtMapper.toCdtDTOPkLite(dac.getImporto730()));
		gpxDTOVoxced.setQtaAnno(dac.getQtaAnno());
		gpxDTOVoxced.setQtaMese(dac.getQtaMese());
		gpxDTOVoxced.setQtaMeseal(dac.getQtaMeseal());
		gpxDTOVoxced.setDtaInizio(dac.getDtaInizio());
		gpxDTOVoxced.setDtaFine(dac.getDtaFine());
		gpxDTOVoxced.setQtaVox(dac.getQtaVox());
		// impDbvox, impImpvox and impProgdebito are copied as they are; only impImpvox feeds the
		// three column amounts below.
		gpxDTOVoxced.setImpDbvox(dac.getImpDbvox());
		gpxDTOVoxced.setImpImpvox(dac.getImpImpvox());
		gpxDTOVoxced.setCodOrigine(dac.getCodOrigine());
		gpxDTOVoxced.setCodComunicazione(dac.getCodComunicazione());
		gpxDTOVoxced.setFlgComtassa(dac.getFlgComtassa());
		gpxDTOVoxced.setFlgCassa(dac.getFlgCassa());
		gpxDTOVoxced.setCodAttribuzione(dac.getCodAttribuzione());
		gpxDTOVoxced.setDesVoxagg(dac.getDesVoxagg());
		gpxDTOVoxced.setDesVoxagg2(dac.getDesVoxagg2());
		gpxDTOVoxced.setDesVoxagg3(dac.getDesVoxagg3());
		// codColonna is kept as well as used below, so the DTO carries both the code and the split
		// amount.
		gpxDTOVoxced.setCodColonna(dac.getCodColonna());
		gpxDTOVoxced.setCodAssegnaz(dac.getCodAssegnaz());
		gpxDTOVoxced.setCodFasecalc(dac.getCodFasecalc());
		gpxDTOVoxced.setDesVoceorig(dac.getDesVoceorig());
		gpxDTOVoxced.setDesVoceorig2(dac.getDesVoceorig2());
		gpxDTOVoxced.setDesVoceorig3(dac.getDesVoceorig3());
		gpxDTOVoxced.setDesStampaorig(dac.getDesStampaorig());
		gpxDTOVoxced.setDesStampaorig2(dac.getDesStampaorig2());
		gpxDTOVoxced.setDesStampaorig3(dac.getDesStampaorig3());
		gpxDTOVoxced.setFlgStampacedolino(dac.getFlgStampacedolino());
		gpxDTOVoxced.setQtaOrdinestampa(dac.getQtaOrdinestampa());
		gpxDTOVoxced.setImpProgdebito(dac.getImpProgdebito());
		gpxDTOVoxced.setQtaPrograta(dac.getQtaPrograta());
		gpxDTOVoxced.setQtaRateres(dac.getQtaRateres());
		gpxDTOVoxced.setCodModcalcsec(dac.getCodModcalcsec());
		// The amount goes to at most one column by exact match: "C" with impImpvox 40.00 sets
		// impComp to 40.00 and leaves impTratt and impFig null. "F" fills only impFig, while a
		// null or any other code, such as "c", fills none.
		gpxDTOVoxced.setImpComp("C".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null);
		gpxDTOVoxced.setImpTratt("T".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null);
		gpxDTOVoxced.setImpFig("F".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null);
		// The DAC's desVox is exposed under the name desVoxTot.
		gpxDTOVoxced.setDesVoxTot(dac.getDesVox());
		// Runs after all fields and derived values are set.
		CdtMapper.resolveToString(gpxDTOVoxced, dac);
		return gpxDTOVoxced;
	}

	@Override
	public GpxDTOVoxced[] toDTO(GpxDACVoxced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoxced[] tmp = new GpxDTOVoxced[dacs.length];
		// Called once with the empty array and every source before the first toDTO, so its work is
		// done before any per-item user-log conversion.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i gives the slot for each for-each element: sources fill slots 0 to length-1 in order,
		// an empty array gives an empty array, and a null element gives a null slot.
		int i = 0;
		for (GpxDACVoxced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVoxced> toDTO(List<GpxDACVoxced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoxced> list = new ArrayList<>(dacs.size());
		// Same one-time preparation before the list is filled; the list is presized to the input.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVoxced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOVoxced> toDTOList(GpxDACVoxced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoxced> list = new ArrayList<>(dacs.length);
		// Array in, list out: one entry per slot.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVoxced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOVoxced[] toDTOArray(List<GpxDACVoxced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoxced[] tmp = new GpxDTOVoxced[dacs.size()];
		// List in, array out: the length is fixed from size() before the loop.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoxced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoxced toDAC(GpxDTOVoxced dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Each call starts from a new GpxDACVoxced, filled only from the DTO's stored fields.
		GpxDACVoxced d = new GpxDACVoxced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each light key object is resolved back to its DAC class: GpxDACCedolino, GpxDACVoce,
		// GpxDACTipotass, GpxDACVoxcom, GpxDACDebito, GpxDACEventopers, GpxDACFondipenscat and
		// GpxDAC730importo.
		d.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		d.setTipotass(cdtMapper.resolve(dto.getTipotass(), GpxDACTipotass.class));
		d.setVoxcom(cdtMapper.resolve(dto.getVoxcom(), GpxDACVoxcom.class));
		d.setDebito(cdtMapper.resolve(dto.getDebito(), GpxDACDebito.class));
		d.setEventopers(cdtMapper.resolve(dto.getEventopers(), GpxDACEventopers.class));
		d.setFondipenscat(cdtMapper.resolve(dto.getFondipenscat(), GpxDACFondipenscat.class));
		d.setImporto730(cdtMapper.resolve(dto.getImporto730(), GpxDAC730importo.class));
		d.setQtaAnno(dto.getQtaAnno());
		d.setQtaMese(dto.getQtaMese());
		d.setQtaMeseal(dto.getQtaMeseal());
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		d.setQtaVox(dto.getQtaVox());
		d.setImpDbvox(dto.getImpDbvox());
		d.setImpImpvox(dto.getImpImpvox());
		d.setCodOrigine(dto.getCodOrigine());
		d.setCodComunicazione(dto.getCodComunicazione());
		d.setFlgComtassa(dto.getFlgComtassa());
		d.setFlgCassa(dto.getFlgCassa());
		d.setCodAttribuzione(dto.getCodAttribuzione());
		d.setDesVoxagg(dto.getDesVoxagg());
		d.setDesVoxagg2(dto.getDesVoxagg2());
		d.setDesVoxagg3(dto.getDesVoxagg3());
		// codColonna and impImpvox alone carry the amount back; impComp, impTratt and impFig are
		// not read.
		d.setCodColonna(dto.getCodColonna());
		d.setCodAssegnaz(dto.getCodAssegnaz());
		d.setCodFasecalc(dto.getCodFasecalc());
		d.setDesVoceorig(dto.getDesVoceorig());
		d.setDesVoceorig2(dto.getDesVoceorig2());
		d.setDesVoceorig3(dto.getDesVoceorig3());
		d.setDesStampaorig(dto.getDesStampaorig());
		d.setDesStampaorig2(dto.getDesStampaorig2());
		d.setDesStampaorig3(dto.getDesStampaorig3());
		d.setFlgStampacedolino(dto.getFlgStampacedolino());
		d.setQtaOrdinestampa(dto.getQtaOrdinestampa());
		d.setImpProgdebito(dto.getImpProgdebito());
		d.setQtaPrograta(dto.getQtaPrograta());
		d.setQtaRateres(dto.getQtaRateres());
		d.setCodModcalcsec(dto.getCodModcalcsec());
		// Comes after the plain setCountUpd copy, so its handling of the counter is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVoxced[] toDAC(GpxDTOVoxced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The way back does no batch preparation; each element is converted by toDAC alone, and
		// null elements give null slots.
		GpxDACVoxced[] tmp = new GpxDACVoxced[dtos.length];
		int i = 0;
		for (GpxDTOVoxced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVoxced> toDAC(List<GpxDTOVoxced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoxced> list = new ArrayList<>(dtos.size());
		for (GpxDTOVoxced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACVoxced> toDACList(GpxDTOVoxced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoxced> list = new ArrayList<>(dtos.length);
		for (GpxDTOVoxced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACVoxced[] toDACArray(List<GpxDTOVoxced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVoxced[] tmp = new GpxDACVoxced[dtos.size()];
		int i = 0;
		for (GpxDTOVoxced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoxced copyFieldsFromDtoToDac(GpxDTOVoxced dto, GpxDACVoxced dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched; otherwise dac must be non-null and is
		// filled in place and returned.
		if (dto == null) {
			return null;
		}
		// Same field set and order as toDAC, written onto the caller's object instead of a new
		// one.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		dac.setTipotass(cdtMapper.resolve(dto.getTipotass(), GpxDACTipotass.class));
		dac.setVoxcom(cdtMapper.resolve(dto.getVoxcom(), GpxDACVoxcom.class));
		dac.setDebito(cdtMapper.resolve(dto.getDebito(), GpxDACDebito.class));
		dac.setEventopers(cdtMapper.resolve(dto.getEventopers(), GpxDACEventopers.class));
		dac.setFondipenscat(cdtMapper.resolve(dto.getFondipenscat(), GpxDACFondipenscat.class));
		dac.setImporto730(cdtMapper.resolve(dto.getImporto730(), GpxDAC730importo.class));
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setQtaMese(dto.getQtaMese());
		dac.setQtaMeseal(dto.getQtaMeseal());
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		dac.setQtaVox(dto.getQtaVox());
		dac.setImpDbvox(dto.getImpDbvox());
		dac.setImpImpvox(dto.getImpImpvox());
		dac.setCodOrigine(dto.getCodOrigine());
		dac.setCodComunicazione(dto.getCodComunicazione());
		dac.setFlgComtassa(dto.getFlgComtassa());
		dac.setFlgCassa(dto.getFlgCassa());
		dac.setCodAttribuzione(dto.getCodAttribuzione());
		dac.setDesVoxagg(dto.getDesVoxagg());
		dac.setDesVoxagg2(dto.getDesVoxagg2());
		dac.setDesVoxagg3(dto.getDesVoxagg3());
		dac.setCodColonna(dto.getCodColonna());
		dac.setCodAssegnaz(dto.getCodAssegnaz());
		dac.setCodFasecalc(dto.getCodFasecalc());
		dac.setDesVoceorig(dto.getDesVoceorig());
		dac.setDesVoceorig2(dto.getDesVoceorig2());
		dac.setDesVoceorig3(dto.getDesVoceorig3());
		dac.setDesStampaorig(dto.getDesStampaorig());
		dac.setDesStampaorig2(dto.getDesStampaorig2());
		dac.setDesStampaorig3(dto.getDesStampaorig3());
		dac.setFlgStampacedolino(dto.getFlgStampacedolino());
		dac.setQtaOrdinestampa(dto.getQtaOrdinestampa());
		dac.setImpProgdebito(dto.getImpProgdebito());
		dac.setQtaPrograta(dto.getQtaPrograta());
		dac.setQtaRateres(dto.getQtaRateres());
		dac.setCodModcalcsec(dto.getCodModcalcsec());
		// Kept last so the plain copy above does not overwrite its handling of the counter.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
