/*
 * Converts GpxDACValasf records to GpxDTOValasf and back, one item or a whole array or list at a
 * time, and also fills an existing DAC from a DTO. Each record carries a vercatasf reference plus
 * qtaNumFam, impFinoa and impValAssegno, which are copied unchanged. The reference is reduced by
 * CdtMapper.toCdtDTOPkLite on the way out and resolved back to GpxDACVercatasf on the way in.
 * Batches going to DTOs get one loadUserLogCache call before their per-item conversion.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOValasf;
import it.saga.pubblici.personale.dac.GpxDACValasf;
import it.saga.pubblici.personale.dac.GpxDACVercatasf;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACValasf and GpxDTOValasf, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxValasfMapperImpl extends GpxValasfMapper
{

	/**
	 * Helper instance from the MapStruct factory, shared by every method here for proxy checks,
	 * user log fields, batch preloading and reference resolution.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container to the DTO form and to the DAC form.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null dac gives null. A non-null result from resolveProxy is returned instead of the
	 * field-by-field copy.
	 */
	@Override
	public GpxDTOValasf toDTO(GpxDACValasf dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOValasf gpxDTOValasf = new GpxDTOValasf();
		// When resolveProxy answers non-null, the setters below are skipped entirely.
		GpxDTOValasf target = cdtMapper.resolveProxy(gpxDTOValasf, dac);
		if (target != null) {
			return target;
		}
		gpxDTOValasf.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOValasf.setCRUD(dac.getCRUD());
		gpxDTOValasf.setPkid(dac.getPkid());
		gpxDTOValasf.setDataIns(dac.getDataIns());
		gpxDTOValasf.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOValasf.setDataUpd(dac.getDataUpd());
		gpxDTOValasf.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOValasf.setCountUpd(dac.getCountUpd());
		// Static call on CdtMapper, unlike the user log conversion, which goes through the
		// cdtMapper instance.
		gpxDTOValasf.setVercatasf(CdtMapper.toCdtDTOPkLite(dac.getVercatasf()));
		gpxDTOValasf.setQtaNumFam(dac.getQtaNumFam());
		gpxDTOValasf.setImpFinoa(dac.getImpFinoa());
		gpxDTOValasf.setImpValAssegno(dac.getImpValAssegno());
		// Must stay after the setters, since it receives the filled DTO.
		CdtMapper.resolveToString(gpxDTOValasf, dac);
		return gpxDTOValasf;
	}

	/**
	 * Output length equals dacs.length. For example, a two-element source [a, null] gives
	 * [toDTO(a), null].
	 */
	@Override
	public GpxDTOValasf[] toDTO(GpxDACValasf[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOValasf[] tmp = new GpxDTOValasf[dacs.length];
		// One call for the whole batch, made before the first toDTO.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACValasf item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOValasf> toDTO(List<GpxDACValasf> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOValasf> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACValasf item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOValasf> toDTOList(GpxDACValasf[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOValasf> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACValasf item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOValasf[] toDTOArray(List<GpxDACValasf> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOValasf[] tmp = new GpxDTOValasf[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACValasf item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Creates a fresh DAC, or returns null for a null dto. Insert and update users resolve to
	 * Long, and vercatasf resolves to GpxDACVercatasf.
	 */
	@Override
	public GpxDACValasf toDAC(GpxDTOValasf dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACValasf d = new GpxDACValasf();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setVercatasf(cdtMapper.resolve(dto.getVercatasf(), GpxDACVercatasf.class));
		d.setQtaNumFam(dto.getQtaNumFam());
		d.setImpFinoa(dto.getImpFinoa());
		d.setImpValAssegno(dto.getImpValAssegno());
		// Placed after the countUpd setter, so it acts on the copied value and nothing after it
		// resets the field.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * DAC-bound collection forms loop over toDAC in source order and call no preload.
	 */
	@Override
	public GpxDACValasf[] toDAC(GpxDTOValasf[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACValasf[] tmp = new GpxDACValasf[dtos.length];
		int i = 0;
		for (GpxDTOValasf item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACValasf> toDAC(List<GpxDTOValasf> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACValasf> list = new ArrayList<>(dtos.size());
		for (GpxDTOValasf item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACValasf> toDACList(GpxDTOValasf[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACValasf> list = new ArrayList<>(dtos.length);
		for (GpxDTOValasf item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACValasf[] toDACArray(List<GpxDTOValasf> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACValasf[] tmp = new GpxDACValasf[dtos.size()];
		int i = 0;
		for (GpxDTOValasf item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the given dac instead of a new one and returns it. A null dto returns null with dac
	 * unchanged. A null dac with a non-null dto throws NullPointerException.
	 */
	@Override
	public GpxDACValasf copyFieldsFromDtoToDac(GpxDTOValasf dto, GpxDACValasf dac) throws WebException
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
		dac.setVercatasf(cdtMapper.resolve(dto.getVercatasf(), GpxDACVercatasf.class));
		dac.setQtaNumFam(dto.getQtaNumFam());
		dac.setImpFinoa(dto.getImpFinoa());
		dac.setImpValAssegno(dto.getImpValAssegno());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
