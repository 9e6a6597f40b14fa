/*
 * Converts one kind of record between its GpxDACAccimpse data form and its GpxDTOAccimpse transfer
 * form, both ways, for single objects, arrays and lists. Outgoing, the audit fields pass through
 * CdtMapper as user-log DTOs, and the capsistext link is cut down to a pk-lite reference.
 * Incoming, both are resolved back into a Long id and a GpxDACCapsistext. Collection methods keep
 * input order and leave a null element as null at its index.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAccimpse;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACAccimpse and GpxDTOAccimpse, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxAccimpseMapperImpl extends GpxAccimpseMapper
{

	/**
	 * Fetched once per mapper instance from MapStruct's factory and reused by every conversion
	 * that needs them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOAccimpse toDTO(GpxDACAccimpse dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOAccimpse gpxDTOAccimpse = new GpxDTOAccimpse();
		// When resolveProxy returns an object, that object becomes the result and the freshly
		// built DTO is discarded unfilled.
		GpxDTOAccimpse target = cdtMapper.resolveProxy(gpxDTOAccimpse, dac);
		if (target != null) {
			return target;
		}
		gpxDTOAccimpse.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOAccimpse.setCRUD(dac.getCRUD());
		gpxDTOAccimpse.setPkid(dac.getPkid());
		gpxDTOAccimpse.setDataIns(dac.getDataIns());
		// Audit user ids are turned into user-log DTOs here; the reverse direction uses resolve
		// with Long.class.
		gpxDTOAccimpse.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOAccimpse.setDataUpd(dac.getDataUpd());
		gpxDTOAccimpse.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOAccimpse.setCountUpd(dac.getCountUpd());
		// Only the key of the linked capsistext record travels out, in pk-lite form, not a full
		// nested mapping.
		gpxDTOAccimpse.setCapsistext(CdtMapper.toCdtDTOPkLite(dac.getCapsistext()));
		gpxDTOAccimpse.setQtaAnnoaccimp(dac.getQtaAnnoaccimp());
		gpxDTOAccimpse.setCodAccimpanno(dac.getCodAccimpanno());
		gpxDTOAccimpse.setDesAccimp(dac.getDesAccimp());
		// Called after all properties are set, so it works on the completed DTO and its source.
		CdtMapper.resolveToString(gpxDTOAccimpse, dac);
		return gpxDTOAccimpse;
	}

	@Override
	public GpxDTOAccimpse[] toDTO(GpxDACAccimpse[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAccimpse[] tmp = new GpxDTOAccimpse[dacs.length];
		// Runs once for the whole batch, before any element is converted. The single-object toDTO
		// does not call it, so that step happens only on the collection paths.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// The index advances in step with the enhanced for loop, so tmp[k] always holds the
		// conversion of dacs[k].
		int i = 0;
		for (GpxDACAccimpse item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOAccimpse> toDTO(List<GpxDACAccimpse> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAccimpse> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACAccimpse item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOAccimpse> toDTOList(GpxDACAccimpse[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAccimpse> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACAccimpse item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOAccimpse[] toDTOArray(List<GpxDACAccimpse> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAccimpse[] tmp = new GpxDTOAccimpse[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACAccimpse item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Produces a new DAC whenever dto is not null. Every listed property is copied, nulls
	 * included.
	 */
	@Override
	public GpxDACAccimpse toDAC(GpxDTOAccimpse dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACAccimpse d = new GpxDACAccimpse();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The pk-lite reference that toDTO produced is resolved back into a GpxDACCapsistext
		// object.
		d.setCapsistext(cdtMapper.resolve(dto.getCapsistext(), GpxDACCapsistext.class));
		d.setQtaAnnoaccimp(dto.getQtaAnnoaccimp());
		d.setCodAccimpanno(dto.getCodAccimpanno());
		d.setDesAccimp(dto.getDesAccimp());
		// Placed after the plain countUpd copy, so it sees both the DTO and the filled DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No loadUserLogCache call in this direction; each element is converted independently by
	 * toDAC.
	 */
	@Override
	public GpxDACAccimpse[] toDAC(GpxDTOAccimpse[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAccimpse[] tmp = new GpxDACAccimpse[dtos.length];
		int i = 0;
		for (GpxDTOAccimpse item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACAccimpse> toDAC(List<GpxDTOAccimpse> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAccimpse> list = new ArrayList<>(dtos.size());
		for (GpxDTOAccimpse item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACAccimpse> toDACList(GpxDTOAccimpse[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAccimpse> list = new ArrayList<>(dtos.length);
		for (GpxDTOAccimpse item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACAccimpse[] toDACArray(List<GpxDTOAccimpse> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAccimpse[] tmp = new GpxDACAccimpse[dtos.size()];
		int i = 0;
		for (GpxDTOAccimpse item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites the listed properties of the given DAC and returns that same object. A null dto
	 * returns null without touching dac, while a null dac with a non-null dto throws a
	 * NullPointerException on the first setter.
	 */
	@Override
	public GpxDACAccimpse copyFieldsFromDtoToDac(GpxDTOAccimpse dto, GpxDACAccimpse dac) throws WebException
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
		dac.setCapsistext(cdtMapper.resolve(dto.getCapsistext(), GpxDACCapsistext.class));
		dac.setQtaAnnoaccimp(dto.getQtaAnnoaccimp());
		dac.setCodAccimpanno(dto.getCodAccimpanno());
		dac.setDesAccimp(dto.getDesAccimp());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
