/*
 * Converts GpxDACCapsistext records to GpxDTOCapsistext and back, singly or in arrays and lists.
 * Apart from the shared audit columns, all five specific fields are plain values copied as is in
 * both directions; no entity reference is resolved here. Batch methods loop over the single-item
 * toDTO or toDAC, and on the DTO side they first call cdtMapper.loadUserLogCache on the whole
 * batch. copyFieldsFromDtoToDac performs toDAC's copies onto an existing object instead of a new
 * one.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCapsistext;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCapsistext and GpxDTOCapsistext, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCapsistextMapperImpl extends GpxCapsistextMapper
{

	/**
	 * Fetched through MapStruct's Mappers.getMapper at construction and held for the life of this
	 * instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Offers the new DTO to resolveProxy before copying anything. A non-null answer is returned as
	 * the result, skipping the field copies and resolveToString.
	 */
	@Override
	public GpxDTOCapsistext toDTO(GpxDACCapsistext dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCapsistext gpxDTOCapsistext = new GpxDTOCapsistext();
		GpxDTOCapsistext target = cdtMapper.resolveProxy(gpxDTOCapsistext, dac);
		if (target != null) {
			return target;
		}
		// The messages container is converted by the message mapper, not copied by reference.
		gpxDTOCapsistext.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCapsistext.setCRUD(dac.getCRUD());
		gpxDTOCapsistext.setPkid(dac.getPkid());
		gpxDTOCapsistext.setDataIns(dac.getDataIns());
		// Insert and update user ids become user-log DTOs; toDAC resolves them back to Long.
		gpxDTOCapsistext.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCapsistext.setDataUpd(dac.getDataUpd());
		gpxDTOCapsistext.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCapsistext.setCountUpd(dac.getCountUpd());
		// These specific fields are copied verbatim; toDAC and copyFieldsFromDtoToDac copy them
		// back the same way.
		gpxDTOCapsistext.setCodParte(dac.getCodParte());
		gpxDTOCapsistext.setCodCapitolo(dac.getCodCapitolo());
		gpxDTOCapsistext.setQtaAnnocapitolo(dac.getQtaAnnocapitolo());
		gpxDTOCapsistext.setDesCapitolo(dac.getDesCapitolo());
		gpxDTOCapsistext.setFlgFissaCodParte(dac.getFlgFissaCodParte());
		// Comes last so that it sees every field already set on the DTO.
		CdtMapper.resolveToString(gpxDTOCapsistext, dac);
		return gpxDTOCapsistext;
	}

	/**
	 * Result slots match source slots: a null element yields a null slot, and an empty array
	 * yields an empty array.
	 */
	@Override
	public GpxDTOCapsistext[] toDTO(GpxDACCapsistext[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCapsistext[] tmp = new GpxDTOCapsistext[dacs.length];
		// Runs once, before the loop, with the empty result and every source item.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCapsistext item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List in, list out; capacity equals the source size, and items are appended in iteration
	 * order.
	 */
	@Override
	public List<GpxDTOCapsistext> toDTO(List<GpxDACCapsistext> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCapsistext> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCapsistext item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out; same preparatory call and per-item conversion as the other DTO-side
	 * batches.
	 */
	@Override
	public List<GpxDTOCapsistext> toDTOList(GpxDACCapsistext[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCapsistext> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCapsistext item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out; i advances once per item, so the k-th listed item lands in slot k.
	 */
	@Override
	public GpxDTOCapsistext[] toDTOArray(List<GpxDACCapsistext> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCapsistext[] tmp = new GpxDTOCapsistext[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCapsistext item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always builds a fresh DAC when dto is non-null; there is no proxy shortcut in this
	 * direction.
	 */
	@Override
	public GpxDACCapsistext toDAC(GpxDTOCapsistext dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCapsistext d = new GpxDACCapsistext();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The user-log DTOs are resolved to Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodParte(dto.getCodParte());
		d.setCodCapitolo(dto.getCodCapitolo());
		d.setQtaAnnocapitolo(dto.getQtaAnnocapitolo());
		d.setDesCapitolo(dto.getDesCapitolo());
		d.setFlgFissaCodParte(dto.getFlgFissaCodParte());
		// Placed after every setter, so it works on a complete DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Each slot holds toDAC of the matching source slot; nothing runs before the loop.
	 */
	@Override
	public GpxDACCapsistext[] toDAC(GpxDTOCapsistext[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCapsistext[] tmp = new GpxDACCapsistext[dtos.length];
		int i = 0;
		for (GpxDTOCapsistext item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Presized to dtos.size(); a null entry in dtos stays null in the result.
	 */
	@Override
	public List<GpxDACCapsistext> toDAC(List<GpxDTOCapsistext> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCapsistext> list = new ArrayList<>(dtos.size());
		for (GpxDTOCapsistext item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCapsistext> toDACList(GpxDTOCapsistext[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCapsistext> list = new ArrayList<>(dtos.length);
		for (GpxDTOCapsistext item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCapsistext[] toDACArray(List<GpxDTOCapsistext> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCapsistext[] tmp = new GpxDACCapsistext[dtos.size()];
		int i = 0;
		for (GpxDTOCapsistext item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Mirrors toDAC but writes into the caller's dac and returns that same instance.
	 */
	@Override
	public GpxDACCapsistext copyFieldsFromDtoToDac(GpxDTOCapsistext dto, GpxDACCapsistext dac) throws WebException
	{
		// A null dto returns null without touching dac. A non-null dto with a null dac fails with
		// NullPointerException at the first setter.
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
		dac.setCodParte(dto.getCodParte());
		dac.setCodCapitolo(dto.getCodCapitolo());
		dac.setQtaAnnocapitolo(dto.getQtaAnnocapitolo());
		dac.setDesCapitolo(dto.getDesCapitolo());
		dac.setFlgFissaCodParte(dto.getFlgFissaCodParte());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
