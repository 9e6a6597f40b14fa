/*
 * Converts GpxDACLinkutili objects, arrays and lists into GpxDTOLinkutili and back, and copies a
 * DTO onto an existing DAC. Every collection method converts its elements one at a time, in input
 * order, through the single-object toDTO or toDAC. Most fields copy straight across, but three
 * text fields change name: des, des2 and des3 on the DAC are desLink, desLink2 and desLink3 on the
 * DTO. The only reference field is enteaz, shortened to a key on the way out and resolved back to
 * a GpxDACEnteaz on the way in.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLinkutili;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACLinkutili;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACLinkutili and GpxDTOLinkutili, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxLinkutiliMapperImpl extends GpxLinkutiliMapper
{

	/**
	 * Both helpers are looked up from MapStruct's Mappers factory when this object is built; the
	 * mapper holds no other state.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null in gives null out. The inserting and updating user ids become user-log DTOs through
	 * toCdtDTOUserLog, and enteaz becomes a light key object through the static toCdtDTOPkLite.
	 */
	@Override
	public GpxDTOLinkutili toDTO(GpxDACLinkutili dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOLinkutili gpxDTOLinkutili = new GpxDTOLinkutili();
		// A non-null result from resolveProxy is returned at once, and the DTO created above is
		// discarded without any field being copied into it.
		GpxDTOLinkutili target = cdtMapper.resolveProxy(gpxDTOLinkutili, dac);
		if (target != null) {
			return target;
		}
		gpxDTOLinkutili.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOLinkutili.setCRUD(dac.getCRUD());
		gpxDTOLinkutili.setPkid(dac.getPkid());
		gpxDTOLinkutili.setDataIns(dac.getDataIns());
		gpxDTOLinkutili.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOLinkutili.setDataUpd(dac.getDataUpd());
		gpxDTOLinkutili.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOLinkutili.setCountUpd(dac.getCountUpd());
		gpxDTOLinkutili.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOLinkutili.setAppPrefix(dac.getAppPrefix());
		// The DAC's des fields land in the DTO's desLink fields; the tooltip and button texts keep
		// their names.
		gpxDTOLinkutili.setDesLink(dac.getDes());
		gpxDTOLinkutili.setDesLink2(dac.getDes2());
		gpxDTOLinkutili.setDesLink3(dac.getDes3());
		gpxDTOLinkutili.setDesUrl(dac.getDesUrl());
		gpxDTOLinkutili.setDesTooltip(dac.getDesTooltip());
		gpxDTOLinkutili.setDesTooltip2(dac.getDesTooltip2());
		gpxDTOLinkutili.setDesTooltip3(dac.getDesTooltip3());
		gpxDTOLinkutili.setCodTipologia(dac.getCodTipologia());
		gpxDTOLinkutili.setFlgLink(dac.getFlgLink());
		gpxDTOLinkutili.setDesButton(dac.getDesButton());
		gpxDTOLinkutili.setDesButton2(dac.getDesButton2());
		gpxDTOLinkutili.setDesButton3(dac.getDesButton3());
		// Comes after every setter, so it works on a fully filled DTO.
		CdtMapper.resolveToString(gpxDTOLinkutili, dac);
		return gpxDTOLinkutili;
	}

	/**
	 * The output has the same length as the input, and a null element stays null at the same
	 * index; for example, an input of length 2 with a null first entry gives an output of length 2
	 * with a null first entry.
	 */
	@Override
	public GpxDTOLinkutili[] toDTO(GpxDACLinkutili[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOLinkutili[] tmp = new GpxDTOLinkutili[dacs.length];
		// Called once with the empty output array and the full input, before the loop, so the
		// whole batch is passed in before any single toDTO runs.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i counts in step with the enhanced for, so slot i of the result matches element i of the
		// input.
		int i = 0;
		for (GpxDACLinkutili item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same shape as the array version; the list is sized to the input but starts empty and grows
	 * by add.
	 */
	@Override
	public List<GpxDTOLinkutili> toDTO(List<GpxDACLinkutili> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOLinkutili> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACLinkutili item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOLinkutili> toDTOList(GpxDACLinkutili[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOLinkutili> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACLinkutili item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOLinkutili[] toDTOArray(List<GpxDACLinkutili> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOLinkutili[] tmp = new GpxDTOLinkutili[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACLinkutili item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Creates a new DAC and fills it. No resolveProxy or resolveToString step runs in this
	 * direction.
	 */
	@Override
	public GpxDACLinkutili toDAC(GpxDTOLinkutili dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACLinkutili d = new GpxDACLinkutili();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The DTO's key for enteaz is turned back into a GpxDACEnteaz by cdtMapper.resolve, as the
		// user ids are turned back into Long.
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setAppPrefix(dto.getAppPrefix());
		// The reverse of the renaming in toDTO: desLink, desLink2 and desLink3 go back to des,
		// des2 and des3.
		d.setDes(dto.getDesLink());
		d.setDes2(dto.getDesLink2());
		d.setDes3(dto.getDesLink3());
		d.setDesUrl(dto.getDesUrl());
		d.setDesTooltip(dto.getDesTooltip());
		d.setDesTooltip2(dto.getDesTooltip2());
		d.setDesTooltip3(dto.getDesTooltip3());
		d.setCodTipologia(dto.getCodTipologia());
		d.setFlgLink(dto.getFlgLink());
		d.setDesButton(dto.getDesButton());
		d.setDesButton2(dto.getDesButton2());
		d.setDesButton3(dto.getDesButton3());
		// Runs after countUpd has been copied, so whatever it sets is not undone by that earlier
		// plain copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No batch preload is made before this loop; each element is handled on its own by toDAC.
	 */
	@Override
	public GpxDACLinkutili[] toDAC(GpxDTOLinkutili[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACLinkutili[] tmp = new GpxDACLinkutili[dtos.length];
		int i = 0;
		for (GpxDTOLinkutili item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACLinkutili> toDAC(List<GpxDTOLinkutili> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACLinkutili> list = new ArrayList<>(dtos.size());
		for (GpxDTOLinkutili item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACLinkutili> toDACList(GpxDTOLinkutili[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACLinkutili> list = new ArrayList<>(dtos.length);
		for (GpxDTOLinkutili item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACLinkutili[] toDACArray(List<GpxDTOLinkutili> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACLinkutili[] tmp = new GpxDACLinkutili[dtos.size()];
		int i = 0;
		for (GpxDTOLinkutili item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies into the caller's dac instead of a new object and returns that same instance. pkid
	 * and CRUD are overwritten from the dto. A null dto returns null without touching dac; a
	 * non-null dto with a null dac throws NullPointerException.
	 */
	@Override
	public GpxDACLinkutili copyFieldsFromDtoToDac(GpxDTOLinkutili dto, GpxDACLinkutili dac) throws WebException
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
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setDes(dto.getDesLink());
		dac.setDes2(dto.getDesLink2());
		dac.setDes3(dto.getDesLink3());
		dac.setDesUrl(dto.getDesUrl());
		dac.setDesTooltip(dto.getDesTooltip());
		dac.setDesTooltip2(dto.getDesTooltip2());
		dac.setDesTooltip3(dto.getDesTooltip3());
		dac.setCodTipologia(dto.getCodTipologia());
		dac.setFlgLink(dto.getFlgLink());
		dac.setDesButton(dto.getDesButton());
		dac.setDesButton2(dto.getDesButton2());
		dac.setDesButton3(dto.getDesButton3());
		// The same last step as in toDAC, so both ways of building a DAC end alike.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

