/*
 * Converts GpxDACMensagg records to GpxDTOMensagg and back, singly or in arrays and lists. The
 * single-item toDTO and toDAC hold all field rules, and the eight batch methods only loop over
 * them. The quantity, month code and description are copied as they are; audit users and the
 * contracting entity pass through CdtMapper in both directions.
 */
package it.normenix.suite.core.personale.lib.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMensagg;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACMensagg;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACMensagg and GpxDTOMensagg, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMensaggMapperImpl extends GpxMensaggMapper
{
	/**
	 * Helpers fetched once per instance from MapStruct's Mappers factory, not injected.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMensagg toDTO(GpxDACMensagg dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMensagg dto = new GpxDTOMensagg();
		// A non-null result from resolveProxy is returned in place of this DTO, and none of the
		// copies below run.
		GpxDTOMensagg target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// The insert and update user ids become user-log objects here; toDAC resolves them back to
		// Long ids.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		// The cast to Object forces the toCdtDTOPkLite overload taking an Object, so the entity is
		// passed untyped and the DTO keeps the returned reference.
		dto.setEntecontr(CdtMapper.toCdtDTOPkLite((Object) dac.getEntecontr()));
		dto.setQtaMensagg(dac.getQtaMensagg());
		dto.setCodMese(dac.getCodMese());
		dto.setDesMensagg(dac.getDesMensagg());
		// Last step, so it sees every copied field.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOMensagg[] toDTO(GpxDACMensagg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMensagg[] tmp = new GpxDTOMensagg[dacs.length];
		// The batch step gets the empty target array and all sources before the loop, ahead of any
		// toDTO call; with zero elements only this step runs.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMensagg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMensagg> toDTO(List<GpxDACMensagg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMensagg> tmp = new ArrayList<>(dacs.size());
		// Same order for lists: batch step first, then one toDTO per element, null elements giving
		// null entries.
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACMensagg item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMensagg> toDTOList(GpxDACMensagg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMensagg> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACMensagg item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTOMensagg[] toDTOArray(List<GpxDACMensagg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMensagg[] tmp = new GpxDTOMensagg[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMensagg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMensagg toDAC(GpxDTOMensagg dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Built new each call; nothing is read from a stored record, so unset DTO fields stay
		// null.
		GpxDACMensagg d = new GpxDACMensagg();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The reference from toDTO is resolved back into a GpxDACEntecontr by CdtMapper.
		d.setEntecontr(cdtMapper.resolve(dto.getEntecontr(), GpxDACEntecontr.class));
		d.setQtaMensagg(dto.getQtaMensagg());
		d.setCodMese(dto.getCodMese());
		d.setDesMensagg(dto.getDesMensagg());
		// Must stay after setCountUpd, since it runs on both objects once all copies are done.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMensagg[] toDAC(GpxDTOMensagg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No batch step on this side: each DTO is converted by toDAC alone, in order.
		GpxDACMensagg[] tmp = new GpxDACMensagg[dtos.length];
		int i = 0;
		for (GpxDTOMensagg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMensagg> toDAC(List<GpxDTOMensagg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMensagg> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOMensagg item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACMensagg> toDACList(GpxDTOMensagg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMensagg> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOMensagg item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACMensagg[] toDACArray(List<GpxDTOMensagg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMensagg[] tmp = new GpxDACMensagg[dtos.size()];
		int i = 0;
		for (GpxDTOMensagg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMensagg copyFieldsFromDtoToDac(GpxDTOMensagg dto, GpxDACMensagg dac) throws WebException
	{
		// A null dto returns null without touching dac; a non-null dto requires a non-null dac,
		// which is filled in place like toDAC and returned.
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
		dac.setEntecontr(cdtMapper.resolve(dto.getEntecontr(), GpxDACEntecontr.class));
		dac.setQtaMensagg(dto.getQtaMensagg());
		dac.setCodMese(dto.getCodMese());
		dac.setDesMensagg(dto.getDesMensagg());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
