/*
 * Converts GpxDACQualxpos objects to GpxDTOQualxpos and back, for single objects, arrays and
 * lists. Each collection method allocates a result the size of its source and passes every element
 * to the single-object toDTO or toDAC, so the field rules live only in those two methods and in
 * copyFieldsFromDtoToDac. Towards the DTO, qualsogg is converted in full by the nested mapper,
 * while istposiz passes through the static CdtMapper.toCdtDTOPkLite. Towards the DAC, istposiz is
 * looked up by cdtMapper.resolve with its target class. The three helper mappers live in fields
 * and are shared by every call on one instance.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOQualxpos;
import it.saga.pubblici.personale.dac.GpxDACIstposiz;
import it.saga.pubblici.personale.dac.GpxDACQualxpos;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACQualxpos and GpxDTOQualxpos, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxQualxposMapperImpl extends GpxQualxposMapper
{

	/**
	 * Obtained with Mappers.getMapper when the instance is built rather than injected; each of the
	 * three mapper fields is then reused by every conversion this object performs.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Serves qualsogg in both directions, so that nested object is rebuilt field by field instead
	 * of being carried only as a reference like istposiz.
	 */
	private final GpxQualSoggMapper gpxQualSoggMapper = Mappers.getMapper(GpxQualSoggMapper.class);

	@Override
	public GpxDTOQualxpos toDTO(GpxDACQualxpos dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOQualxpos gpxDTOQualxpos = new GpxDTOQualxpos();
		// The empty DTO and the source go to resolveProxy first; when it returns an object, that
		// object is the result, no field below is copied, and the fresh gpxDTOQualxpos is dropped.
		GpxDTOQualxpos target = cdtMapper.resolveProxy(gpxDTOQualxpos, dac);
		if (target != null) {
			return target;
		}
		gpxDTOQualxpos.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOQualxpos.setCRUD(dac.getCRUD());
		gpxDTOQualxpos.setPkid(dac.getPkid());
		gpxDTOQualxpos.setDataIns(dac.getDataIns());
		// The insert and update user ids become user-log DTOs through the instance cdtMapper;
		// every DTO-direction collection method calls loadUserLogCache on it with the whole batch
		// before its loop.
		gpxDTOQualxpos.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOQualxpos.setDataUpd(dac.getDataUpd());
		gpxDTOQualxpos.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOQualxpos.setCountUpd(dac.getCountUpd());
		// qualsogg goes through GpxQualSoggMapper.toDTO, unlike istposiz on the next line, which
		// gets only the static toCdtDTOPkLite form.
		gpxDTOQualxpos.setQualsogg(gpxQualSoggMapper.toDTO(dac.getQualsogg()));
		gpxDTOQualxpos.setIstposiz(CdtMapper.toCdtDTOPkLite(dac.getIstposiz()));
		// Runs after every field has been set, so it sees the completed DTO together with its
		// source.
		CdtMapper.resolveToString(gpxDTOQualxpos, dac);
		return gpxDTOQualxpos;
	}

	@Override
	public GpxDTOQualxpos[] toDTO(GpxDACQualxpos[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOQualxpos[] tmp = new GpxDTOQualxpos[dacs.length];
		// loadUserLogCache receives the still empty target array and all sources before any
		// element is converted; the DAC-direction methods have no such step.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACQualxpos item : dacs) {
			// A null element comes back null from toDTO's first check, so positions line up: a
			// source [a, null, b] gives [dtoA, null, dtoB].
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOQualxpos> toDTO(List<GpxDACQualxpos> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOQualxpos> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACQualxpos item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOQualxpos> toDTOList(GpxDACQualxpos[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOQualxpos> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACQualxpos item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOQualxpos[] toDTOArray(List<GpxDACQualxpos> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOQualxpos[] tmp = new GpxDTOQualxpos[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACQualxpos item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACQualxpos toDAC(GpxDTOQualxpos dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACQualxpos d = new GpxDACQualxpos();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The user-log DTOs are resolved back to Long ids, the reverse of toCdtDTOUserLog in
		// toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setQualsogg(gpxQualSoggMapper.toDAC(dto.getQualsogg()));
		// istposiz is resolved by type to a GpxDACIstposiz, whereas qualsogg above is rebuilt by
		// the nested mapper's toDAC.
		d.setIstposiz(cdtMapper.resolve(dto.getIstposiz(), GpxDACIstposiz.class));
		// Runs last, after setCountUpd, so anything it writes on the DAC is not overwritten by the
		// plain field copies.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACQualxpos[] toDAC(GpxDTOQualxpos[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACQualxpos[] tmp = new GpxDACQualxpos[dtos.length];
		int i = 0;
		for (GpxDTOQualxpos item : dtos) {
			// Each element goes through toDAC, so a null entry stays null at its index and the
			// result length equals dtos.length.
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACQualxpos> toDAC(List<GpxDTOQualxpos> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACQualxpos> list = new ArrayList<>(dtos.size());
		for (GpxDTOQualxpos item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACQualxpos> toDACList(GpxDTOQualxpos[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACQualxpos> list = new ArrayList<>(dtos.length);
		for (GpxDTOQualxpos item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACQualxpos[] toDACArray(List<GpxDTOQualxpos> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACQualxpos[] tmp = new GpxDACQualxpos[dtos.size()];
		int i = 0;
		for (GpxDTOQualxpos item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACQualxpos copyFieldsFromDtoToDac(GpxDTOQualxpos dto, GpxDACQualxpos dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched; otherwise dac must be non-null, or the
		// first setter throws NullPointerException.
		if (dto == null) {
			return null;
		}
		// Every mapped field is overwritten with the dto value, nulls included, and the same dac
		// instance that was passed in is returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setQualsogg(gpxQualSoggMapper.toDAC(dto.getQualsogg()));
		dac.setIstposiz(cdtMapper.resolve(dto.getIstposiz(), GpxDACIstposiz.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
