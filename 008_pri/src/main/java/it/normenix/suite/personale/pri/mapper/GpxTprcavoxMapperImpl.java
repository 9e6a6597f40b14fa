/*
 * Maps GpxDACTprcavox to GpxDTOTprcavox and back, singly or in arrays and lists. Besides the audit
 * fields, it carries two references, tprca and voce. On the DTO side these are reduced through
 * CdtMapper.toCdtDTOPkLite; on the DAC side they are resolved back into GpxDACTprca and
 * GpxDACVoce. Every collection method delegates per element to toDTO or toDAC, keeps input order
 * and returns null for null input. The DTO-bound collection paths call loadUserLogCache once
 * before looping, and each single conversion is bracketed by CdtMapper's proxy and toString steps
 * or closed by resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.personale.dac.GpxDACTprca;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.normenix.suite.personale.pri.dto.GpxDTOTprcavox;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACTprcavox;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACTprcavox and GpxDTOTprcavox, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTprcavoxMapperImpl extends GpxTprcavoxMapper
{
	/**
	 * CdtMapper instance shared by every method here, covering proxies, user logs, id and
	 * reference resolution, and the cache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOTprcavox toDTO(GpxDACTprcavox dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTprcavox dto = new GpxDTOTprcavox();
		// A non-null result from resolveProxy is returned directly, skipping all field copies, the
		// two reference conversions included.
		GpxDTOTprcavox target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs here; toDAC turns them back into Long through resolve.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		// The cast to Object fixes which toCdtDTOPkLite overload the compiler binds, and the same
		// form is used for voce on the next line.
		dto.setTprca(CdtMapper.toCdtDTOPkLite((Object) dac.getTprca()));
		dto.setVoce(CdtMapper.toCdtDTOPkLite((Object) dac.getVoce()));
		// Called after both references are set, so it sees the complete DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOTprcavox[] toDTO(GpxDACTprcavox[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTprcavox[] tmp = new GpxDTOTprcavox[dacs.length];
		// Runs once before the loop with the empty result and the whole source, so every element
		// conversion happens after it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// i mirrors the iteration index, so element order and any null slots carry over, e.g.
		// {null} becomes {null} and an empty input becomes an empty array.
		for (GpxDACTprcavox item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTprcavox> toDTO(List<GpxDACTprcavox> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Size passed only as capacity; elements are appended in source order.
		List<GpxDTOTprcavox> tmp = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACTprcavox item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTprcavox> toDTOList(GpxDACTprcavox[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTprcavox> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACTprcavox item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTOTprcavox[] toDTOArray(List<GpxDACTprcavox> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTprcavox[] tmp = new GpxDTOTprcavox[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTprcavox item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTprcavox toDAC(GpxDTOTprcavox dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// New DAC each time; copyFieldsFromDtoToDac repeats this field list for an existing DAC,
		// so edits must go to both.
		GpxDACTprcavox d = new GpxDACTprcavox();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve with Long.class turns each audit user DTO back into a Long id.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The target class passed to resolve chooses the DAC type: GpxDACTprca here and GpxDACVoce
		// for voce.
		d.setTprca(cdtMapper.resolve(dto.getTprca(), GpxDACTprca.class));
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		// Runs last, after countUpd and both references are on the DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTprcavox[] toDAC(GpxDTOTprcavox[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache on DAC-bound collections; each element goes through toDAC, and nulls
		// stay in place.
		GpxDACTprcavox[] tmp = new GpxDACTprcavox[dtos.length];
		int i = 0;
		for (GpxDTOTprcavox item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTprcavox> toDAC(List<GpxDTOTprcavox> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTprcavox> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOTprcavox item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACTprcavox> toDACList(GpxDTOTprcavox[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTprcavox> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOTprcavox item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACTprcavox[] toDACArray(List<GpxDTOTprcavox> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTprcavox[] tmp = new GpxDACTprcavox[dtos.size()];
		int i = 0;
		for (GpxDTOTprcavox item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTprcavox copyFieldsFromDtoToDac(GpxDTOTprcavox dto, GpxDACTprcavox dac) throws WebException
	{
		// A null DTO returns null and leaves dac untouched; with a non-null DTO, a null dac fails
		// with NullPointerException at the first setter.
		if (dto == null) {
			return null;
		}
		// Overwrites the caller's DAC field by field, references and pkid included, and returns
		// the same instance.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setTprca(cdtMapper.resolve(dto.getTprca(), GpxDACTprca.class));
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

