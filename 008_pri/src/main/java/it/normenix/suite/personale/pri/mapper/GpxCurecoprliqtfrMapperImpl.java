/*
 * Converts GpxDACCurecoprliqtfr objects into GpxDTOCurecoprliqtfr objects and back, singly or as
 * arrays and lists, and carries the nested arrLiqtfr collection along. Batch methods loop and
 * delegate to the single-object toDTO or toDAC, which keep the result order. The DTO direction
 * turns audit ids into user-log values and the three linked records into CdtDTOPkLite values. The
 * DAC direction resolves those back into Long ids and into GpxDACEnteaz, GpxDACCurecocat and
 * GpxDACTpprovv objects. The nested collection is handed to the GpxCurecoliqtfrMapper held in a
 * field, so a change to how the child records map belongs in that mapper, not here.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecoprliqtfr;
import it.saga.pubblici.personale.dac.GpxDACCurecocat;
import it.saga.pubblici.personale.dac.GpxDACCurecoprliqtfr;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCurecoprliqtfr and GpxDTOCurecoprliqtfr, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCurecoprliqtfrMapperImpl extends GpxCurecoprliqtfrMapper
{

	/**
	 * Shared helper for proxy resolution, audit-user conversion, reference resolution and batch
	 * preparation.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Mappers.getMapper finds the implementation class named after the abstract mapper with an
	 * Impl suffix, so arrLiqtfr is converted by GpxCurecoliqtfrMapperImpl in both directions.
	 */
	private final GpxCurecoliqtfrMapper gpxCurecoliqtfrMapper = Mappers.getMapper(GpxCurecoliqtfrMapper.class);

	@Override
	public GpxDTOCurecoprliqtfr toDTO(GpxDACCurecoprliqtfr dac) throws WebException
	{
		// A null source gives null, which is what the parent mapping needs when this record is
		// absent.
		if (dac == null) {
			return null;
		}
		GpxDTOCurecoprliqtfr gpxDTOCurecoprliqtfr = new GpxDTOCurecoprliqtfr();
		// A non-null answer from resolveProxy is returned as it is. The fresh DTO is then dropped,
		// none of the fields below, arrLiqtfr included, are copied, and resolveToString is
		// skipped.
		GpxDTOCurecoprliqtfr target = cdtMapper.resolveProxy(gpxDTOCurecoprliqtfr, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCurecoprliqtfr.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCurecoprliqtfr.setCRUD(dac.getCRUD());
		gpxDTOCurecoprliqtfr.setPkid(dac.getPkid());
		gpxDTOCurecoprliqtfr.setDataIns(dac.getDataIns());
		// The insert and update user ids are each turned into a user-log DTO; the batch overloads
		// call loadUserLogCache before reaching this point.
		gpxDTOCurecoprliqtfr.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCurecoprliqtfr.setDataUpd(dac.getDataUpd());
		gpxDTOCurecoprliqtfr.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCurecoprliqtfr.setCountUpd(dac.getCountUpd());
		// The three linked records become lightweight CdtDTOPkLite values through the static
		// helper; toDAC resolves them back with the matching DAC classes.
		gpxDTOCurecoprliqtfr.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOCurecoprliqtfr.setCurecoCat(CdtMapper.toCdtDTOPkLite(dac.getCurecoCat()));
		gpxDTOCurecoprliqtfr.setTpprovv(CdtMapper.toCdtDTOPkLite(dac.getTpprovv()));
		gpxDTOCurecoprliqtfr.setCodNumdereg(dac.getCodNumdereg());
		gpxDTOCurecoprliqtfr.setDtaDereg(dac.getDtaDereg());
		gpxDTOCurecoprliqtfr.setDesNote(dac.getDesNote());
		gpxDTOCurecoprliqtfr.setDesNote2(dac.getDesNote2());
		gpxDTOCurecoprliqtfr.setDesNote3(dac.getDesNote3());
		gpxDTOCurecoprliqtfr.setCodStato(dac.getCodStato());
		gpxDTOCurecoprliqtfr.setCodNumprovv(dac.getCodNumprovv());
		gpxDTOCurecoprliqtfr.setDtaProvv(dac.getDtaProvv());
		gpxDTOCurecoprliqtfr.setCodKeydocext(dac.getCodKeydocext());
		gpxDTOCurecoprliqtfr.setCodNumdocext(dac.getCodNumdocext());
		gpxDTOCurecoprliqtfr.setDtaDocext(dac.getDtaDocext());
		gpxDTOCurecoprliqtfr.setDesStatodocext(dac.getDesStatodocext());
		gpxDTOCurecoprliqtfr.setDtaAggstatodocext(dac.getDtaAggstatodocext());
		gpxDTOCurecoprliqtfr.setFlgSelezionato(dac.getFlgSelezionato());
		// The child collection goes through the child mapper's overload that matches its type.
		// That overload returns null for a null collection, keeps element order, and runs its own
		// loadUserLogCache for the children.
		gpxDTOCurecoprliqtfr.setArrLiqtfr(gpxCurecoliqtfrMapper.toDTO(dac.getArrLiqtfr()));
		// Runs after all setters, including the nested collection, so it sees the finished DTO
		// with its source.
		CdtMapper.resolveToString(gpxDTOCurecoprliqtfr, dac);
		return gpxDTOCurecoprliqtfr;
	}

	@Override
	public GpxDTOCurecoprliqtfr[] toDTO(GpxDACCurecoprliqtfr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCurecoprliqtfr[] tmp = new GpxDTOCurecoprliqtfr[dacs.length];
		// One preparation call covers the whole batch before the loop. Each element's toDTO, and
		// each nested child batch, then performs its own user-log conversions.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// The index keeps positions: for an input [a, null, b] the output is [A, null, B], and
		// length 0 in gives length 0 out.
		for (GpxDACCurecoprliqtfr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCurecoprliqtfr> toDTO(List<GpxDACCurecoprliqtfr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list is sized to the input; the loop appends in iteration order, so the list-to-list
		// mapping keeps the source order as well.
		List<GpxDTOCurecoprliqtfr> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCurecoprliqtfr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCurecoprliqtfr> toDTOList(GpxDACCurecoprliqtfr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCurecoprliqtfr> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCurecoprliqtfr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCurecoprliqtfr[] toDTOArray(List<GpxDACCurecoprliqtfr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCurecoprliqtfr[] tmp = new GpxDTOCurecoprliqtfr[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCurecoprliqtfr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCurecoprliqtfr toDAC(GpxDTOCurecoprliqtfr dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCurecoprliqtfr d = new GpxDACCurecoprliqtfr();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Audit user values from the DTO are resolved back to Long ids; no proxy check is made on
		// this side.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each linked record is resolved by cdtMapper to the concrete DAC class given. A change of
		// the DTO reference type here needs the matching class in copyFieldsFromDtoToDac too.
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setCurecoCat(cdtMapper.resolve(dto.getCurecoCat(), GpxDACCurecocat.class));
		d.setTpprovv(cdtMapper.resolve(dto.getTpprovv(), GpxDACTpprovv.class));
		d.setCodNumdereg(dto.getCodNumdereg());
		d.setDtaDereg(dto.getDtaDereg());
		d.setDesNote(dto.getDesNote());
		d.setDesNote2(dto.getDesNote2());
		d.setDesNote3(dto.getDesNote3());
		d.setCodStato(dto.getCodStato());
		d.setCodNumprovv(dto.getCodNumprovv());
		d.setDtaProvv(dto.getDtaProvv());
		d.setCodKeydocext(dto.getCodKeydocext());
		d.setCodNumdocext(dto.getCodNumdocext());
		d.setDtaDocext(dto.getDtaDocext());
		d.setDesStatodocext(dto.getDesStatodocext());
		d.setDtaAggstatodocext(dto.getDtaAggstatodocext());
		d.setFlgSelezionato(dto.getFlgSelezionato());
		// Child DTOs go back through the child mapper's toDAC overload of the same shape; its
		// null-in, null-out rule applies to the whole collection.
		d.setArrLiqtfr(gpxCurecoliqtfrMapper.toDAC(dto.getArrLiqtfr()));
		// Kept after setCountUpd so that whatever it sets on the DAC is the final value.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCurecoprliqtfr[] toDAC(GpxDTOCurecoprliqtfr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DAC batches skip loadUserLogCache, since the reverse direction only resolves user values
		// to ids.
		GpxDACCurecoprliqtfr[] tmp = new GpxDACCurecoprliqtfr[dtos.length];
		int i = 0;
		for (GpxDTOCurecoprliqtfr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCurecoprliqtfr> toDAC(List<GpxDTOCurecoprliqtfr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCurecoprliqtfr> list = new ArrayList<>(dtos.size());
		for (GpxDTOCurecoprliqtfr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCurecoprliqtfr> toDACList(GpxDTOCurecoprliqtfr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCurecoprliqtfr> list = new ArrayList<>(dtos.length);
		for (GpxDTOCurecoprliqtfr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCurecoprliqtfr[] toDACArray(List<GpxDTOCurecoprliqtfr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCurecoprliqtfr[] tmp = new GpxDACCurecoprliqtfr[dtos.size()];
		int i = 0;
		for (GpxDTOCurecoprliqtfr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCurecoprliqtfr copyFieldsFromDtoToDac(GpxDTOCurecoprliqtfr dto, GpxDACCurecoprliqtfr dac) throws WebException
	{
		// A null dto returns null without touching dac. For a non-null dto, dac must be non-null,
		// or the first setter throws NullPointerException.
		if (dto == null) {
			return null;
		}
		// Overwrites the caller's DAC in place with the same assignments as toDAC, pkid and CRUD
		// included, and returns that same instance.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setCurecoCat(cdtMapper.resolve(dto.getCurecoCat(), GpxDACCurecocat.class));
		dac.setTpprovv(cdtMapper.resolve(dto.getTpprovv(), GpxDACTpprovv.class));
		dac.setCodNumdereg(dto.getCodNumdereg());
		dac.setDtaDereg(dto.getDtaDereg());
		dac.setDesNote(dto.getDesNote());
		dac.setDesNote2(dto.getDesNote2());
		dac.setDesNote3(dto.getDesNote3());
		dac.setCodStato(dto.getCodStato());
		dac.setCodNumprovv(dto.getCodNumprovv());
		dac.setDtaProvv(dto.getDtaProvv());
		dac.setCodKeydocext(dto.getCodKeydocext());
		dac.setCodNumdocext(dto.getCodNumdocext());
		dac.setDtaDocext(dto.getDtaDocext());
		dac.setDesStatodocext(dto.getDesStatodocext());
		dac.setDtaAggstatodocext(dto.getDtaAggstatodocext());
		dac.setFlgSelezionato(dto.getFlgSelezionato());
		// The child collection is replaced by a newly built one from toDAC; the DAC objects it
		// held before are not updated but swapped out.
		dac.setArrLiqtfr(gpxCurecoliqtfrMapper.toDAC(dto.getArrLiqtfr()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
