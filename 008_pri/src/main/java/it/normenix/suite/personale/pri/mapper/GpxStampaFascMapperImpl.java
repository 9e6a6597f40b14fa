/*
 * Converts a personnel-file print record between its DAC and DTO forms, one object at a time or as
 * arrays and lists. Each collection overload returns null for null input, sizes its result to the
 * input and hands every element to the single-object toDTO or toDAC, so the field rules live in
 * those two methods and in copyFieldsFromDtoToDac. The DAC-to-DTO overloads first pass the whole
 * input to cdtMapper.loadUserLogCache; the DTO-to-DAC overloads make no such call. The entity and
 * model references are held as lite keys in the DTO and are turned back into DAC objects through
 * cdtMapper.resolve.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOStampaFasc;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACStampaFasc;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACStampaFasc and GpxDTOStampaFasc, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxStampaFascMapperImpl extends GpxStampaFascMapper
{

	/**
	 * Both helpers are fetched once per mapper instance through the MapStruct factory and are used
	 * by every conversion it runs.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOStampaFasc toDTO(GpxDACStampaFasc dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOStampaFasc gpxDTOStampaFasc = new GpxDTOStampaFasc();
		// resolveProxy receives the empty DTO and the source first; when it returns an object,
		// that object is the result and none of the field copies below run.
		GpxDTOStampaFasc target = cdtMapper.resolveProxy(gpxDTOStampaFasc, dac);
		if (target != null) {
			return target;
		}
		gpxDTOStampaFasc.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOStampaFasc.setCRUD(dac.getCRUD());
		gpxDTOStampaFasc.setPkid(dac.getPkid());
		gpxDTOStampaFasc.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs through the instance helper, while the two references
		// below use the static toCdtDTOPkLite and keep only their key form.
		gpxDTOStampaFasc.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOStampaFasc.setDataUpd(dac.getDataUpd());
		gpxDTOStampaFasc.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOStampaFasc.setCountUpd(dac.getCountUpd());
		gpxDTOStampaFasc.setDesNome(dac.getDesNome());
		gpxDTOStampaFasc.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOStampaFasc.setModello(CdtMapper.toCdtDTOPkLite(dac.getModello()));
		// Runs after all fields are set, so it sees the filled DTO together with its source.
		CdtMapper.resolveToString(gpxDTOStampaFasc, dac);
		return gpxDTOStampaFasc;
	}

	@Override
	public GpxDTOStampaFasc[] toDTO(GpxDACStampaFasc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOStampaFasc[] tmp = new GpxDTOStampaFasc[dacs.length];
		// Called once with the empty result and the whole input, before any element is converted.
		// For example, three inputs give an array of length three, and i advances with the loop,
		// so output k comes from input k; a null element leaves a null slot because toDTO returns
		// null for it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACStampaFasc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOStampaFasc> toDTO(List<GpxDACStampaFasc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOStampaFasc> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACStampaFasc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOStampaFasc> toDTOList(GpxDACStampaFasc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOStampaFasc> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACStampaFasc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOStampaFasc[] toDTOArray(List<GpxDACStampaFasc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOStampaFasc[] tmp = new GpxDTOStampaFasc[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACStampaFasc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACStampaFasc toDAC(GpxDTOStampaFasc dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Creates a fresh DAC with no lookup, so only the fields copied below are set on it.
		GpxDACStampaFasc d = new GpxDACStampaFasc();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User-log DTOs go back to plain Long ids, and the lite references are resolved to a
		// GpxDACEnteaz and a DocDACModelli.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesNome(dto.getDesNome());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setModello(cdtMapper.resolve(dto.getModello(), DocDACModelli.class));
		// Called after setCountUpd, so any value it writes to the update counter replaces the
		// plain copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACStampaFasc[] toDAC(GpxDTOStampaFasc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Keeps order and null slots the same way as the DTO-side array form, but without the
		// user-log call.
		GpxDACStampaFasc[] tmp = new GpxDACStampaFasc[dtos.length];
		int i = 0;
		for (GpxDTOStampaFasc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACStampaFasc> toDAC(List<GpxDTOStampaFasc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACStampaFasc> list = new ArrayList<>(dtos.size());
		for (GpxDTOStampaFasc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACStampaFasc> toDACList(GpxDTOStampaFasc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACStampaFasc> list = new ArrayList<>(dtos.length);
		for (GpxDTOStampaFasc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACStampaFasc[] toDACArray(List<GpxDTOStampaFasc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACStampaFasc[] tmp = new GpxDACStampaFasc[dtos.size()];
		int i = 0;
		for (GpxDTOStampaFasc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACStampaFasc copyFieldsFromDtoToDac(GpxDTOStampaFasc dto, GpxDACStampaFasc dac) throws WebException
	{
		// A null DTO returns null and leaves the given DAC untouched. Otherwise every mapped field
		// of that DAC is overwritten, including its key and CRUD, and the same instance is
		// returned.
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
		dac.setDesNome(dto.getDesNome());
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setModello(cdtMapper.resolve(dto.getModello(), DocDACModelli.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
