/*
 * Converts GpxDACCfsessxediz records to GpxDTOCfsessxediz and back, singly or as arrays and lists.
 * Batch methods map null to null, size the result to the input and fill it in source order by
 * calling the single-item conversion, so field rules sit only in toDTO(GpxDACCfsessxediz) and
 * toDAC(GpxDTOCfsessxediz). DTO-bound batches call cdtMapper.loadUserLogCache once with the empty
 * result and the whole source before converting. Five references to other records leave as lite
 * key objects through CdtMapper.toCdtDTOPkLite and come back through cdtMapper.resolve, each with
 * its own target class.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfsessxediz;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.personale.dac.GpxDACCfdocetutor;
import it.saga.pubblici.personale.dac.GpxDACCfedizione;
import it.saga.pubblici.personale.dac.GpxDACCfluogoform;
import it.saga.pubblici.personale.dac.GpxDACCfsessxediz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfsessxediz and GpxDTOCfsessxediz, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfsessxedizMapperImpl extends GpxCfsessxedizMapper
{

	/**
	 * Both helpers are fetched from MapStruct's Mappers factory when the instance is created; they
	 * are not injected.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * cdtMapper.resolveProxy gets the fresh DTO first; a non-null answer is returned as is and
	 * skips every setter below, so new fields are not filled on that path.
	 */
	@Override
	public GpxDTOCfsessxediz toDTO(GpxDACCfsessxediz dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfsessxediz gpxDTOCfsessxediz = new GpxDTOCfsessxediz();
		GpxDTOCfsessxediz target = cdtMapper.resolveProxy(gpxDTOCfsessxediz, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfsessxediz.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfsessxediz.setCRUD(dac.getCRUD());
		gpxDTOCfsessxediz.setPkid(dac.getPkid());
		gpxDTOCfsessxediz.setDataIns(dac.getDataIns());
		// Insert and update user ids become user-log DTOs; toDAC resolves them back to Long.
		gpxDTOCfsessxediz.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfsessxediz.setDataUpd(dac.getDataUpd());
		gpxDTOCfsessxediz.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfsessxediz.setCountUpd(dac.getCountUpd());
		// Place reference in lite key form; the free-text place description on the next line is a
		// separate plain string.
		gpxDTOCfsessxediz.setCfluogoform(CdtMapper.toCdtDTOPkLite(dac.getCfluogoform()));
		gpxDTOCfsessxediz.setDesLuogo(dac.getDesLuogo());
		gpxDTOCfsessxediz.setDesNotesessione(dac.getDesNotesessione());
		gpxDTOCfsessxediz.setDesArgomento(dac.getDesArgomento());
		// End time, start time and session date are copied unchanged, with no check between them.
		gpxDTOCfsessxediz.setDtaOrafine(dac.getDtaOrafine());
		gpxDTOCfsessxediz.setDtaOrainizio(dac.getDtaOrainizio());
		gpxDTOCfsessxediz.setCodTipo(dac.getCodTipo());
		gpxDTOCfsessxediz.setDtaSessione(dac.getDtaSessione());
		// Edition, teacher, coordinator and access references are all reduced to lite keys; toDAC
		// resolves teacher and coordinator to the same class, GpxDACCfdocetutor.
		gpxDTOCfsessxediz.setCfedizione(CdtMapper.toCdtDTOPkLite(dac.getCfedizione()));
		gpxDTOCfsessxediz.setDocente(CdtMapper.toCdtDTOPkLite(dac.getDocente()));
		gpxDTOCfsessxediz.setCoordinatore(CdtMapper.toCdtDTOPkLite(dac.getCoordinatore()));
		gpxDTOCfsessxediz.setTeraccessi(CdtMapper.toCdtDTOPkLite(dac.getTeraccessi()));
		// Kept last so it works on the finished DTO and no later setter overwrites it.
		CdtMapper.resolveToString(gpxDTOCfsessxediz, dac);
		return gpxDTOCfsessxediz;
	}

	/**
	 * Example: four records with nulls at positions 1 and 3 give [dto, null, dto, null]; the index
	 * i keeps each result in its source slot.
	 */
	@Override
	public GpxDTOCfsessxediz[] toDTO(GpxDACCfsessxediz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfsessxediz[] tmp = new GpxDTOCfsessxediz[dacs.length];
		// Called once before any element is converted, with the empty target and every source
		// record.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfsessxediz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCfsessxediz> toDTO(List<GpxDACCfsessxediz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity equals the input size; an empty input list gives an empty list, not null.
		List<GpxDTOCfsessxediz> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfsessxediz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCfsessxediz> toDTOList(GpxDACCfsessxediz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfsessxediz> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfsessxediz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCfsessxediz[] toDTOArray(List<GpxDACCfsessxediz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfsessxediz[] tmp = new GpxDTOCfsessxediz[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfsessxediz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with every field written; there is no proxy shortcut in this direction.
	 */
	@Override
	public GpxDACCfsessxediz toDAC(GpxDTOCfsessxediz dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCfsessxediz d = new GpxDACCfsessxediz();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCfluogoform(cdtMapper.resolve(dto.getCfluogoform(), GpxDACCfluogoform.class));
		d.setDesLuogo(dto.getDesLuogo());
		d.setDesNotesessione(dto.getDesNotesessione());
		d.setDesArgomento(dto.getDesArgomento());
		d.setDtaOrafine(dto.getDtaOrafine());
		d.setDtaOrainizio(dto.getDtaOrainizio());
		d.setCodTipo(dto.getCodTipo());
		d.setDtaSessione(dto.getDtaSessione());
		// Each reference is resolved to its own class: edition to GpxDACCfedizione, teacher and
		// coordinator both to GpxDACCfdocetutor, access to TerDACAccessi.
		d.setCfedizione(cdtMapper.resolve(dto.getCfedizione(), GpxDACCfedizione.class));
		d.setDocente(cdtMapper.resolve(dto.getDocente(), GpxDACCfdocetutor.class));
		d.setCoordinatore(cdtMapper.resolve(dto.getCoordinatore(), GpxDACCfdocetutor.class));
		d.setTeraccessi(cdtMapper.resolve(dto.getTeraccessi(), TerDACAccessi.class));
		// Runs after countUpd was copied above, so its effect on d is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * DAC-bound batches do not call loadUserLogCache; each element goes through toDAC alone and a
	 * null element stays null.
	 */
	@Override
	public GpxDACCfsessxediz[] toDAC(GpxDTOCfsessxediz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfsessxediz[] tmp = new GpxDACCfsessxediz[dtos.length];
		int i = 0;
		for (GpxDTOCfsessxediz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfsessxediz> toDAC(List<GpxDTOCfsessxediz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfsessxediz> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfsessxediz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfsessxediz> toDACList(GpxDTOCfsessxediz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfsessxediz> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfsessxediz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfsessxediz[] toDACArray(List<GpxDTOCfsessxediz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfsessxediz[] tmp = new GpxDACCfsessxediz[dtos.size()];
		int i = 0;
		for (GpxDTOCfsessxediz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies into the caller's DAC and returns that same object. A null dto returns null and
	 * leaves dac unchanged; a non-null dto with a null dac throws NullPointerException at the
	 * first setter.
	 */
	@Override
	public GpxDACCfsessxediz copyFieldsFromDtoToDac(GpxDTOCfsessxediz dto, GpxDACCfsessxediz dac) throws WebException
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
		dac.setCfluogoform(cdtMapper.resolve(dto.getCfluogoform(), GpxDACCfluogoform.class));
		dac.setDesLuogo(dto.getDesLuogo());
		dac.setDesNotesessione(dto.getDesNotesessione());
		dac.setDesArgomento(dto.getDesArgomento());
		dac.setDtaOrafine(dto.getDtaOrafine());
		dac.setDtaOrainizio(dto.getDtaOrainizio());
		dac.setCodTipo(dto.getCodTipo());
		dac.setDtaSessione(dto.getDtaSessione());
		dac.setCfedizione(cdtMapper.resolve(dto.getCfedizione(), GpxDACCfedizione.class));
		dac.setDocente(cdtMapper.resolve(dto.getDocente(), GpxDACCfdocetutor.class));
		dac.setCoordinatore(cdtMapper.resolve(dto.getCoordinatore(), GpxDACCfdocetutor.class));
		dac.setTeraccessi(cdtMapper.resolve(dto.getTeraccessi(), TerDACAccessi.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
