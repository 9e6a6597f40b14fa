/*
 * Converts GpxDACCurecoliqtfr objects into GpxDTOCurecoliqtfr objects and back, one at a time or
 * as arrays and lists. Every collection method loops over its input and calls the single-object
 * toDTO or toDAC, so the field rules live in those two methods and in copyFieldsFromDtoToDac. In
 * the DTO direction, the audit user ids go through toCdtDTOUserLog and the two linked records
 * become CdtDTOPkLite values. In the DAC direction, cdtMapper.resolve turns these back into Long
 * ids and into GpxDACCurecosetdip and GpxDACCurecoprliqtfr objects. The two helper mappers held in
 * fields are shared by every call on one instance.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecoliqtfr;
import it.saga.pubblici.personale.dac.GpxDACCurecoliqtfr;
import it.saga.pubblici.personale.dac.GpxDACCurecoprliqtfr;
import it.saga.pubblici.personale.dac.GpxDACCurecosetdip;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCurecoliqtfr and GpxDTOCurecoliqtfr, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCurecoliqtfrMapperImpl extends GpxCurecoliqtfrMapper
{

	/**
	 * Helper used for proxy resolution, audit-user conversion, reference resolution and the
	 * batch-level loadUserLogCache call; it is obtained from MapStruct's Mappers factory when this
	 * instance is built.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCurecoliqtfr toDTO(GpxDACCurecoliqtfr dac) throws WebException
	{
		// A null source yields null, so nested and batch callers can pass absent values straight
		// through.
		if (dac == null) {
			return null;
		}
		GpxDTOCurecoliqtfr gpxDTOCurecoliqtfr = new GpxDTOCurecoliqtfr();
		// If resolveProxy returns an object, that object is the result and none of the copies
		// below run: the fresh DTO is dropped and resolveToString is not called for it. Only a
		// null answer leads to the field-by-field copy.
		GpxDTOCurecoliqtfr target = cdtMapper.resolveProxy(gpxDTOCurecoliqtfr, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCurecoliqtfr.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCurecoliqtfr.setCRUD(dac.getCRUD());
		gpxDTOCurecoliqtfr.setPkid(dac.getPkid());
		gpxDTOCurecoliqtfr.setDataIns(dac.getDataIns());
		// Both audit user ids are converted through toCdtDTOUserLog, and the batch methods prepare
		// for this step with loadUserLogCache.
		gpxDTOCurecoliqtfr.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCurecoliqtfr.setDataUpd(dac.getDataUpd());
		gpxDTOCurecoliqtfr.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCurecoliqtfr.setCountUpd(dac.getCountUpd());
		// toCdtDTOPkLite is static, unlike the instance calls on cdtMapper; toDAC reverses it with
		// cdtMapper.resolve and the concrete DAC class.
		gpxDTOCurecoliqtfr.setCurecoSet(CdtMapper.toCdtDTOPkLite(dac.getCurecoSet()));
		gpxDTOCurecoliqtfr.setCurecoPr(CdtMapper.toCdtDTOPkLite(dac.getCurecoPr()));
		gpxDTOCurecoliqtfr.setDataRata(dac.getDataRata());
		gpxDTOCurecoliqtfr.setNumRata(dac.getNumRata());
		gpxDTOCurecoliqtfr.setImpRataAzienda(dac.getImpRataAzienda());
		gpxDTOCurecoliqtfr.setImpRataInadel(dac.getImpRataInadel());
		gpxDTOCurecoliqtfr.setFlgSospesa(dac.getFlgSospesa());
		gpxDTOCurecoliqtfr.setFlgSelezionato(dac.getFlgSelezionato());
		// Runs after every setter, so it receives the fully filled DTO together with its source.
		CdtMapper.resolveToString(gpxDTOCurecoliqtfr, dac);
		return gpxDTOCurecoliqtfr;
	}

	@Override
	public GpxDTOCurecoliqtfr[] toDTO(GpxDACCurecoliqtfr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCurecoliqtfr[] tmp = new GpxDTOCurecoliqtfr[dacs.length];
		// Called once, with the still-empty result and the whole source, before any element is
		// converted, so whatever it prepares is in place for every toDTO(item) call. The toDAC
		// batch methods make no such call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// i keeps each result in its source slot. For three entries with the middle one null, the
		// result is [dto0, null, dto2], because toDTO(null) returns null. An empty input gives an
		// empty array, not null.
		for (GpxDACCurecoliqtfr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCurecoliqtfr> toDTO(List<GpxDACCurecoliqtfr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCurecoliqtfr> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCurecoliqtfr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCurecoliqtfr> toDTOList(GpxDACCurecoliqtfr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCurecoliqtfr> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCurecoliqtfr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCurecoliqtfr[] toDTOArray(List<GpxDACCurecoliqtfr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCurecoliqtfr[] tmp = new GpxDTOCurecoliqtfr[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCurecoliqtfr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCurecoliqtfr toDAC(GpxDTOCurecoliqtfr dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCurecoliqtfr d = new GpxDACCurecoliqtfr();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Audit users come back as Long ids from whatever the DTO holds. toDAC never calls
		// resolveProxy, so the new DAC is always filled field by field.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCurecoSet(cdtMapper.resolve(dto.getCurecoSet(), GpxDACCurecosetdip.class));
		d.setCurecoPr(cdtMapper.resolve(dto.getCurecoPr(), GpxDACCurecoprliqtfr.class));
		d.setDataRata(dto.getDataRata());
		d.setNumRata(dto.getNumRata());
		d.setImpRataAzienda(dto.getImpRataAzienda());
		d.setImpRataInadel(dto.getImpRataInadel());
		d.setFlgSospesa(dto.getFlgSospesa());
		d.setFlgSelezionato(dto.getFlgSelezionato());
		// Called last, after setCountUpd, so anything it writes to the DAC is not overwritten by
		// the plain copy of countUpd.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCurecoliqtfr[] toDAC(GpxDTOCurecoliqtfr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Same slot-by-slot loop as the DTO batches but without loadUserLogCache; null elements
		// stay null at their index.
		GpxDACCurecoliqtfr[] tmp = new GpxDACCurecoliqtfr[dtos.length];
		int i = 0;
		for (GpxDTOCurecoliqtfr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCurecoliqtfr> toDAC(List<GpxDTOCurecoliqtfr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCurecoliqtfr> list = new ArrayList<>(dtos.size());
		for (GpxDTOCurecoliqtfr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCurecoliqtfr> toDACList(GpxDTOCurecoliqtfr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCurecoliqtfr> list = new ArrayList<>(dtos.length);
		for (GpxDTOCurecoliqtfr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCurecoliqtfr[] toDACArray(List<GpxDTOCurecoliqtfr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCurecoliqtfr[] tmp = new GpxDACCurecoliqtfr[dtos.size()];
		int i = 0;
		for (GpxDTOCurecoliqtfr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCurecoliqtfr copyFieldsFromDtoToDac(GpxDTOCurecoliqtfr dto, GpxDACCurecoliqtfr dac) throws WebException
	{
		// With a null dto nothing is written and null is returned, leaving dac untouched. With a
		// non-null dto, dac must be non-null or the first setter throws NullPointerException.
		if (dto == null) {
			return null;
		}
		// Same assignments as toDAC, but onto the caller's instance: every mapped field is
		// overwritten, pkid and CRUD included, fields not listed keep their values, and the same
		// dac is returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCurecoSet(cdtMapper.resolve(dto.getCurecoSet(), GpxDACCurecosetdip.class));
		dac.setCurecoPr(cdtMapper.resolve(dto.getCurecoPr(), GpxDACCurecoprliqtfr.class));
		dac.setDataRata(dto.getDataRata());
		dac.setNumRata(dto.getNumRata());
		dac.setImpRataAzienda(dto.getImpRataAzienda());
		dac.setImpRataInadel(dto.getImpRataInadel());
		dac.setFlgSospesa(dto.getFlgSospesa());
		dac.setFlgSelezionato(dto.getFlgSelezionato());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
