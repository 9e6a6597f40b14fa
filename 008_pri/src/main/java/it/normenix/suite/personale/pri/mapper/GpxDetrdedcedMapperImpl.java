/*
 * Converts pay-slip deduction rows between their DAC and DTO forms in both directions, one object
 * at a time or as arrays and lists. Each collection method allocates its result at the input's
 * size, calls the single-object method for each element and keeps the input order. The methods
 * that produce DTOs first pass the empty result and the source to cdtMapper.loadUserLogCache,
 * before any element is converted. The DAC field qtaGg appears as qtaTotGg on the DTO side, in
 * both directions.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODetrdedced;
import it.saga.pubblici.personale.dac.GpxDACDetrded;
import it.saga.pubblici.personale.dac.GpxDACDetrdedced;
import it.saga.pubblici.personale.dac.GpxDACFisced;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACDetrdedced and GpxDTODetrdedced, in the form of the generated ones: null in, null out; lists and
 * arrays keep their order; the taxation goes through GpxFiscedMapper.
 */
public class GpxDetrdedcedMapperImpl extends GpxDetrdedcedMapper
{

	/**
	 * Each helper mapper is fetched once per instance from MapStruct's factory and reused by every
	 * call. The Fisced mapper converts the nested taxation record in full, but only on the way to
	 * the DTO.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxFiscedMapper gpxFiscedMapper = Mappers.getMapper(GpxFiscedMapper.class);

	/**
	 * Calls cdtMapper.resolveProxy first, passing the still-empty DTO. A non-null answer is
	 * returned as it is, and none of the field copies below run. Otherwise every field is copied,
	 * user ids become user-log DTOs, the taxation becomes a full DTO and the deduction type is
	 * reduced to a lite key reference.
	 */
	@Override
	public GpxDTODetrdedced toDTO(GpxDACDetrdedced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTODetrdedced gpxDTODetrdedced = new GpxDTODetrdedced();
		GpxDTODetrdedced target = cdtMapper.resolveProxy(gpxDTODetrdedced, dac);
		if (target != null) {
			return target;
		}
		gpxDTODetrdedced.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTODetrdedced.setCRUD(dac.getCRUD());
		gpxDTODetrdedced.setPkid(dac.getPkid());
		gpxDTODetrdedced.setDataIns(dac.getDataIns());
		gpxDTODetrdedced.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTODetrdedced.setDataUpd(dac.getDataUpd());
		gpxDTODetrdedced.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTODetrdedced.setCountUpd(dac.getCountUpd());
		gpxDTODetrdedced.setFisced(gpxFiscedMapper.toDTO(dac.getFisced()));
		gpxDTODetrdedced.setDetrded(CdtMapper.toCdtDTOPkLite(dac.getDetrded()));
		gpxDTODetrdedced.setDesNaturaone(dac.getDesNaturaone());
		gpxDTODetrdedced.setImpImporto(dac.getImpImporto());
		gpxDTODetrdedced.setCodTpdetrded(dac.getCodTpdetrded());
		gpxDTODetrdedced.setCodDetrded(dac.getCodDetrded());
		gpxDTODetrdedced.setQtaFam(dac.getQtaFam());
		// This is the renamed field: a DAC with qtaGg 15 gives a DTO with qtaTotGg 15.
		gpxDTODetrdedced.setQtaTotGg(dac.getQtaGg());
		// This runs after every field is set, so it sees the finished DTO.
		CdtMapper.resolveToString(gpxDTODetrdedced, dac);
		return gpxDTODetrdedced;
	}

	/**
	 * The result is sized from the input, so a 3-element array with a null middle entry returns
	 * [dto, null, dto], and an empty array returns an empty array.
	 */
	@Override
	public GpxDTODetrdedced[] toDTO(GpxDACDetrdedced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODetrdedced[] tmp = new GpxDTODetrdedced[dacs.length];
		// The user-log cache is loaded once for the whole batch, while the target still holds only
		// nulls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDetrdedced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTODetrdedced> toDTO(List<GpxDACDetrdedced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODetrdedced> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDetrdedced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Takes an array and returns a list, with the same cache step and order as the array version.
	 */
	@Override
	public List<GpxDTODetrdedced> toDTOList(GpxDACDetrdedced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODetrdedced> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDetrdedced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTODetrdedced[] toDTOArray(List<GpxDACDetrdedced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODetrdedced[] tmp = new GpxDTODetrdedced[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDetrdedced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with the constructor. The taxation and the deduction type go back to DAC
	 * objects through cdtMapper.resolve, and the user-log DTOs go back to Long ids.
	 */
	@Override
	public GpxDACDetrdedced toDAC(GpxDTODetrdedced dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACDetrdedced d = new GpxDACDetrdedced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFisced(cdtMapper.resolve(dto.getFisced(), GpxDACFisced.class));
		d.setDetrded(cdtMapper.resolve(dto.getDetrded(), GpxDACDetrded.class));
		d.setDesNaturaone(dto.getDesNaturaone());
		d.setImpImporto(dto.getImpImporto());
		d.setCodTpdetrded(dto.getCodTpdetrded());
		d.setCodDetrded(dto.getCodDetrded());
		d.setQtaFam(dto.getQtaFam());
		d.setQtaGg(dto.getQtaTotGg());
		// Runs only after countUpd has been copied, so it sees the DTO's value already in place.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The collection methods that produce DACs have no user-log cache step. Each element goes
	 * through toDAC, so null elements stay null at their index.
	 */
	@Override
	public GpxDACDetrdedced[] toDAC(GpxDTODetrdedced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDetrdedced[] tmp = new GpxDACDetrdedced[dtos.length];
		int i = 0;
		for (GpxDTODetrdedced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACDetrdedced> toDAC(List<GpxDTODetrdedced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDetrdedced> list = new ArrayList<>(dtos.size());
		for (GpxDTODetrdedced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACDetrdedced> toDACList(GpxDTODetrdedced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDetrdedced> list = new ArrayList<>(dtos.length);
		for (GpxDTODetrdedced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACDetrdedced[] toDACArray(List<GpxDTODetrdedced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDetrdedced[] tmp = new GpxDACDetrdedced[dtos.size()];
		int i = 0;
		for (GpxDTODetrdedced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC into the caller's DAC instead of a new one, and returns that
	 * same instance. A null dto returns null and leaves dac untouched.
	 */
	@Override
	public GpxDACDetrdedced copyFieldsFromDtoToDac(GpxDTODetrdedced dto, GpxDACDetrdedced dac) throws WebException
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
		dac.setFisced(cdtMapper.resolve(dto.getFisced(), GpxDACFisced.class));
		dac.setDetrded(cdtMapper.resolve(dto.getDetrded(), GpxDACDetrded.class));
		dac.setDesNaturaone(dto.getDesNaturaone());
		dac.setImpImporto(dto.getImpImporto());
		dac.setCodTpdetrded(dto.getCodTpdetrded());
		dac.setCodDetrded(dto.getCodDetrded());
		dac.setQtaFam(dto.getQtaFam());
		dac.setQtaGg(dto.getQtaTotGg());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
