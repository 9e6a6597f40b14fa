/*
 * Converts GpxDACStampaFascDett records to and from GpxDTOStampaFascDett, singly and as arrays and
 * lists. It copies identity, CRUD state, messages, audit fields, the plain fields desIdFiltri
 * through qtaOrdine, and three links. Each collection method delegates element by element to the
 * single-record method, so order and null entries are kept. Toward the DTO, resolveProxy may
 * return the result outright; otherwise fields are copied, links become references through
 * toCdtDTOPkLite, and resolveToString runs last. Toward the DAC, references are resolved into
 * GpxDACStampaFasc, DocDACModelli and GpxDACFascinfo, and resolveCountUpd runs last;
 * loadUserLogCache is called only on the DTO-bound collection paths.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOStampaFascDett;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.dac.GpxDACStampaFasc;
import it.saga.pubblici.personale.dac.GpxDACStampaFascDett;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACStampaFascDett and GpxDTOStampaFascDett, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxStampaFascDettMapperImpl extends GpxStampaFascDettMapper
{

	/**
	 * Helper mappers are obtained from MapStruct's Mappers factory at construction and shared by
	 * all conversions of this instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOStampaFascDett toDTO(GpxDACStampaFascDett dac) throws WebException
	{
		// Null in gives null out, and the collection methods depend on this for null elements.
		if (dac == null) {
			return null;
		}
		GpxDTOStampaFascDett gpxDTOStampaFascDett = new GpxDTOStampaFascDett();
		// When resolveProxy returns an object, it is handed back as it is, and the fresh DTO with
		// all the copies below is skipped.
		GpxDTOStampaFascDett target = cdtMapper.resolveProxy(gpxDTOStampaFascDett, dac);
		if (target != null) {
			return target;
		}
		gpxDTOStampaFascDett.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOStampaFascDett.setCRUD(dac.getCRUD());
		gpxDTOStampaFascDett.setPkid(dac.getPkid());
		gpxDTOStampaFascDett.setDataIns(dac.getDataIns());
		// User keys from the DAC become user-log DTOs through toCdtDTOUserLog, for the inserting
		// user and the updating user alike.
		gpxDTOStampaFascDett.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOStampaFascDett.setDataUpd(dac.getDataUpd());
		gpxDTOStampaFascDett.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOStampaFascDett.setCountUpd(dac.getCountUpd());
		gpxDTOStampaFascDett.setDesIdFiltri(dac.getDesIdFiltri());
		gpxDTOStampaFascDett.setCodTpFiltro(dac.getCodTpFiltro());
		gpxDTOStampaFascDett.setFlgDurata(dac.getFlgDurata());
		gpxDTOStampaFascDett.setCodOrdinamento(dac.getCodOrdinamento());
		gpxDTOStampaFascDett.setCodPeriodi(dac.getCodPeriodi());
		gpxDTOStampaFascDett.setQtaOrdine(dac.getQtaOrdine());
		// stampa, modello and fascinfo are exposed only as references from the static
		// toCdtDTOPkLite.
		gpxDTOStampaFascDett.setStampa(CdtMapper.toCdtDTOPkLite(dac.getStampa()));
		gpxDTOStampaFascDett.setModello(CdtMapper.toCdtDTOPkLite(dac.getModello()));
		gpxDTOStampaFascDett.setFascinfo(CdtMapper.toCdtDTOPkLite(dac.getFascinfo()));
		// Placed after all setters so it works on the completed DTO; the method returns the DTO it
		// built, not anything from this call.
		CdtMapper.resolveToString(gpxDTOStampaFascDett, dac);
		return gpxDTOStampaFascDett;
	}

	@Override
	public GpxDTOStampaFascDett[] toDTO(GpxDACStampaFascDett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOStampaFascDett[] tmp = new GpxDTOStampaFascDett[dacs.length];
		// Runs once ahead of the loop with the empty array and every source.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// Positions match the source one to one: for {p, null, q} the result is {dto(p), null,
		// dto(q)}.
		int i = 0;
		for (GpxDACStampaFascDett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOStampaFascDett> toDTO(List<GpxDACStampaFascDett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// List capacity is the source size, and appending follows iteration order.
		List<GpxDTOStampaFascDett> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACStampaFascDett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOStampaFascDett> toDTOList(GpxDACStampaFascDett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOStampaFascDett> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACStampaFascDett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOStampaFascDett[] toDTOArray(List<GpxDACStampaFascDett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOStampaFascDett[] tmp = new GpxDTOStampaFascDett[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACStampaFascDett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACStampaFascDett toDAC(GpxDTOStampaFascDett dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// This direction has no proxy step, so each non-null dto yields a new DAC.
		GpxDACStampaFascDett d = new GpxDACStampaFascDett();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User-log DTOs are resolved back to Long keys.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesIdFiltri(dto.getDesIdFiltri());
		d.setCodTpFiltro(dto.getCodTpFiltro());
		d.setFlgDurata(dto.getFlgDurata());
		d.setCodOrdinamento(dto.getCodOrdinamento());
		d.setCodPeriodi(dto.getCodPeriodi());
		d.setQtaOrdine(dto.getQtaOrdine());
		// Each link is resolved into the DAC class passed here; modello resolves into
		// DocDACModelli, a class outside the personale package.
		d.setStampa(cdtMapper.resolve(dto.getStampa(), GpxDACStampaFasc.class));
		d.setModello(cdtMapper.resolve(dto.getModello(), DocDACModelli.class));
		d.setFascinfo(cdtMapper.resolve(dto.getFascinfo(), GpxDACFascinfo.class));
		// Kept after the plain countUpd copy so that copy cannot overwrite it.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACStampaFascDett[] toDAC(GpxDTOStampaFascDett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Nothing is preloaded toward the DAC; elements go through toDAC in order, nulls included.
		GpxDACStampaFascDett[] tmp = new GpxDACStampaFascDett[dtos.length];
		int i = 0;
		for (GpxDTOStampaFascDett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACStampaFascDett> toDAC(List<GpxDTOStampaFascDett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACStampaFascDett> list = new ArrayList<>(dtos.size());
		for (GpxDTOStampaFascDett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACStampaFascDett> toDACList(GpxDTOStampaFascDett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACStampaFascDett> list = new ArrayList<>(dtos.length);
		for (GpxDTOStampaFascDett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACStampaFascDett[] toDACArray(List<GpxDTOStampaFascDett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACStampaFascDett[] tmp = new GpxDACStampaFascDett[dtos.size()];
		int i = 0;
		for (GpxDTOStampaFascDett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACStampaFascDett copyFieldsFromDtoToDac(GpxDTOStampaFascDett dto, GpxDACStampaFascDett dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Writes straight into dac, so a non-null dto needs a non-null dac; the conversions match
		// toDAC, and a null dto leaves dac untouched.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDesIdFiltri(dto.getDesIdFiltri());
		dac.setCodTpFiltro(dto.getCodTpFiltro());
		dac.setFlgDurata(dto.getFlgDurata());
		dac.setCodOrdinamento(dto.getCodOrdinamento());
		dac.setCodPeriodi(dto.getCodPeriodi());
		dac.setQtaOrdine(dto.getQtaOrdine());
		dac.setStampa(cdtMapper.resolve(dto.getStampa(), GpxDACStampaFasc.class));
		dac.setModello(cdtMapper.resolve(dto.getModello(), DocDACModelli.class));
		dac.setFascinfo(cdtMapper.resolve(dto.getFascinfo(), GpxDACFascinfo.class));
		// Last again, as in toDAC.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
