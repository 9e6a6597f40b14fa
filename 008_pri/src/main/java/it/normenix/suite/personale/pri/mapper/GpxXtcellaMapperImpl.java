/*
 * Converts a cell record between its persistence form, GpxDACXtcella, and its transfer form,
 * GpxDTOXtcella. Its two child collections come along: domain rows go through a
 * GpxXtdominioMapper, and transcoding rows through two local array helpers. Every batch overload
 * hands each element to the single-object method. The DTO-side batches first pass the still-empty
 * target and the whole source to cdtMapper.loadUserLogCache. Toward the DTO, relations shrink to
 * key stubs; toward the DAC, cdtMapper.resolve turns stubs back into Long user ids or entity
 * instances.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtcella;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXttrascod;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.dac.GpxDACXtgruppo;
import it.saga.pubblici.personale.dac.GpxDACXttrascod;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACXtcella and GpxDTOXtcella, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxXtcellaMapperImpl extends GpxXtcellaMapper
{

	/**
	 * Each collaborator is looked up once per instance through MapStruct's Mappers.getMapper and
	 * kept for the instance's life; cdtMapper serves user-log conversion, resolveProxy, resolve
	 * and the batch preload.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Used here only for listaDomini, in both directions; the transcoding rows are converted by
	 * the local helpers at the end of the class instead.
	 */
	private final GpxXtdominioMapper gpxXtdominioMapper = Mappers.getMapper(GpxXtdominioMapper.class);

	@Override
	public GpxDTOXtcella toDTO(GpxDACXtcella dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOXtcella gpxDTOXtcella = new GpxDTOXtcella();
		// When resolveProxy returns a non-null object, that object is the result and none of the
		// copies below run. Only a null return leads to the field-by-field fill of the fresh
		// instance that was passed in.
		GpxDTOXtcella target = cdtMapper.resolveProxy(gpxDTOXtcella, dac);
		if (target != null) {
			return target;
		}
		gpxDTOXtcella.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOXtcella.setCRUD(dac.getCRUD());
		gpxDTOXtcella.setPkid(dac.getPkid());
		gpxDTOXtcella.setDataIns(dac.getDataIns());
		// Audit user ids become DTO user-log objects here; toDAC turns them back with
		// cdtMapper.resolve(..., Long.class).
		gpxDTOXtcella.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOXtcella.setDataUpd(dac.getDataUpd());
		gpxDTOXtcella.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOXtcella.setCountUpd(dac.getCountUpd());
		gpxDTOXtcella.setCodCella(dac.getCodCella());
		gpxDTOXtcella.setDesCella(dac.getDesCella());
		gpxDTOXtcella.setFlgDominio(dac.getFlgDominio());
		gpxDTOXtcella.setFlgImporti(dac.getFlgImporti());
		// The group travels only as a key stub built by a static CdtMapper call, not as a nested
		// group DTO.
		gpxDTOXtcella.setXtgruppo(CdtMapper.toCdtDTOPkLite(dac.getXtgruppo()));
		gpxDTOXtcella.setListaDomini(gpxXtdominioMapper.toDTO(dac.getListaDomini()));
		// The local helper builds each row inline, so rows get no resolveProxy check of their own.
		gpxDTOXtcella.setListaTrascod(xttrascodToDTO(dac.getListaTrascod()));
		// Runs after every setter above, so it receives the fully populated DTO together with its
		// source.
		CdtMapper.resolveToString(gpxDTOXtcella, dac);
		return gpxDTOXtcella;
	}

	@Override
	public GpxDTOXtcella[] toDTO(GpxDACXtcella[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Example: three inputs with a null in the middle give an array of three, [dto, null,
		// dto], because toDTO returns null for null. The counter i keeps each output at its
		// input's index.
		GpxDTOXtcella[] tmp = new GpxDTOXtcella[dacs.length];
		// Called once, with the still-empty target and the full source, before any element is
		// converted. An empty input still makes this call and yields an empty array, not null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACXtcella item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOXtcella> toDTO(List<GpxDACXtcella> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Same preload-then-convert order as the array overload; the list is presized to the input
		// size and ends with exactly that many entries, nulls included.
		List<GpxDTOXtcella> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACXtcella item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOXtcella> toDTOList(GpxDACXtcella[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOXtcella> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACXtcella item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOXtcella[] toDTOArray(List<GpxDACXtcella> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOXtcella[] tmp = new GpxDTOXtcella[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACXtcella item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACXtcella toDAC(GpxDTOXtcella dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No resolveProxy check on this side: a new DAC is always built and filled.
		GpxDACXtcella d = new GpxDACXtcella();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The user-log objects from the DTO are resolved back to plain Long ids, the reverse of
		// the conversion in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodCella(dto.getCodCella());
		d.setDesCella(dto.getDesCella());
		d.setFlgDominio(dto.getFlgDominio());
		d.setFlgImporti(dto.getFlgImporti());
		// The group stub becomes a GpxDACXtgruppo instance through cdtMapper.resolve.
		d.setXtgruppo(cdtMapper.resolve(dto.getXtgruppo(), GpxDACXtgruppo.class));
		d.setListaDomini(gpxXtdominioMapper.toDAC(dto.getListaDomini()));
		d.setListaTrascod(xttrascodToDAC(dto.getListaTrascod()));
		// Runs after countUpd was copied plainly, so anything it writes to d takes precedence over
		// that copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACXtcella[] toDAC(GpxDTOXtcella[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-side batches do no preload; each element goes straight through toDAC, and a null
		// element stays null at its index.
		GpxDACXtcella[] tmp = new GpxDACXtcella[dtos.length];
		int i = 0;
		for (GpxDTOXtcella item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACXtcella> toDAC(List<GpxDTOXtcella> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACXtcella> list = new ArrayList<>(dtos.size());
		for (GpxDTOXtcella item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACXtcella> toDACList(GpxDTOXtcella[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACXtcella> list = new ArrayList<>(dtos.length);
		for (GpxDTOXtcella item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACXtcella[] toDACArray(List<GpxDTOXtcella> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACXtcella[] tmp = new GpxDACXtcella[dtos.size()];
		int i = 0;
		for (GpxDTOXtcella item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's dac with the same steps as toDAC and returns that same object. A null dto
	 * returns null and leaves dac untouched; with a non-null dto, dac must be non-null, or the
	 * first setter throws a NullPointerException.
	 */
	@Override
	public GpxDACXtcella copyFieldsFromDtoToDac(GpxDTOXtcella dto, GpxDACXtcella dac) throws WebException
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
		dac.setCodCella(dto.getCodCella());
		dac.setDesCella(dto.getDesCella());
		dac.setFlgDominio(dto.getFlgDominio());
		dac.setFlgImporti(dto.getFlgImporti());
		dac.setXtgruppo(cdtMapper.resolve(dto.getXtgruppo(), GpxDACXtgruppo.class));
		dac.setListaDomini(gpxXtdominioMapper.toDAC(dto.getListaDomini()));
		dac.setListaTrascod(xttrascodToDAC(dto.getListaTrascod()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

	/**
	 * Preloads once for the whole array, then builds each transcoding DTO inline at the same
	 * index. Every element must be non-null, since each is dereferenced without a check.
	 */
	protected GpxDTOXttrascod[] xttrascodToDTO(GpxDACXttrascod[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOXttrascod[] tmp = new GpxDTOXttrascod[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (int i = 0; i < dacs.length; i++) {
			GpxDACXttrascod dac = dacs[i];
			GpxDTOXttrascod dto = new GpxDTOXttrascod();
			dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
			dto.setCRUD(dac.getCRUD());
			dto.setPkid(dac.getPkid());
			dto.setDataIns(dac.getDataIns());
			dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
			dto.setDataUpd(dac.getDataUpd());
			dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
			dto.setCountUpd(dac.getCountUpd());
			// The back-reference to the owning cell becomes a key stub, so converting a cell's
			// rows never calls back into this mapper's toDTO.
			dto.setXtcella(CdtMapper.toCdtDTOPkLite(dac.getXtcella()));
			dto.setCodInfoExpers(dac.getCodInfoExpers());
			dto.setCodKey(dac.getCodKey());
			dto.setDesValore(dac.getDesValore());
			tmp[i] = dto;
		}
		return tmp;
	}

	/**
	 * The reverse of xttrascodToDTO, without a preload. Each row's cell stub is resolved to a
	 * GpxDACXtcella, and elements must be non-null here too.
	 */
	protected GpxDACXttrascod[] xttrascodToDAC(GpxDTOXttrascod[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACXttrascod[] tmp = new GpxDACXttrascod[dtos.length];
		for (int i = 0; i < dtos.length; i++) {
			GpxDTOXttrascod dto = dtos[i];
			GpxDACXttrascod dac = new GpxDACXttrascod();
			dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
			dac.setPkid(dto.getPkid());
			dac.setCRUD(dto.getCRUD());
			dac.setDataIns(dto.getDataIns());
			dac.setDataUpd(dto.getDataUpd());
			dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
			dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
			dac.setCountUpd(dto.getCountUpd());
			dac.setXtcella(cdtMapper.resolve(dto.getXtcella(), GpxDACXtcella.class));
			dac.setCodInfoExpers(dto.getCodInfoExpers());
			dac.setCodKey(dto.getCodKey());
			dac.setDesValore(dto.getDesValore());
			tmp[i] = dac;
		}
		return tmp;
	}
}
