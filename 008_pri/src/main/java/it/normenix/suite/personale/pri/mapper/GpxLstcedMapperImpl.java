/*
 * Converts GpxDACLstced records to GpxDTOLstced and back, singly or as arrays and lists. toDTO
 * copies the audit data (insert and update dates, user ids and update count), the raplav relation,
 * the elab and tpmeta references, and a long run of codes, flags, dates and amounts. toDAC and
 * copyFieldsFromDtoToDac copy the same set in the other direction. Every batch method delegates
 * each element to one of the single-object methods, so a new field must be added to toDTO, toDAC
 * and copyFieldsFromDtoToDac together to survive a round trip. Only the DTO-direction batches
 * prime cdtMapper's user-log cache.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLstced;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACLstced;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACLstced and GpxDTOLstced, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxLstcedMapperImpl extends GpxLstcedMapper
{

	/**
	 * The three helpers come from MapStruct's Mappers factory when this mapper is constructed and
	 * are shared by every method. gpxRaplavMapper is taken from the core personale library rather
	 * than from this package.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper(GpxRaplavMapper.class);

	@Override
	public GpxDTOLstced toDTO(GpxDACLstced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOLstced gpxDTOLstced = new GpxDTOLstced();
		// If resolveProxy returns an object for this source, that object is the result and none of
		// the copies below run. Otherwise the fresh DTO passed in is filled and returned.
		GpxDTOLstced target = cdtMapper.resolveProxy(gpxDTOLstced, dac);
		if (target != null) {
			return target;
		}
		gpxDTOLstced.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOLstced.setCRUD(dac.getCRUD());
		gpxDTOLstced.setPkid(dac.getPkid());
		gpxDTOLstced.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs here, and toDAC turns them back into Long ids with
		// cdtMapper.resolve.
		gpxDTOLstced.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOLstced.setDataUpd(dac.getDataUpd());
		gpxDTOLstced.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOLstced.setCountUpd(dac.getCountUpd());
		// Raplav is mapped as a full nested DTO by gpxRaplavMapper. Elab and tpmeta, on the next
		// lines, are reduced to primary-key stubs by the static toCdtDTOPkLite.
		gpxDTOLstced.setRaplav(gpxRaplavMapper.toDTO(dac.getRaplav()));
		gpxDTOLstced.setElab(CdtMapper.toCdtDTOPkLite(dac.getElab()));
		gpxDTOLstced.setTpmeta(CdtMapper.toCdtDTOPkLite(dac.getTpmeta()));
		// From here on, fields are copied as they are, with no conversion, in the same order toDAC
		// copies them back.
		gpxDTOLstced.setCodOperazione(dac.getCodOperazione());
		gpxDTOLstced.setCodStatoelab(dac.getCodStatoelab());
		gpxDTOLstced.setFlgCongfisc(dac.getFlgCongfisc());
		gpxDTOLstced.setQtaAnnocfis(dac.getQtaAnnocfis());
		gpxDTOLstced.setFlgCongsoc(dac.getFlgCongsoc());
		gpxDTOLstced.setFlgForzanocong(dac.getFlgForzanocong());
		gpxDTOLstced.setDtaInizioelab(dac.getDtaInizioelab());
		gpxDTOLstced.setDtaFineelab(dac.getDtaFineelab());
		gpxDTOLstced.setCodRichcedsrv(dac.getCodRichcedsrv());
		gpxDTOLstced.setCodRichistanza(dac.getCodRichistanza());
		gpxDTOLstced.setQtaProgxinst(dac.getQtaProgxinst());
		gpxDTOLstced.setCodTmsrichiesta(dac.getCodTmsrichiesta());
		gpxDTOLstced.setDesOrdine1(dac.getDesOrdine1());
		gpxDTOLstced.setDesOrdine2(dac.getDesOrdine2());
		gpxDTOLstced.setDesOrdine3(dac.getDesOrdine3());
		gpxDTOLstced.setCodModcalcolo(dac.getCodModcalcolo());
		gpxDTOLstced.setImpTFRazienda2000(dac.getImpTFRazienda2000());
		gpxDTOLstced.setImpTFRazienda2001(dac.getImpTFRazienda2001());
		gpxDTOLstced.setImpTFRtesINPS(dac.getImpTFRtesINPS());
		gpxDTOLstced.setImpTFRrivAP(dac.getImpTFRrivAP());
		gpxDTOLstced.setCodModcong(dac.getCodModcong());
		gpxDTOLstced.setDesStatoelab(dac.getDesStatoelab());
		// Runs only after every field above is set, so it sees the finished DTO together with its
		// source.
		CdtMapper.resolveToString(gpxDTOLstced, dac);
		return gpxDTOLstced;
	}

	@Override
	public GpxDTOLstced[] toDTO(GpxDACLstced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOLstced[] tmp = new GpxDTOLstced[dacs.length];
		// Called once with the whole batch, before any element is converted, while tmp is still
		// all nulls. The loop then fills tmp in source order, and toDTO(null) returns null, so [a,
		// null, b] becomes [A, null, B].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACLstced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOLstced> toDTO(List<GpxDACLstced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOLstced> list = new ArrayList<>(dacs.size());
		// Follows the same order as the array form: the cache call sees the empty list and the
		// full source, then one entry is added per source element, null elements included.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACLstced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOLstced> toDTOList(GpxDACLstced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOLstced> list = new ArrayList<>(dacs.length);
		// The list starts with capacity dacs.length and ends with exactly that many entries.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACLstced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOLstced[] toDTOArray(List<GpxDACLstced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOLstced[] tmp = new GpxDTOLstced[dacs.size()];
		// tmp is sized from dacs.size() before the loop, so the index i runs from 0 up to size
		// minus one.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACLstced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACLstced toDAC(GpxDTOLstced dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// The DAC side has no proxy step: a new GpxDACLstced is always created and every field
		// below is set on it.
		GpxDACLstced d = new GpxDACLstced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Inverse of toCdtDTOUserLog: each user DTO is resolved back to its Long id.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setRaplav(gpxRaplavMapper.toDAC(dto.getRaplav()));
		// The PkLite stubs produced by toDTO are resolved into GpxDACElab and GpxDACTpmeta objects
		// by naming the target class.
		d.setElab(cdtMapper.resolve(dto.getElab(), GpxDACElab.class));
		d.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		d.setCodOperazione(dto.getCodOperazione());
		d.setCodStatoelab(dto.getCodStatoelab());
		d.setFlgCongfisc(dto.getFlgCongfisc());
		d.setQtaAnnocfis(dto.getQtaAnnocfis());
		d.setFlgCongsoc(dto.getFlgCongsoc());
		d.setFlgForzanocong(dto.getFlgForzanocong());
		d.setDtaInizioelab(dto.getDtaInizioelab());
		d.setDtaFineelab(dto.getDtaFineelab());
		d.setCodRichcedsrv(dto.getCodRichcedsrv());
		d.setCodRichistanza(dto.getCodRichistanza());
		d.setQtaProgxinst(dto.getQtaProgxinst());
		d.setCodTmsrichiesta(dto.getCodTmsrichiesta());
		d.setDesOrdine1(dto.getDesOrdine1());
		d.setDesOrdine2(dto.getDesOrdine2());
		d.setDesOrdine3(dto.getDesOrdine3());
		d.setCodModcalcolo(dto.getCodModcalcolo());
		d.setImpTFRazienda2000(dto.getImpTFRazienda2000());
		d.setImpTFRazienda2001(dto.getImpTFRazienda2001());
		d.setImpTFRtesINPS(dto.getImpTFRtesINPS());
		d.setImpTFRrivAP(dto.getImpTFRrivAP());
		d.setCodModcong(dto.getCodModcong());
		d.setDesStatoelab(dto.getDesStatoelab());
		// Called last, after countUpd has been copied, so any value it sets on d takes precedence
		// over that copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACLstced[] toDAC(GpxDTOLstced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-direction batches load no user-log cache. Each element goes through toDAC on its
		// own, and a null element stays null at its index.
		GpxDACLstced[] tmp = new GpxDACLstced[dtos.length];
		int i = 0;
		for (GpxDTOLstced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACLstced> toDAC(List<GpxDTOLstced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACLstced> list = new ArrayList<>(dtos.size());
		for (GpxDTOLstced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACLstced> toDACList(GpxDTOLstced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACLstced> list = new ArrayList<>(dtos.length);
		for (GpxDTOLstced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACLstced[] toDACArray(List<GpxDTOLstced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACLstced[] tmp = new GpxDACLstced[dtos.size()];
		int i = 0;
		for (GpxDTOLstced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACLstced copyFieldsFromDtoToDac(GpxDTOLstced dto, GpxDACLstced dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Overwrites the fields of the caller's dac instead of building a new one, using the same
		// conversions as toDAC. Each value is set unconditionally, so a null field in dto reaches
		// the dac's setter as null. A null dto returns null and leaves dac unchanged. A non-null
		// dto with a null dac throws NullPointerException here.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setRaplav(gpxRaplavMapper.toDAC(dto.getRaplav()));
		dac.setElab(cdtMapper.resolve(dto.getElab(), GpxDACElab.class));
		dac.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		dac.setCodOperazione(dto.getCodOperazione());
		dac.setCodStatoelab(dto.getCodStatoelab());
		dac.setFlgCongfisc(dto.getFlgCongfisc());
		dac.setQtaAnnocfis(dto.getQtaAnnocfis());
		dac.setFlgCongsoc(dto.getFlgCongsoc());
		dac.setFlgForzanocong(dto.getFlgForzanocong());
		dac.setDtaInizioelab(dto.getDtaInizioelab());
		dac.setDtaFineelab(dto.getDtaFineelab());
		dac.setCodRichcedsrv(dto.getCodRichcedsrv());
		dac.setCodRichistanza(dto.getCodRichistanza());
		dac.setQtaProgxinst(dto.getQtaProgxinst());
		dac.setCodTmsrichiesta(dto.getCodTmsrichiesta());
		dac.setDesOrdine1(dto.getDesOrdine1());
		dac.setDesOrdine2(dto.getDesOrdine2());
		dac.setDesOrdine3(dto.getDesOrdine3());
		dac.setCodModcalcolo(dto.getCodModcalcolo());
		dac.setImpTFRazienda2000(dto.getImpTFRazienda2000());
		dac.setImpTFRazienda2001(dto.getImpTFRazienda2001());
		dac.setImpTFRtesINPS(dto.getImpTFRtesINPS());
		dac.setImpTFRrivAP(dto.getImpTFRrivAP());
		dac.setCodModcong(dto.getCodModcong());
		dac.setDesStatoelab(dto.getDesStatoelab());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
