/*
 * Converts the form view of a calculation rule between GpxDACRegcont and GpxDTORegcontCEDForm in
 * both directions, for single items, arrays and lists. Going out, the sector and the kind of rule
 * become key references. Coming back, the sector is resolved by cdtMapper, while storedTpregcontr
 * also reads the kind of rule from storage through GpxBLGTabBase. Both toDAC and
 * copyFieldsFromDtoToDac use storedTpregcontr. GpxRegcontMapperImpl handles the same DAC class
 * with another DTO; this form mapping carries the five fields from flgContribqtaf to codUmscontf
 * but not desSearch.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegcontCEDForm;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.dac.GpxDACSettore;
import it.saga.pubblici.personale.dac.GpxDACTpregcontr;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACRegcont and GpxDTORegcontCEDForm, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxRegcontCEDFormMapperImpl extends GpxRegcontCEDFormMapper
{

	/**
	 * Helper mappers obtained once per instance through MapStruct's Mappers.getMapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Builds one form DTO. A non-null result from cdtMapper.resolveProxy is returned at once, and
	 * the copies below are skipped.
	 */
	@Override
	public GpxDTORegcontCEDForm toDTO(GpxDACRegcont dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTORegcontCEDForm gpxDTORegcontCEDForm = new GpxDTORegcontCEDForm();
		GpxDTORegcontCEDForm target = cdtMapper.resolveProxy(gpxDTORegcontCEDForm, dac);
		if (target != null) {
			return target;
		}
		gpxDTORegcontCEDForm.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTORegcontCEDForm.setCRUD(dac.getCRUD());
		gpxDTORegcontCEDForm.setPkid(dac.getPkid());
		gpxDTORegcontCEDForm.setDataIns(dac.getDataIns());
		// User ids go through toCdtDTOUserLog; the dates and countUpd are copied unchanged.
		gpxDTORegcontCEDForm.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTORegcontCEDForm.setDataUpd(dac.getDataUpd());
		gpxDTORegcontCEDForm.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTORegcontCEDForm.setCountUpd(dac.getCountUpd());
		gpxDTORegcontCEDForm.setSettore(CdtMapper.toCdtDTOPkLite(dac.getSettore()));
		// The kind of rule leaves as a key reference only, but it comes back as a stored record
		// through storedTpregcontr.
		gpxDTORegcontCEDForm.setTpregcontr(CdtMapper.toCdtDTOPkLite(dac.getTpregcontr()));
		// These five values are copied unchanged in both directions.
		gpxDTORegcontCEDForm.setFlgContribqtaf(dac.getFlgContribqtaf());
		gpxDTORegcontCEDForm.setImpContribf(dac.getImpContribf());
		gpxDTORegcontCEDForm.setDtainizio(dac.getDtainizio());
		gpxDTORegcontCEDForm.setCodTiposociale(dac.getCodTiposociale());
		gpxDTORegcontCEDForm.setCodUmscontf(dac.getCodUmscontf());
		// Runs after every setter, so it works on the filled DTO.
		CdtMapper.resolveToString(gpxDTORegcontCEDForm, dac);
		return gpxDTORegcontCEDForm;
	}

	/**
	 * Array form. loadUserLogCache gets the empty result and all sources once, ahead of the loop.
	 * Length and order are kept, and a null source gives a null slot.
	 */
	@Override
	public GpxDTORegcontCEDForm[] toDTO(GpxDACRegcont[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORegcontCEDForm[] tmp = new GpxDTORegcontCEDForm[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRegcont item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form with the same steps, sized to dacs.size().
	 */
	@Override
	public List<GpxDTORegcontCEDForm> toDTO(List<GpxDACRegcont> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORegcontCEDForm> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRegcont item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same pre-loop loadUserLogCache call.
	 */
	@Override
	public List<GpxDTORegcontCEDForm> toDTOList(GpxDACRegcont[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORegcontCEDForm> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRegcont item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out; i tracks the slot.
	 */
	@Override
	public GpxDTORegcontCEDForm[] toDTOArray(List<GpxDACRegcont> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORegcontCEDForm[] tmp = new GpxDTORegcontCEDForm[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRegcont item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. desSearch is never set here, so it keeps whatever the no-argument
	 * constructor leaves.
	 */
	@Override
	public GpxDACRegcont toDAC(GpxDTORegcontCEDForm dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACRegcont d = new GpxDACRegcont();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setSettore(cdtMapper.resolve(dto.getSettore(), GpxDACSettore.class));
		// This step may read storage. Its exception propagates out of toDAC and out of any plural
		// method looping over it, so one failing element ends the whole batch.
		d.setTpregcontr(storedTpregcontr(dto));
		d.setFlgContribqtaf(dto.getFlgContribqtaf());
		d.setImpContribf(dto.getImpContribf());
		d.setDtainizio(dto.getDtainizio());
		d.setCodTiposociale(dto.getCodTiposociale());
		d.setCodUmscontf(dto.getCodUmscontf());
		// Called after countUpd is copied, so a value it writes is not overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-direction plural methods call no loadUserLogCache. They keep length and order, and a
	 * null element maps to null.
	 */
	@Override
	public GpxDACRegcont[] toDAC(GpxDTORegcontCEDForm[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRegcont[] tmp = new GpxDACRegcont[dtos.length];
		int i = 0;
		for (GpxDTORegcontCEDForm item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACRegcont> toDAC(List<GpxDTORegcontCEDForm> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRegcont> list = new ArrayList<>(dtos.size());
		for (GpxDTORegcontCEDForm item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACRegcont> toDACList(GpxDTORegcontCEDForm[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRegcont> list = new ArrayList<>(dtos.length);
		for (GpxDTORegcontCEDForm item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACRegcont[] toDACArray(List<GpxDTORegcontCEDForm> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRegcont[] tmp = new GpxDACRegcont[dtos.size()];
		int i = 0;
		for (GpxDTORegcontCEDForm item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Applies toDAC's assignments to the given dac, including the storage read for the kind of
	 * rule. desSearch and every unmapped field keep their existing values. A null dto returns null
	 * with dac untouched.
	 */
	@Override
	public GpxDACRegcont copyFieldsFromDtoToDac(GpxDTORegcontCEDForm dto, GpxDACRegcont dac) throws WebException
	{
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
		dac.setCountUpd(dto.getCountUpd());
		dac.setSettore(cdtMapper.resolve(dto.getSettore(), GpxDACSettore.class));
		dac.setTpregcontr(storedTpregcontr(dto));
		dac.setFlgContribqtaf(dto.getFlgContribqtaf());
		dac.setImpContribf(dto.getImpContribf());
		dac.setDtainizio(dto.getDtainizio());
		dac.setCodTiposociale(dto.getCodTiposociale());
		dac.setCodUmscontf(dto.getCodUmscontf());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

	/** The form's kind of rule as stored (its code goes into the rule's search text when the rule is saved), null when none is named. */
	private GpxDACTpregcontr storedTpregcontr(GpxDTORegcontCEDForm dto) throws WebException
	{
		// A null from resolve means no kind of rule was named, and storage is then not read at
		// all.
		GpxDACTpregcontr ref = cdtMapper.resolve(dto.getTpregcontr(), GpxDACTpregcontr.class);
		if (ref == null) {
			return null;
		}
		try {
			// Reads by the reference's own pkid, passing null and the reference itself. If the
			// read finds nothing, the key-only reference is kept instead of null, so the DAC still
			// points to that key.
			GpxDACTpregcontr stored = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, ref, ref.getPkid());
			return stored != null ? stored : ref;
		} catch (Exception e) {
			// Any failure of the read, checked or unchecked, is turned by
			// MsgExceptionHandler.handle into the exception thrown here.
			throw MsgExceptionHandler.handle(e);
		}
	}

}
