/*
 * Converts domain-value rows between GpxDACXtdominio and GpxDTOXtdominio, singly or as arrays and
 * lists. Batch methods pass each element to the single-object methods and keep input positions.
 * The DTO-side batches first call cdtMapper.loadUserLogCache with the empty target and the full
 * source. The parent cell travels as a key stub toward the DTO and is resolved back to a
 * GpxDACXtcella toward the DAC. The cell mapper hands each cell's listaDomini to a
 * GpxXtdominioMapper obtained through Mappers.getMapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtdominio;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACXtdominio and GpxDTOXtdominio, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxXtdominioMapperImpl extends GpxXtdominioMapper
{

	/**
	 * Each instance looks these up once; cdtMapper handles user-log conversion, resolveProxy,
	 * resolve and the batch preload.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOXtdominio toDTO(GpxDACXtdominio dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOXtdominio gpxDTOXtdominio = new GpxDTOXtdominio();
		// A non-null result from resolveProxy is returned as is, skipping every copy below; only a
		// null result leads to filling the new instance.
		GpxDTOXtdominio target = cdtMapper.resolveProxy(gpxDTOXtdominio, dac);
		if (target != null) {
			return target;
		}
		gpxDTOXtdominio.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOXtdominio.setCRUD(dac.getCRUD());
		gpxDTOXtdominio.setPkid(dac.getPkid());
		gpxDTOXtdominio.setDataIns(dac.getDataIns());
		// Audit user ids become user-log objects; toDAC reverses this with cdtMapper.resolve(...,
		// Long.class).
		gpxDTOXtdominio.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOXtdominio.setDataUpd(dac.getDataUpd());
		gpxDTOXtdominio.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOXtdominio.setCountUpd(dac.getCountUpd());
		// The owning cell becomes a key stub rather than a nested cell DTO, so converting a cell's
		// domain rows does not call back into the cell mapper.
		gpxDTOXtdominio.setXtcella(CdtMapper.toCdtDTOPkLite(dac.getXtcella()));
		gpxDTOXtdominio.setCodValore(dac.getCodValore());
		gpxDTOXtdominio.setDesValore(dac.getDesValore());
		// Placed after all setters, so it receives the completed DTO along with its source.
		CdtMapper.resolveToString(gpxDTOXtdominio, dac);
		return gpxDTOXtdominio;
	}

	@Override
	public GpxDTOXtdominio[] toDTO(GpxDACXtdominio[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Example: an input of length 0 gives an empty array after one preload call; nulls inside
		// the input map to null at the same index.
		GpxDTOXtdominio[] tmp = new GpxDTOXtdominio[dacs.length];
		// The preload sees the whole batch before the first toDTO call below.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACXtdominio item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOXtdominio> toDTO(List<GpxDACXtdominio> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Presized to the input size; the loop adds exactly one entry per input element, null for
		// a null element.
		List<GpxDTOXtdominio> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACXtdominio item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOXtdominio> toDTOList(GpxDACXtdominio[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOXtdominio> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACXtdominio item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOXtdominio[] toDTOArray(List<GpxDACXtdominio> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOXtdominio[] tmp = new GpxDTOXtdominio[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACXtdominio item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACXtdominio toDAC(GpxDTOXtdominio dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No resolveProxy check when building a DAC: a fresh instance is always created and
		// filled.
		GpxDACXtdominio d = new GpxDACXtdominio();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The cell stub is turned back into a GpxDACXtcella instance by cdtMapper.resolve.
		d.setXtcella(cdtMapper.resolve(dto.getXtcella(), GpxDACXtcella.class));
		d.setCodValore(dto.getCodValore());
		d.setDesValore(dto.getDesValore());
		// Comes after the plain countUpd copy, so whatever it writes to d takes precedence.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACXtdominio[] toDAC(GpxDTOXtdominio[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No preload on the DAC side; the counter keeps each result at its input's index.
		GpxDACXtdominio[] tmp = new GpxDACXtdominio[dtos.length];
		int i = 0;
		for (GpxDTOXtdominio item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACXtdominio> toDAC(List<GpxDTOXtdominio> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACXtdominio> list = new ArrayList<>(dtos.size());
		for (GpxDTOXtdominio item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACXtdominio> toDACList(GpxDTOXtdominio[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACXtdominio> list = new ArrayList<>(dtos.length);
		for (GpxDTOXtdominio item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACXtdominio[] toDACArray(List<GpxDTOXtdominio> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACXtdominio[] tmp = new GpxDACXtdominio[dtos.size()];
		int i = 0;
		for (GpxDTOXtdominio item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes into the caller's dac with the same steps as toDAC and returns it. A null dto returns
	 * null without touching dac; otherwise dac must be non-null.
	 */
	@Override
	public GpxDACXtdominio copyFieldsFromDtoToDac(GpxDTOXtdominio dto, GpxDACXtdominio dac) throws WebException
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
		dac.setXtcella(cdtMapper.resolve(dto.getXtcella(), GpxDACXtcella.class));
		dac.setCodValore(dto.getCodValore());
		dac.setDesValore(dto.getDesValore());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
