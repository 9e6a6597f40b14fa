/*
 * Converts GpxDACCfreferente objects to GpxDTOCfreferente and back, singly or as arrays and lists.
 * Besides the shared audit and message columns it copies dtaInizio, dtaFine and codTipo, and
 * carries enteaz and anagUnica as lite key DTOs resolved back to their DAC classes. Collection
 * overloads check for null, then delegate each element to the single-object methods, keeping order
 * and null slots. Only the DTO-bound overloads call loadUserLogCache first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfreferente;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCfreferente;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfreferente and GpxDTOCfreferente, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfreferenteMapperImpl extends GpxCfreferenteMapper
{

	/**
	 * Both helpers come from the MapStruct factory and are shared across calls on this instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Converts one record. A null input returns null, and a non-null resolveProxy result replaces
	 * the field-by-field copy entirely.
	 */
	@Override
	public GpxDTOCfreferente toDTO(GpxDACCfreferente dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfreferente gpxDTOCfreferente = new GpxDTOCfreferente();
		// When this is non-null, none of the setters below runs, nor does resolveToString.
		GpxDTOCfreferente target = cdtMapper.resolveProxy(gpxDTOCfreferente, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfreferente.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfreferente.setCRUD(dac.getCRUD());
		gpxDTOCfreferente.setPkid(dac.getPkid());
		gpxDTOCfreferente.setDataIns(dac.getDataIns());
		// Audit user ids become user-log DTOs via the instance method; batch callers have run
		// loadUserLogCache beforehand.
		gpxDTOCfreferente.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfreferente.setDataUpd(dac.getDataUpd());
		gpxDTOCfreferente.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfreferente.setCountUpd(dac.getCountUpd());
		gpxDTOCfreferente.setDtaFine(dac.getDtaFine());
		gpxDTOCfreferente.setDtaInizio(dac.getDtaInizio());
		gpxDTOCfreferente.setCodTipo(dac.getCodTipo());
		// Both references are reduced to lite key DTOs by the static helper, so no other entity
		// mapper is involved.
		gpxDTOCfreferente.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOCfreferente.setAnagUnica(CdtMapper.toCdtDTOPkLite(dac.getAnagUnica()));
		// Runs after all fields are set, so it sees a complete DTO.
		CdtMapper.resolveToString(gpxDTOCfreferente, dac);
		return gpxDTOCfreferente;
	}

	/**
	 * Length and order are kept. A null entry gives a null entry, so three inputs give three
	 * slots.
	 */
	@Override
	public GpxDTOCfreferente[] toDTO(GpxDACCfreferente[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfreferente[] tmp = new GpxDTOCfreferente[dacs.length];
		// Runs before the loop, once per batch, while tmp is still all nulls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfreferente item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Presized to dacs.size(). The list keeps iteration order and null entries.
	 */
	@Override
	public List<GpxDTOCfreferente> toDTO(List<GpxDACCfreferente> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfreferente> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfreferente item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array to list, filled in index order.
	 */
	@Override
	public List<GpxDTOCfreferente> toDTOList(GpxDACCfreferente[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfreferente> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfreferente item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List to array. i advances once per element, so slots match the list order.
	 */
	@Override
	public GpxDTOCfreferente[] toDTOArray(List<GpxDACCfreferente> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfreferente[] tmp = new GpxDTOCfreferente[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfreferente item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC without any proxy check, resolving the key DTOs to GpxDACEnteaz and
	 * An1DACAnagrafeUnica by class.
	 */
	@Override
	public GpxDACCfreferente toDAC(GpxDTOCfreferente dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCfreferente d = new GpxDACCfreferente();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Each audit user DTO is resolved to a Long for the DAC.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDtaFine(dto.getDtaFine());
		d.setDtaInizio(dto.getDtaInizio());
		d.setCodTipo(dto.getCodTipo());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
		// Comes after countUpd is copied, so it sees both the DTO and the value just set.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound collection overloads never call loadUserLogCache; they only loop and keep
	 * positions.
	 */
	@Override
	public GpxDACCfreferente[] toDAC(GpxDTOCfreferente[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfreferente[] tmp = new GpxDACCfreferente[dtos.length];
		int i = 0;
		for (GpxDTOCfreferente item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfreferente> toDAC(List<GpxDTOCfreferente> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfreferente> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfreferente item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfreferente> toDACList(GpxDTOCfreferente[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfreferente> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfreferente item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfreferente[] toDACArray(List<GpxDTOCfreferente> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfreferente[] tmp = new GpxDACCfreferente[dtos.size()];
		int i = 0;
		for (GpxDTOCfreferente item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies the toDAC field set into the given dac and returns it. A null dto returns null and
	 * leaves dac as it was. A null dac with a non-null dto throws NullPointerException. Keep it
	 * aligned with toDAC when fields change.
	 */
	@Override
	public GpxDACCfreferente copyFieldsFromDtoToDac(GpxDTOCfreferente dto, GpxDACCfreferente dac) throws WebException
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
		dac.setDtaFine(dto.getDtaFine());
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setCodTipo(dto.getCodTipo());
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
