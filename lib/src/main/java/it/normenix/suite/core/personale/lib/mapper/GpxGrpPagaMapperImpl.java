/*
 * Converts pay-group records between the data-access form (DAC) and the transfer form (DTO), one
 * at a time or as arrays and lists. Only the single-item toDTO and toDAC copy fields; every batch
 * method sizes its result from the input and calls them once per element. Toward the DTO,
 * CdtMapper turns user ids into user-log objects and the entity into a reference; toward the DAC,
 * CdtMapper resolves both back.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOGrppaga;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACGrppaga and GpxDTOGrppaga, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxGrpPagaMapperImpl extends GpxGrpPagaMapper
{

	/**
	 * Both helpers are fetched from MapStruct's Mappers factory when this object is built, not
	 * injected.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOGrppaga toDTO(GpxDACGrppaga dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOGrppaga dto = new GpxDTOGrppaga();
		// When resolveProxy returns a non-null DTO for the empty one and the source, that result
		// is returned at once and no field below is copied, so new fields added here are skipped
		// on that path.
		GpxDTOGrppaga target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// The DTO carries a user-log object where the DAC holds an id; toDAC turns it back with
		// resolve(..., Long.class).
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setCodGrppaga(dac.getCodGrppaga());
		dto.setDesGrppaga(dac.getDesGrppaga());
		// The cast to Object makes the compiler pick the toCdtDTOPkLite overload that takes an
		// Object, and the DTO stores what it returns instead of the entity itself.
		dto.setEnteaz(CdtMapper.toCdtDTOPkLite((Object) dac.getEnteaz()));
		// Runs only after every field is set, so it sees the finished DTO beside its source.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOGrppaga[] toDTO(GpxDACGrppaga[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrppaga[] tmp = new GpxDTOGrppaga[dacs.length];
		// Called once with the still-empty array and the whole source batch, so it runs before
		// every per-element toCdtDTOUserLog call; an empty input then yields an empty array, and a
		// null element leaves a null slot.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrppaga item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOGrppaga> toDTO(List<GpxDACGrppaga> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrppaga> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrppaga item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOGrppaga> toDTOList(GpxDACGrppaga[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrppaga> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrppaga item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOGrppaga[] toDTOArray(List<GpxDACGrppaga> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrppaga[] tmp = new GpxDTOGrppaga[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrppaga item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACGrppaga toDAC(GpxDTOGrppaga dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC is built each call, so any field the DTO leaves null is null in the result.
		GpxDACGrppaga d = new GpxDACGrppaga();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodGrppaga(dto.getCodGrppaga());
		d.setDesGrppaga(dto.getDesGrppaga());
		// The reverse of the reference built in toDTO: CdtMapper resolves it into a GpxDACEnteaz.
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		// Runs after setCountUpd and every other copy, so it works on the two fully filled
		// objects.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACGrppaga[] toDAC(GpxDTOGrppaga[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DTO-to-DAC batches have no step like loadUserLogCache; each element just goes
		// through toDAC.
		GpxDACGrppaga[] tmp = new GpxDACGrppaga[dtos.length];
		int i = 0;
		for (GpxDTOGrppaga item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACGrppaga> toDAC(List<GpxDTOGrppaga> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrppaga> list = new ArrayList<>(dtos.size());
		for (GpxDTOGrppaga item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACGrppaga> toDACList(GpxDTOGrppaga[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrppaga> list = new ArrayList<>(dtos.length);
		for (GpxDTOGrppaga item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACGrppaga[] toDACArray(List<GpxDTOGrppaga> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrppaga[] tmp = new GpxDACGrppaga[dtos.size()];
		int i = 0;
		for (GpxDTOGrppaga item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACGrppaga copyFieldsFromDtoToDac(GpxDTOGrppaga dto, GpxDACGrppaga dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched; otherwise dac must be non-null, is
		// overwritten with the same rules as toDAC and is returned itself.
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
		dac.setCodGrppaga(dto.getCodGrppaga());
		dac.setDesGrppaga(dto.getDesGrppaga());
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
