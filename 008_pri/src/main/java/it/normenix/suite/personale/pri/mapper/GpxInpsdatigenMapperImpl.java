/*
 * Converts Inpsdatigen records from GpxDACInpsdatigen to GpxDTOInpsdatigen and back: singly, in
 * arrays or lists, or by overwriting an existing DAC. Batch methods call the single-object method
 * of the same direction once per element. Only the DTO batches call cdtMapper.loadUserLogCache
 * first, with the empty target and the whole source. Besides the common audit fields and enteaz,
 * the record carries two flags, a composition type and a code, all copied unchanged both ways.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOInpsdatigen;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInpsdatigen;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACInpsdatigen and GpxDTOInpsdatigen, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxInpsdatigenMapperImpl extends GpxInpsdatigenMapper
{

	/**
	 * Helper mappers are obtained from MapStruct's Mappers factory when the instance is built and
	 * are never reassigned.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Audit user ids become user-log objects through the instance method toCdtDTOUserLog, and
	 * enteaz becomes a lightweight key object through the static toCdtDTOPkLite.
	 */
	@Override
	public GpxDTOInpsdatigen toDTO(GpxDACInpsdatigen dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOInpsdatigen gpxDTOInpsdatigen = new GpxDTOInpsdatigen();
		// When resolveProxy returns a non-null object, that object is returned as it is, and none
		// of the copies below nor resolveToString run.
		GpxDTOInpsdatigen target = cdtMapper.resolveProxy(gpxDTOInpsdatigen, dac);
		if (target != null) {
			return target;
		}
		gpxDTOInpsdatigen.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOInpsdatigen.setCRUD(dac.getCRUD());
		gpxDTOInpsdatigen.setPkid(dac.getPkid());
		gpxDTOInpsdatigen.setDataIns(dac.getDataIns());
		gpxDTOInpsdatigen.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOInpsdatigen.setDataUpd(dac.getDataUpd());
		gpxDTOInpsdatigen.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOInpsdatigen.setCountUpd(dac.getCountUpd());
		gpxDTOInpsdatigen.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOInpsdatigen.setFlgEsporta(dac.getFlgEsporta());
		gpxDTOInpsdatigen.setFlgElimina(dac.getFlgElimina());
		gpxDTOInpsdatigen.setTipoComposizione(dac.getTipoComposizione());
		gpxDTOInpsdatigen.setCodSogaut(dac.getCodSogaut());
		// resolveToString is called only after every field has been set.
		CdtMapper.resolveToString(gpxDTOInpsdatigen, dac);
		return gpxDTOInpsdatigen;
	}

	/**
	 * A null element gives a null slot, so {a, null, b} maps to {toDTO(a), null, toDTO(b)}, and an
	 * empty array maps to an empty array.
	 */
	@Override
	public GpxDTOInpsdatigen[] toDTO(GpxDACInpsdatigen[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOInpsdatigen[] tmp = new GpxDTOInpsdatigen[dacs.length];
		// This is called once per batch, before the loop, while all slots are still null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACInpsdatigen item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list form preallocates an ArrayList to the input size and hands it to loadUserLogCache
	 * while it is still empty.
	 */
	@Override
	public List<GpxDTOInpsdatigen> toDTO(List<GpxDACInpsdatigen> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOInpsdatigen> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACInpsdatigen item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOInpsdatigen> toDTOList(GpxDACInpsdatigen[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOInpsdatigen> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACInpsdatigen item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOInpsdatigen[] toDTOArray(List<GpxDACInpsdatigen> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOInpsdatigen[] tmp = new GpxDTOInpsdatigen[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACInpsdatigen item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. User-log objects are resolved back to Long and enteaz to GpxDACEnteaz
	 * through cdtMapper.resolve, and the other fields are copied unchanged.
	 */
	@Override
	public GpxDACInpsdatigen toDAC(GpxDTOInpsdatigen dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACInpsdatigen d = new GpxDACInpsdatigen();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setFlgEsporta(dto.getFlgEsporta());
		d.setFlgElimina(dto.getFlgElimina());
		d.setTipoComposizione(dto.getTipoComposizione());
		d.setCodSogaut(dto.getCodSogaut());
		// resolveCountUpd runs after countUpd and all other fields have been copied.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * DAC batches keep null elements as null slots and call nothing before the loop.
	 */
	@Override
	public GpxDACInpsdatigen[] toDAC(GpxDTOInpsdatigen[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACInpsdatigen[] tmp = new GpxDACInpsdatigen[dtos.length];
		int i = 0;
		for (GpxDTOInpsdatigen item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACInpsdatigen> toDAC(List<GpxDTOInpsdatigen> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACInpsdatigen> list = new ArrayList<>(dtos.size());
		for (GpxDTOInpsdatigen item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACInpsdatigen> toDACList(GpxDTOInpsdatigen[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACInpsdatigen> list = new ArrayList<>(dtos.length);
		for (GpxDTOInpsdatigen item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACInpsdatigen[] toDACArray(List<GpxDTOInpsdatigen> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACInpsdatigen[] tmp = new GpxDACInpsdatigen[dtos.size()];
		int i = 0;
		for (GpxDTOInpsdatigen item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites the given dac in place and returns that same instance; nulls in the DTO replace
	 * existing values. A null dto returns null, not dac. When dto is not null, dac must not be
	 * null. The field list must stay in step with toDAC.
	 */
	@Override
	public GpxDACInpsdatigen copyFieldsFromDtoToDac(GpxDTOInpsdatigen dto, GpxDACInpsdatigen dac) throws WebException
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
		dac.setFlgEsporta(dto.getFlgEsporta());
		dac.setFlgElimina(dto.getFlgElimina());
		dac.setTipoComposizione(dto.getTipoComposizione());
		dac.setCodSogaut(dto.getCodSogaut());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
