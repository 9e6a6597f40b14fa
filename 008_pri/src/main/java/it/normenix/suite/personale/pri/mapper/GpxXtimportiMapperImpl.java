/*
 * Converts amount rows between GpxDACXtimporti and GpxDTOXtimporti, singly or in arrays and lists.
 * Collection overloads hand each element to the single-object methods and keep positions. On the
 * DTO side, cdtMapper.loadUserLogCache first receives the empty target and the whole source. Each
 * row's parent cell becomes a key stub toward the DTO and is resolved back to a GpxDACXtcella
 * toward the DAC. In both directions, the audit user ids switch between Long values and user-log
 * objects.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtimporti;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.dac.GpxDACXtimporti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACXtimporti and GpxDTOXtimporti, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxXtimportiMapperImpl extends GpxXtimportiMapper
{

	/**
	 * Looked up once per instance through Mappers.getMapper and shared by every method below.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOXtimporti toDTO(GpxDACXtimporti dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOXtimporti gpxDTOXtimporti = new GpxDTOXtimporti();
		// A non-null return here is the whole result: the method returns it and copies none of the
		// fields. Otherwise the new instance is filled below.
		GpxDTOXtimporti target = cdtMapper.resolveProxy(gpxDTOXtimporti, dac);
		if (target != null) {
			return target;
		}
		gpxDTOXtimporti.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOXtimporti.setCRUD(dac.getCRUD());
		gpxDTOXtimporti.setPkid(dac.getPkid());
		gpxDTOXtimporti.setDataIns(dac.getDataIns());
		// The insert and update user ids are converted to user-log objects; toDAC resolves them
		// back to Long.
		gpxDTOXtimporti.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOXtimporti.setDataUpd(dac.getDataUpd());
		gpxDTOXtimporti.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOXtimporti.setCountUpd(dac.getCountUpd());
		// The type, filter, index and sign values are copied as they are, with no conversion in
		// either direction.
		gpxDTOXtimporti.setCodTipoEle(dac.getCodTipoEle());
		gpxDTOXtimporti.setCodFiltro1(dac.getCodFiltro1());
		gpxDTOXtimporti.setIndFiltro(dac.getIndFiltro());
		gpxDTOXtimporti.setQtaSegno(dac.getQtaSegno());
		// The cell is reduced to a key stub, so no cell DTO and no cell mapper are involved here.
		gpxDTOXtimporti.setXtcella(CdtMapper.toCdtDTOPkLite(dac.getXtcella()));
		// Runs last, after every field, with the finished DTO and its source.
		CdtMapper.resolveToString(gpxDTOXtimporti, dac);
		return gpxDTOXtimporti;
	}

	@Override
	public GpxDTOXtimporti[] toDTO(GpxDACXtimporti[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Example: [a, null, b] gives [dtoA, null, dtoB], since toDTO returns null for a null
		// element; i keeps the positions aligned.
		GpxDTOXtimporti[] tmp = new GpxDTOXtimporti[dacs.length];
		// One call for the whole batch, made before any element is converted; an empty input still
		// makes it and returns an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACXtimporti item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOXtimporti> toDTO(List<GpxDACXtimporti> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Same order as the array overload: preload first, then one toDTO per element into a list
		// presized to the input.
		List<GpxDTOXtimporti> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACXtimporti item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOXtimporti> toDTOList(GpxDACXtimporti[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOXtimporti> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACXtimporti item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOXtimporti[] toDTOArray(List<GpxDACXtimporti> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized from the list, and filled in iteration order through the counter i.
		GpxDTOXtimporti[] tmp = new GpxDTOXtimporti[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACXtimporti item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACXtimporti toDAC(GpxDTOXtimporti dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// The DAC side has no resolveProxy step; a new instance is always created.
		GpxDACXtimporti d = new GpxDACXtimporti();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User-log objects from the DTO are resolved back to Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTipoEle(dto.getCodTipoEle());
		d.setCodFiltro1(dto.getCodFiltro1());
		d.setIndFiltro(dto.getIndFiltro());
		d.setQtaSegno(dto.getQtaSegno());
		// The cell stub is resolved to a GpxDACXtcella instance.
		d.setXtcella(cdtMapper.resolve(dto.getXtcella(), GpxDACXtcella.class));
		// Follows the plain countUpd copy, so its writes to d win over it.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACXtimporti[] toDAC(GpxDTOXtimporti[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No preload when converting to DACs; null elements stay null at their index.
		GpxDACXtimporti[] tmp = new GpxDACXtimporti[dtos.length];
		int i = 0;
		for (GpxDTOXtimporti item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACXtimporti> toDAC(List<GpxDTOXtimporti> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Presized to the input size, with one entry added per element.
		List<GpxDACXtimporti> list = new ArrayList<>(dtos.size());
		for (GpxDTOXtimporti item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACXtimporti> toDACList(GpxDTOXtimporti[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACXtimporti> list = new ArrayList<>(dtos.length);
		for (GpxDTOXtimporti item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACXtimporti[] toDACArray(List<GpxDTOXtimporti> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACXtimporti[] tmp = new GpxDACXtimporti[dtos.size()];
		int i = 0;
		for (GpxDTOXtimporti item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's dac in place with the same steps as toDAC and returns it. A null dto
	 * returns null and leaves dac alone; a non-null dto needs a non-null dac.
	 */
	@Override
	public GpxDACXtimporti copyFieldsFromDtoToDac(GpxDTOXtimporti dto, GpxDACXtimporti dac) throws WebException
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
		dac.setCodTipoEle(dto.getCodTipoEle());
		dac.setCodFiltro1(dto.getCodFiltro1());
		dac.setIndFiltro(dto.getIndFiltro());
		dac.setQtaSegno(dto.getQtaSegno());
		dac.setXtcella(cdtMapper.resolve(dto.getXtcella(), GpxDACXtcella.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
