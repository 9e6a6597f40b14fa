/*
 * Converts records in both directions between GpxDAC730Load and GpxDTO730Load by copying each
 * field through its getter and setter. The single-element toDTO and toDAC do the actual work.
 * Every array and list overload checks for null, sizes its result to the input, and calls the
 * single-element form once per element in input order. Only the DTO-bound collection forms first
 * call cdtMapper.loadUserLogCache with the empty result and the whole input.
 * copyFieldsFromDtoToDac writes the same fields as toDAC, but onto a DAC the caller supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO730Load;
import it.saga.pubblici.personale.dac.GpxDAC730Load;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDAC730Load and GpxDTO730Load, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class Gpx730LoadMapperImpl extends Gpx730LoadMapper
{

	/**
	 * Both helpers come from the MapStruct factory when this instance is built and are shared by
	 * every method here. cdtMapper serves the user-log, reference, proxy and countUpd conversions;
	 * msgMessagesMapper converts the messages container in each direction.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTO730Load toDTO(GpxDAC730Load dac) throws WebException
	{
		// A null source yields null, not an empty DTO, so callers must check the result before
		// using it.
		if (dac == null) {
			return null;
		}
		GpxDTO730Load gpxDTO730Load = new GpxDTO730Load();
		// The new DTO is handed to resolveProxy first. If that call returns a non-null object,
		// that object is returned as is and none of the field copies below run. A field added
		// further down is therefore never set on that path.
		GpxDTO730Load target = cdtMapper.resolveProxy(gpxDTO730Load, dac);
		if (target != null) {
			return target;
		}
		gpxDTO730Load.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTO730Load.setCRUD(dac.getCRUD());
		gpxDTO730Load.setPkid(dac.getPkid());
		gpxDTO730Load.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs through the instance method toCdtDTOUserLog, while toDAC
		// turns them back into Long values with resolve. A new user field needs both directions
		// kept in step.
		gpxDTO730Load.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTO730Load.setDataUpd(dac.getDataUpd());
		gpxDTO730Load.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTO730Load.setCountUpd(dac.getCountUpd());
		// References are built with the static CdtMapper.toCdtDTOPkLite rather than through a
		// helper instance. toDAC turns them back with resolve into GpxDACEnteaz and GpxDACPersona.
		gpxDTO730Load.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTO730Load.setPersona(CdtMapper.toCdtDTOPkLite(dac.getPersona()));
		gpxDTO730Load.setQtaAnno(dac.getQtaAnno());
		gpxDTO730Load.setCodProtocollo(dac.getCodProtocollo());
		gpxDTO730Load.setCodFiscale(dac.getCodFiscale());
		gpxDTO730Load.setNominativo(dac.getNominativo());
		gpxDTO730Load.setCodErrore(dac.getCodErrore());
		gpxDTO730Load.setDesErrore(dac.getDesErrore());
		gpxDTO730Load.setImpTotRimborsi(dac.getImpTotRimborsi());
		gpxDTO730Load.setImpTotTrattenute(dac.getImpTotTrattenute());
		gpxDTO730Load.setCodComAccIrpefTrattCon(dac.getCodComAccIrpefTrattCon());
		gpxDTO730Load.setCodComAccIrpefTrattDich(dac.getCodComAccIrpefTrattDich());
		gpxDTO730Load.setCodComuneIrpefRimbCon(dac.getCodComuneIrpefRimbCon());
		gpxDTO730Load.setCodComuneIrpefRimbDich(dac.getCodComuneIrpefRimbDich());
		gpxDTO730Load.setCodComuneIrpefTrattCon(dac.getCodComuneIrpefTrattCon());
		gpxDTO730Load.setCodComuneIrpefTrattDich(dac.getCodComuneIrpefTrattDich());
		gpxDTO730Load.setCodRegioneIrpefRimbCon(dac.getCodRegioneIrpefRimbCon());
		gpxDTO730Load.setCodRegioneIrpefRimbDich(dac.getCodRegioneIrpefRimbDich());
		gpxDTO730Load.setCodRegioneIrpefTrattCon(dac.getCodRegioneIrpefTrattCon());
		gpxDTO730Load.setCodRegioneIrpefTrattDich(dac.getCodRegioneIrpefTrattDich());
		gpxDTO730Load.setDtaFineRL(dac.getDtaFineRL());
		gpxDTO730Load.setFlgDiniegato(dac.getFlgDiniegato());
		gpxDTO730Load.setDtaDiniego(dac.getDtaDiniego());
		// resolveToString runs only after every field has been copied, so anything it reads from
		// either object is already filled in. A setter placed below this call would run after it.
		CdtMapper.resolveToString(gpxDTO730Load, dac);
		return gpxDTO730Load;
	}

	@Override
	public GpxDTO730Load[] toDTO(GpxDAC730Load[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTO730Load[] tmp = new GpxDTO730Load[dacs.length];
		// loadUserLogCache is called exactly once per batch, before any element is converted, with
		// the still-empty result array and the full source. Every per-element toDTO call that
		// follows therefore runs after it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDAC730Load item : dacs) {
			// Each element goes through the single-element toDTO, so a null element leaves a null
			// slot. For example, {a, null, b} becomes {dtoA, null, dtoB}, and an empty array gives
			// an empty array.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTO730Load> toDTO(List<GpxDAC730Load> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The source size is only a capacity hint. The list starts empty and grows by add, so its
		// order matches the iteration order of dacs.
		List<GpxDTO730Load> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDAC730Load item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTO730Load> toDTOList(GpxDAC730Load[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// This is the array-to-list form. It follows the same steps as the list form, with the
		// cache call first and then one toDTO per element.
		List<GpxDTO730Load> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDAC730Load item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTO730Load[] toDTOArray(List<GpxDAC730Load> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The array length comes from dacs.size(), and the separate counter i fills it in
		// iteration order. A list of 4 elements fills tmp[0] through tmp[3].
		GpxDTO730Load[] tmp = new GpxDTO730Load[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDAC730Load item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDAC730Load toDAC(GpxDTO730Load dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// toDAC always builds a fresh DAC. CRUD, pkid and countUpd are copied exactly as the DTO
		// carries them.
		GpxDAC730Load d = new GpxDAC730Load();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve turns the DTO's user-log value back into a Long id, the reverse of
		// toCdtDTOUserLog in toDTO. The enteaz and persona references below use the same call with
		// their DAC classes.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		d.setQtaAnno(dto.getQtaAnno());
		d.setCodProtocollo(dto.getCodProtocollo());
		d.setCodFiscale(dto.getCodFiscale());
		d.setNominativo(dto.getNominativo());
		d.setCodErrore(dto.getCodErrore());
		d.setDesErrore(dto.getDesErrore());
		d.setImpTotRimborsi(dto.getImpTotRimborsi());
		d.setImpTotTrattenute(dto.getImpTotTrattenute());
		d.setCodComAccIrpefTrattCon(dto.getCodComAccIrpefTrattCon());
		d.setCodComAccIrpefTrattDich(dto.getCodComAccIrpefTrattDich());
		d.setCodComuneIrpefRimbCon(dto.getCodComuneIrpefRimbCon());
		d.setCodComuneIrpefRimbDich(dto.getCodComuneIrpefRimbDich());
		d.setCodComuneIrpefTrattCon(dto.getCodComuneIrpefTrattCon());
		d.setCodComuneIrpefTrattDich(dto.getCodComuneIrpefTrattDich());
		d.setCodRegioneIrpefRimbCon(dto.getCodRegioneIrpefRimbCon());
		d.setCodRegioneIrpefRimbDich(dto.getCodRegioneIrpefRimbDich());
		d.setCodRegioneIrpefTrattCon(dto.getCodRegioneIrpefTrattCon());
		d.setCodRegioneIrpefTrattDich(dto.getCodRegioneIrpefTrattDich());
		d.setDtaFineRL(dto.getDtaFineRL());
		d.setFlgDiniegato(dto.getFlgDiniegato());
		d.setDtaDiniego(dto.getDtaDiniego());
		// resolveCountUpd receives both objects after countUpd has already been copied directly.
		// Any value it sets on the DAC therefore replaces that plain copy, so it has to stay the
		// last step.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDAC730Load[] toDAC(GpxDTO730Load[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-bound collection forms load no cache. Each element is converted on its own, and
		// null elements stay null in the result.
		GpxDAC730Load[] tmp = new GpxDAC730Load[dtos.length];
		int i = 0;
		for (GpxDTO730Load item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDAC730Load> toDAC(List<GpxDTO730Load> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDAC730Load> list = new ArrayList<>(dtos.size());
		for (GpxDTO730Load item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDAC730Load> toDACList(GpxDTO730Load[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDAC730Load> list = new ArrayList<>(dtos.length);
		for (GpxDTO730Load item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDAC730Load[] toDACArray(List<GpxDTO730Load> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDAC730Load[] tmp = new GpxDAC730Load[dtos.size()];
		int i = 0;
		for (GpxDTO730Load item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDAC730Load copyFieldsFromDtoToDac(GpxDTO730Load dto, GpxDAC730Load dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched. A null dac with a non-null dto throws
		// NullPointerException at the first setter. Otherwise every field that toDAC writes is
		// overwritten on the given dac, including pkid and CRUD, and that same dac is returned.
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
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setCodProtocollo(dto.getCodProtocollo());
		dac.setCodFiscale(dto.getCodFiscale());
		dac.setNominativo(dto.getNominativo());
		dac.setCodErrore(dto.getCodErrore());
		dac.setDesErrore(dto.getDesErrore());
		dac.setImpTotRimborsi(dto.getImpTotRimborsi());
		dac.setImpTotTrattenute(dto.getImpTotTrattenute());
		dac.setCodComAccIrpefTrattCon(dto.getCodComAccIrpefTrattCon());
		dac.setCodComAccIrpefTrattDich(dto.getCodComAccIrpefTrattDich());
		dac.setCodComuneIrpefRimbCon(dto.getCodComuneIrpefRimbCon());
		dac.setCodComuneIrpefRimbDich(dto.getCodComuneIrpefRimbDich());
		dac.setCodComuneIrpefTrattCon(dto.getCodComuneIrpefTrattCon());
		dac.setCodComuneIrpefTrattDich(dto.getCodComuneIrpefTrattDich());
		dac.setCodRegioneIrpefRimbCon(dto.getCodRegioneIrpefRimbCon());
		dac.setCodRegioneIrpefRimbDich(dto.getCodRegioneIrpefRimbDich());
		dac.setCodRegioneIrpefTrattCon(dto.getCodRegioneIrpefTrattCon());
		dac.setCodRegioneIrpefTrattDich(dto.getCodRegioneIrpefTrattDich());
		dac.setDtaFineRL(dto.getDtaFineRL());
		dac.setFlgDiniegato(dto.getFlgDiniegato());
		dac.setDtaDiniego(dto.getDtaDiniego());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
