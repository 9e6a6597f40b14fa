/*
 * Converts social-contribution detail rows between the DAC and an extended DTO, one at a time or
 * as arrays and lists kept in input order. Going to the DTO, it copies the parent record as a lite
 * key reference and the nested item in full through GpxVoxcedMapper, and it adds tipoSociale,
 * taken from the parent's codTiposociale. Going back to the DAC, both references are resolved
 * through cdtMapper and tipoSociale is not written anywhere. The batch methods that produce DTOs
 * load the user-log cache once, before the per-element loop.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetsoccedEsteso;
import it.saga.pubblici.personale.dac.GpxDACDetsocced;
import it.saga.pubblici.personale.dac.GpxDACSocced;
import it.saga.pubblici.personale.dac.GpxDACVoxced;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACDetsocced and GpxDTODetsoccedEsteso, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxDetsoccedEstesoMapperImpl extends GpxDetsoccedEstesoMapper
{

	/**
	 * These helpers are fetched once per instance and reused by every call. The Voxced mapper is
	 * used only in the DTO direction.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxVoxcedMapper gpxVoxcedMapper = Mappers.getMapper(GpxVoxcedMapper.class);

	/**
	 * Returns the result of cdtMapper.resolveProxy when that is non-null, skipping every copy
	 * below. Otherwise it fills the audit fields, the two references, the three amounts and the
	 * derived contribution kind, and then calls resolveToString.
	 */
	@Override
	public GpxDTODetsoccedEsteso toDTO(GpxDACDetsocced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTODetsoccedEsteso gpxDTODetsoccedEsteso = new GpxDTODetsoccedEsteso();
		GpxDTODetsoccedEsteso target = cdtMapper.resolveProxy(gpxDTODetsoccedEsteso, dac);
		if (target != null) {
			return target;
		}
		gpxDTODetsoccedEsteso.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTODetsoccedEsteso.setCRUD(dac.getCRUD());
		gpxDTODetsoccedEsteso.setPkid(dac.getPkid());
		gpxDTODetsoccedEsteso.setDataIns(dac.getDataIns());
		gpxDTODetsoccedEsteso.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTODetsoccedEsteso.setDataUpd(dac.getDataUpd());
		gpxDTODetsoccedEsteso.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTODetsoccedEsteso.setCountUpd(dac.getCountUpd());
		// The parent travels only as a lite key reference, while voxced on the next line is
		// converted in full.
		gpxDTODetsoccedEsteso.setSocced(CdtMapper.toCdtDTOPkLite(dac.getSocced()));
		gpxDTODetsoccedEsteso.setVoxced(gpxVoxcedMapper.toDTO(dac.getVoxced()));
		gpxDTODetsoccedEsteso.setImpImponibprimo(dac.getImpImponibprimo());
		gpxDTODetsoccedEsteso.setImpImponibultimo(dac.getImpImponibultimo());
		gpxDTODetsoccedEsteso.setImpTrattenuta(dac.getImpTrattenuta());
		// Derived through the null-safe helper, so a row without a parent gets a null tipoSociale
		// instead of failing.
		gpxDTODetsoccedEsteso.setTipoSociale(dacSoccedCodTiposociale(dac));
		CdtMapper.resolveToString(gpxDTODetsoccedEsteso, dac);
		return gpxDTODetsoccedEsteso;
	}

	/**
	 * An array with a null middle entry maps to [dto, null, dto], and an empty array maps to an
	 * empty array.
	 */
	@Override
	public GpxDTODetsoccedEsteso[] toDTO(GpxDACDetsocced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODetsoccedEsteso[] tmp = new GpxDTODetsoccedEsteso[dacs.length];
		// Called once for the batch, before the loop, while the target still holds only nulls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDetsocced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTODetsoccedEsteso> toDTO(List<GpxDACDetsocced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODetsoccedEsteso> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDetsocced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Takes an array and returns a list, with the same cache step and order.
	 */
	@Override
	public List<GpxDTODetsoccedEsteso> toDTOList(GpxDACDetsocced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODetsoccedEsteso> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDetsocced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTODetsoccedEsteso[] toDTOArray(List<GpxDACDetsocced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODetsoccedEsteso[] tmp = new GpxDTODetsoccedEsteso[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDetsocced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC and resolves socced and voxced back to DAC objects. The DTO's tipoSociale
	 * is not copied, because the DAC holds it only through its parent.
	 */
	@Override
	public GpxDACDetsocced toDAC(GpxDTODetsoccedEsteso dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACDetsocced d = new GpxDACDetsocced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setSocced(cdtMapper.resolve(dto.getSocced(), GpxDACSocced.class));
		d.setVoxced(cdtMapper.resolve(dto.getVoxced(), GpxDACVoxced.class));
		d.setImpImponibprimo(dto.getImpImponibprimo());
		d.setImpImponibultimo(dto.getImpImponibultimo());
		d.setImpTrattenuta(dto.getImpTrattenuta());
		// Runs after countUpd is set, so it works on the copied value.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The collection methods that produce DACs have no cache step, and each element goes through
	 * toDAC in input order.
	 */
	@Override
	public GpxDACDetsocced[] toDAC(GpxDTODetsoccedEsteso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDetsocced[] tmp = new GpxDACDetsocced[dtos.length];
		int i = 0;
		for (GpxDTODetsoccedEsteso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACDetsocced> toDAC(List<GpxDTODetsoccedEsteso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDetsocced> list = new ArrayList<>(dtos.size());
		for (GpxDTODetsoccedEsteso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACDetsocced> toDACList(GpxDTODetsoccedEsteso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDetsocced> list = new ArrayList<>(dtos.length);
		for (GpxDTODetsoccedEsteso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACDetsocced[] toDACArray(List<GpxDTODetsoccedEsteso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDetsocced[] tmp = new GpxDACDetsocced[dtos.size()];
		int i = 0;
		for (GpxDTODetsoccedEsteso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies into the caller's DAC and returns it. A null dto returns null without touching dac,
	 * and tipoSociale is ignored, as it is in toDAC.
	 */
	@Override
	public GpxDACDetsocced copyFieldsFromDtoToDac(GpxDTODetsoccedEsteso dto, GpxDACDetsocced dac) throws WebException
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
		dac.setSocced(cdtMapper.resolve(dto.getSocced(), GpxDACSocced.class));
		dac.setVoxced(cdtMapper.resolve(dto.getVoxced(), GpxDACVoxced.class));
		dac.setImpImponibprimo(dto.getImpImponibprimo());
		dac.setImpImponibultimo(dto.getImpImponibultimo());
		dac.setImpTrattenuta(dto.getImpTrattenuta());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

	/**
	 * Returns null when either the row or its parent is null. Otherwise it returns the parent's
	 * codTiposociale, so a parent holding some code passes that code through unchanged.
	 */
	private String dacSoccedCodTiposociale(GpxDACDetsocced gpxDACDetsocced)
	{
		if (gpxDACDetsocced == null) {
			return null;
		}
		GpxDACSocced socced = gpxDACDetsocced.getSocced();
		if (socced == null) {
			return null;
		}
		return socced.getCodTiposociale();
	}

}
