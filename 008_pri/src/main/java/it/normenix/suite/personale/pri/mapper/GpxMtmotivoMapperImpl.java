/*
 * Converts a record holding a code, a description and one reference between its data-access and
 * transfer forms. The reference goes out through toCdtDTOPkLite and comes back resolved as a
 * GpxDACEnteaz. Batch methods over arrays and lists hand each element to the single-item methods,
 * and toward the DTO they first call loadUserLogCache on the whole batch.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtmotivo;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACMtmotivo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtmotivo and GpxDTOMtmotivo, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtmotivoMapperImpl extends GpxMtmotivoMapper
{

	/**
	 * Helper for the instance calls; static CdtMapper calls go through the class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Messages converter: toMsgDTOContainer one way and toMsgDacContainer the other.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * The fields are copied and resolveToString is called only when resolveProxy returns null;
	 * otherwise its result is returned untouched.
	 */
	@Override
	public GpxDTOMtmotivo toDTO(GpxDACMtmotivo dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtmotivo gpxDTOMtmotivo = new GpxDTOMtmotivo();
		GpxDTOMtmotivo target = cdtMapper.resolveProxy(gpxDTOMtmotivo, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtmotivo.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtmotivo.setCRUD(dac.getCRUD());
		gpxDTOMtmotivo.setPkid(dac.getPkid());
		gpxDTOMtmotivo.setDataIns(dac.getDataIns());
		// The audit user ids become user-log objects here; toDAC reverses this with resolve to
		// Long.
		gpxDTOMtmotivo.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtmotivo.setDataUpd(dac.getDataUpd());
		gpxDTOMtmotivo.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtmotivo.setCountUpd(dac.getCountUpd());
		gpxDTOMtmotivo.setCodMotivo(dac.getCodMotivo());
		gpxDTOMtmotivo.setDesMotivo(dac.getDesMotivo());
		// The reference is reduced statically here and is paired with resolve to GpxDACEnteaz in
		// toDAC and copyFieldsFromDtoToDac.
		gpxDTOMtmotivo.setEnte(CdtMapper.toCdtDTOPkLite(dac.getEnte()));
		CdtMapper.resolveToString(gpxDTOMtmotivo, dac);
		return gpxDTOMtmotivo;
	}

	/**
	 * One preload for the whole array before conversion; the length and the null positions are
	 * kept.
	 */
	@Override
	public GpxDTOMtmotivo[] toDTO(GpxDACMtmotivo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtmotivo[] tmp = new GpxDTOMtmotivo[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtmotivo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form; each DTO is added in source order.
	 */
	@Override
	public List<GpxDTOMtmotivo> toDTO(List<GpxDACMtmotivo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtmotivo> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtmotivo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtmotivo> toDTOList(GpxDACMtmotivo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtmotivo> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtmotivo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * The array is sized from dacs.size(), then filled by index.
	 */
	@Override
	public GpxDTOMtmotivo[] toDTOArray(List<GpxDACMtmotivo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtmotivo[] tmp = new GpxDTOMtmotivo[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtmotivo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC for each non-null dto; there is no proxy check in this direction.
	 */
	@Override
	public GpxDACMtmotivo toDAC(GpxDTOMtmotivo dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtmotivo d = new GpxDACMtmotivo();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodMotivo(dto.getCodMotivo());
		d.setDesMotivo(dto.getDesMotivo());
		// resolve is given the DTO-side reference with GpxDACEnteaz as the target type.
		d.setEnte(cdtMapper.resolve(dto.getEnte(), GpxDACEnteaz.class));
		// Placed after every setter, so whatever it writes onto d wins over the countUpd copied
		// above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No preload before DAC batches; slot i gets toDAC of element i.
	 */
	@Override
	public GpxDACMtmotivo[] toDAC(GpxDTOMtmotivo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtmotivo[] tmp = new GpxDACMtmotivo[dtos.length];
		int i = 0;
		for (GpxDTOMtmotivo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same steps in list form.
	 */
	@Override
	public List<GpxDACMtmotivo> toDAC(List<GpxDTOMtmotivo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtmotivo> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtmotivo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtmotivo> toDACList(GpxDTOMtmotivo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtmotivo> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtmotivo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtmotivo[] toDACArray(List<GpxDTOMtmotivo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtmotivo[] tmp = new GpxDACMtmotivo[dtos.size()];
		int i = 0;
		for (GpxDTOMtmotivo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Reuses and returns the given dac. A null dto returns null with dac unchanged, and a non-null
	 * dto with a null dac throws NullPointerException. It must copy the same fields as toDAC.
	 */
	@Override
	public GpxDACMtmotivo copyFieldsFromDtoToDac(GpxDTOMtmotivo dto, GpxDACMtmotivo dac) throws WebException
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
		dac.setCodMotivo(dto.getCodMotivo());
		dac.setDesMotivo(dto.getDesMotivo());
		dac.setEnte(cdtMapper.resolve(dto.getEnte(), GpxDACEnteaz.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
