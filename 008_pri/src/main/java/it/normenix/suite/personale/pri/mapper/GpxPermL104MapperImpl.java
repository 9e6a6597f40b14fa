/*
 * Converts GpxDACPersl104 records, holding a raplav reference and start and end dates, to and from
 * GpxDTOPersl104, singly or in arrays and lists. All field handling sits in toDTO and toDAC; the
 * batch methods return null for null input, allocate a result of the same size and fill it in
 * input order. Only the DTO-bound batches call cdtMapper.loadUserLogCache, once per batch before
 * any element is converted.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPersl104;
import it.saga.pubblici.personale.dac.GpxDACPersl104;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACPersl104 and GpxDTOPersl104, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxPermL104MapperImpl extends GpxPermL104Mapper
{

	/**
	 * Both helpers come from MapStruct's factory once per mapper instance and serve every method:
	 * cdtMapper for audit users, the raplav reference, proxies and fix-ups, and msgMessagesMapper
	 * for messages.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOPersl104 toDTO(GpxDACPersl104 dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOPersl104 gpxDTOPersl104 = new GpxDTOPersl104();
		// resolveProxy gets the empty DTO and the source. A non-null answer is returned directly
		// and skips the field copy below, so that copy only runs when it returns null.
		GpxDTOPersl104 target = cdtMapper.resolveProxy(gpxDTOPersl104, dac);
		if (target != null) {
			return target;
		}
		gpxDTOPersl104.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOPersl104.setCRUD(dac.getCRUD());
		gpxDTOPersl104.setPkid(dac.getPkid());
		gpxDTOPersl104.setDataIns(dac.getDataIns());
		gpxDTOPersl104.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOPersl104.setDataUpd(dac.getDataUpd());
		gpxDTOPersl104.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOPersl104.setCountUpd(dac.getCountUpd());
		// The raplav reference uses the static toCdtDTOPkLite, whereas the audit users above use
		// the instance method toCdtDTOUserLog.
		gpxDTOPersl104.setRaplav(CdtMapper.toCdtDTOPkLite(dac.getRaplav()));
		gpxDTOPersl104.setDtaInizio(dac.getDtaInizio());
		gpxDTOPersl104.setDtaFine(dac.getDtaFine());
		// Placed after all setters so that it works on the complete DTO; any new field must be set
		// before it.
		CdtMapper.resolveToString(gpxDTOPersl104, dac);
		return gpxDTOPersl104;
	}

	@Override
	public GpxDTOPersl104[] toDTO(GpxDACPersl104[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPersl104[] tmp = new GpxDTOPersl104[dacs.length];
		// One call for the whole batch, made while the result array is still empty and before the
		// loop. Null elements map to null in place: a two-element input {null, a} yields {null,
		// converted a}.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPersl104 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOPersl104> toDTO(List<GpxDACPersl104> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPersl104> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPersl104 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOPersl104> toDTOList(GpxDACPersl104[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPersl104> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPersl104 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOPersl104[] toDTOArray(List<GpxDACPersl104> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPersl104[] tmp = new GpxDTOPersl104[dacs.size()];
		// Same sequence for a list source: size the array from the list, make the batch call, then
		// fill slots in the list's iteration order. An empty list gives an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPersl104 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPersl104 toDAC(GpxDTOPersl104 dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACPersl104 d = new GpxDACPersl104();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User objects are resolved back to Long ids, the inverse of toCdtDTOUserLog in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The raplav reference is resolved into a GpxDACRaplav object.
		d.setRaplav(cdtMapper.resolve(dto.getRaplav(), GpxDACRaplav.class));
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		// Follows every field copy, countUpd included, so it acts on the finished DAC and nothing
		// after it overwrites its changes.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACPersl104[] toDAC(GpxDTOPersl104[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACPersl104[] tmp = new GpxDACPersl104[dtos.length];
		int i = 0;
		for (GpxDTOPersl104 item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACPersl104> toDAC(List<GpxDTOPersl104> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPersl104> list = new ArrayList<>(dtos.size());
		for (GpxDTOPersl104 item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACPersl104> toDACList(GpxDTOPersl104[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPersl104> list = new ArrayList<>(dtos.length);
		for (GpxDTOPersl104 item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACPersl104[] toDACArray(List<GpxDTOPersl104> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACPersl104[] tmp = new GpxDACPersl104[dtos.size()];
		// No batch call in this direction; each DTO goes through toDAC and its result lands at the
		// same index.
		int i = 0;
		for (GpxDTOPersl104 item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Applies the toDAC field copy and the resolveCountUpd step to the caller's dac instead of a
	 * new object, and returns that same instance. A null dto returns null without touching dac; a
	 * null dac with a non-null dto throws NullPointerException on the first setter.
	 */
	@Override
	public GpxDACPersl104 copyFieldsFromDtoToDac(GpxDTOPersl104 dto, GpxDACPersl104 dac) throws WebException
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
		dac.setRaplav(cdtMapper.resolve(dto.getRaplav(), GpxDACRaplav.class));
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
