/*
 * Converts Modf24test records between the persistence object and the DTO, singly and as arrays and
 * lists in either direction. Apart from the audit fields and the single enteaz reference, every
 * field passes straight from getter to setter with no conversion. The batch methods size their
 * result from the input and call the single-item toDTO or toDAC per element. Only the DTO-bound
 * batches call loadUserLogCache first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24test;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACModf24test;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACModf24test and GpxDTOModf24test, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxModf24testMapperImpl extends GpxModf24testMapper
{

	/**
	 * Used for proxy detection, the user-log conversion and step, and resolving the enteaz and
	 * user values back on the persistence side.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container, with toMsgDTOContainer toward the DTO and toMsgDacContainer
	 * back.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * All four DTO-bound batch methods call this conversion, so each field added here appears in
	 * every batch result.
	 */
	@Override
	public GpxDTOModf24test toDTO(GpxDACModf24test dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOModf24test gpxDTOModf24test = new GpxDTOModf24test();
		// The empty DTO goes to resolveProxy with the source; a non-null answer is returned in its
		// place and none of the setters below run.
		GpxDTOModf24test target = cdtMapper.resolveProxy(gpxDTOModf24test, dac);
		if (target != null) {
			return target;
		}
		gpxDTOModf24test.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOModf24test.setCRUD(dac.getCRUD());
		gpxDTOModf24test.setPkid(dac.getPkid());
		gpxDTOModf24test.setDataIns(dac.getDataIns());
		// The user ids leave as user-log DTOs and come back in toDAC through resolve(...,
		// Long.class).
		gpxDTOModf24test.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOModf24test.setDataUpd(dac.getDataUpd());
		gpxDTOModf24test.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOModf24test.setCountUpd(dac.getCountUpd());
		// enteaz is the one reference in this record: it leaves as a key object from the static
		// toCdtDTOPkLite and returns through resolve with GpxDACEnteaz.class.
		gpxDTOModf24test.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		// From here to the end of the list, values pass unchanged. The same fields appear in the
		// same order in toDTO, toDAC and copyFieldsFromDtoToDac, so comparing the three lists line
		// by line shows whether any was missed.
		gpxDTOModf24test.setDesIban(dac.getDesIban());
		gpxDTOModf24test.setDesProvresvf(dac.getDesProvresvf());
		gpxDTOModf24test.setDesCittaresvf(dac.getDesCittaresvf());
		gpxDTOModf24test.setCodSiglaprovdel(dac.getCodSiglaprovdel());
		gpxDTOModf24test.setDesAgenziadel(dac.getDesAgenziadel());
		gpxDTOModf24test.setDesDelega(dac.getDesDelega());
		gpxDTOModf24test.setDesEmail(dac.getDesEmail());
		gpxDTOModf24test.setCfsCoobbligato(dac.getCfsCoobbligato());
		gpxDTOModf24test.setCodIdentif(dac.getCodIdentif());
		gpxDTOModf24test.setDesIndirvf(dac.getDesIndirvf());
		gpxDTOModf24test.setCodCapvf(dac.getCodCapvf());
		gpxDTOModf24test.setDesSiglaprovvf(dac.getDesSiglaprovvf());
		gpxDTOModf24test.setDesCittanasvf(dac.getDesCittanasvf());
		gpxDTOModf24test.setDataNasvf(dac.getDataNasvf());
		gpxDTOModf24test.setCodSessovf(dac.getCodSessovf());
		gpxDTOModf24test.setDesNomevf(dac.getDesNomevf());
		gpxDTOModf24test.setDesCognvf(dac.getDesCognvf());
		gpxDTOModf24test.setCodTpvf(dac.getCodTpvf());
		gpxDTOModf24test.setCfsVersfirm(dac.getCfsVersfirm());
		gpxDTOModf24test.setFlgVersfirm(dac.getFlgVersfirm());
		gpxDTOModf24test.setCodTeldomfis(dac.getCodTeldomfis());
		gpxDTOModf24test.setCodCapdomfis(dac.getCodCapdomfis());
		gpxDTOModf24test.setDesIndirdomfis(dac.getDesIndirdomfis());
		gpxDTOModf24test.setDesProvdomfis(dac.getDesProvdomfis());
		gpxDTOModf24test.setDesCittadomfis(dac.getDesCittadomfis());
		gpxDTOModf24test.setCodCapsede(dac.getCodCapsede());
		gpxDTOModf24test.setDesIndirsede(dac.getDesIndirsede());
		gpxDTOModf24test.setDesProvsede(dac.getDesProvsede());
		gpxDTOModf24test.setDesCittasede(dac.getDesCittasede());
		gpxDTOModf24test.setCodFornitura(dac.getCodFornitura());
		gpxDTOModf24test.setFlgAccettazione(dac.getFlgAccettazione());
		gpxDTOModf24test.setDesCcb(dac.getDesCcb());
		gpxDTOModf24test.setCodCab(dac.getCodCab());
		gpxDTOModf24test.setCodAbi(dac.getCodAbi());
		gpxDTOModf24test.setCodCin(dac.getCodCin());
		gpxDTOModf24test.setCodControllo(dac.getCodControllo());
		gpxDTOModf24test.setCfsFornitore(dac.getCfsFornitore());
		// Runs after every field is set and only on the non-proxy path, so it sees the completed
		// DTO.
		CdtMapper.resolveToString(gpxDTOModf24test, dac);
		return gpxDTOModf24test;
	}

	/**
	 * Example: an array of four records with null at index 2 gives four slots, with null in slot 2
	 * and DTOs elsewhere; a zero-length array gives a zero-length result.
	 */
	@Override
	public GpxDTOModf24test[] toDTO(GpxDACModf24test[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOModf24test[] tmp = new GpxDTOModf24test[dacs.length];
		// Called once before the loop with the still-empty array and the full source, so it
		// precedes every toCdtDTOUserLog call inside toDTO.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// The for-each loop supplies no index, so i counts the slots; it finishes at dacs.length.
		int i = 0;
		for (GpxDACModf24test item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOModf24test> toDTO(List<GpxDACModf24test> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity comes from dacs.size(), and add keeps the input order, with null entries
		// included.
		List<GpxDTOModf24test> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACModf24test item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOModf24test> toDTOList(GpxDACModf24test[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Array in, list out; the steps otherwise match the list overload above, including the
		// single loadUserLogCache call.
		List<GpxDTOModf24test> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACModf24test item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOModf24test[] toDTOArray(List<GpxDACModf24test> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The length is fixed at dacs.size() before the loop, so the list must keep its size while
		// the loop reads it.
		GpxDTOModf24test[] tmp = new GpxDTOModf24test[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACModf24test item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always creates a new persistence object; there is no proxy shortcut and no resolveToString
	 * call.
	 */
	@Override
	public GpxDACModf24test toDAC(GpxDTOModf24test dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACModf24test d = new GpxDACModf24test();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The class passed to resolve picks the result type, here Long for both user ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setDesIban(dto.getDesIban());
		d.setDesProvresvf(dto.getDesProvresvf());
		d.setDesCittaresvf(dto.getDesCittaresvf());
		d.setCodSiglaprovdel(dto.getCodSiglaprovdel());
		d.setDesAgenziadel(dto.getDesAgenziadel());
		d.setDesDelega(dto.getDesDelega());
		d.setDesEmail(dto.getDesEmail());
		d.setCfsCoobbligato(dto.getCfsCoobbligato());
		d.setCodIdentif(dto.getCodIdentif());
		d.setDesIndirvf(dto.getDesIndirvf());
		d.setCodCapvf(dto.getCodCapvf());
		d.setDesSiglaprovvf(dto.getDesSiglaprovvf());
		d.setDesCittanasvf(dto.getDesCittanasvf());
		d.setDataNasvf(dto.getDataNasvf());
		d.setCodSessovf(dto.getCodSessovf());
		d.setDesNomevf(dto.getDesNomevf());
		d.setDesCognvf(dto.getDesCognvf());
		d.setCodTpvf(dto.getCodTpvf());
		d.setCfsVersfirm(dto.getCfsVersfirm());
		d.setFlgVersfirm(dto.getFlgVersfirm());
		d.setCodTeldomfis(dto.getCodTeldomfis());
		d.setCodCapdomfis(dto.getCodCapdomfis());
		d.setDesIndirdomfis(dto.getDesIndirdomfis());
		d.setDesProvdomfis(dto.getDesProvdomfis());
		d.setDesCittadomfis(dto.getDesCittadomfis());
		d.setCodCapsede(dto.getCodCapsede());
		d.setDesIndirsede(dto.getDesIndirsede());
		d.setDesProvsede(dto.getDesProvsede());
		d.setDesCittasede(dto.getDesCittasede());
		d.setCodFornitura(dto.getCodFornitura());
		d.setFlgAccettazione(dto.getFlgAccettazione());
		d.setDesCcb(dto.getDesCcb());
		d.setCodCab(dto.getCodCab());
		d.setCodAbi(dto.getCodAbi());
		d.setCodCin(dto.getCodCin());
		d.setCodControllo(dto.getCodControllo());
		d.setCfsFornitore(dto.getCfsFornitore());
		// Runs last, after countUpd was copied above, so it sees the DTO and the fully filled
		// persistence object.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * This batch method and the three after it make no loadUserLogCache call; each element goes
	 * straight to toDAC.
	 */
	@Override
	public GpxDACModf24test[] toDAC(GpxDTOModf24test[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACModf24test[] tmp = new GpxDACModf24test[dtos.length];
		int i = 0;
		for (GpxDTOModf24test item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list is sized to dtos.size(), and a null DTO adds a null element because toDAC returns
	 * null for it.
	 */
	@Override
	public List<GpxDACModf24test> toDAC(List<GpxDTOModf24test> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACModf24test> list = new ArrayList<>(dtos.size());
		for (GpxDTOModf24test item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACModf24test> toDACList(GpxDTOModf24test[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACModf24test> list = new ArrayList<>(dtos.length);
		for (GpxDTOModf24test item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * The array length is fixed from dtos.size() before the loop; i fills it in iteration order.
	 */
	@Override
	public GpxDACModf24test[] toDACArray(List<GpxDTOModf24test> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACModf24test[] tmp = new GpxDACModf24test[dtos.size()];
		int i = 0;
		for (GpxDTOModf24test item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes onto the caller's dac and returns that same object. A null dto returns null and
	 * leaves dac untouched. With a non-null dto, dac must not be null, or the first setter throws
	 * NullPointerException. The steps match toDAC, so edit both together.
	 */
	@Override
	public GpxDACModf24test copyFieldsFromDtoToDac(GpxDTOModf24test dto, GpxDACModf24test dac) throws WebException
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
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setDesIban(dto.getDesIban());
		dac.setDesProvresvf(dto.getDesProvresvf());
		dac.setDesCittaresvf(dto.getDesCittaresvf());
		dac.setCodSiglaprovdel(dto.getCodSiglaprovdel());
		dac.setDesAgenziadel(dto.getDesAgenziadel());
		dac.setDesDelega(dto.getDesDelega());
		dac.setDesEmail(dto.getDesEmail());
		dac.setCfsCoobbligato(dto.getCfsCoobbligato());
		dac.setCodIdentif(dto.getCodIdentif());
		dac.setDesIndirvf(dto.getDesIndirvf());
		dac.setCodCapvf(dto.getCodCapvf());
		dac.setDesSiglaprovvf(dto.getDesSiglaprovvf());
		dac.setDesCittanasvf(dto.getDesCittanasvf());
		dac.setDataNasvf(dto.getDataNasvf());
		dac.setCodSessovf(dto.getCodSessovf());
		dac.setDesNomevf(dto.getDesNomevf());
		dac.setDesCognvf(dto.getDesCognvf());
		dac.setCodTpvf(dto.getCodTpvf());
		dac.setCfsVersfirm(dto.getCfsVersfirm());
		dac.setFlgVersfirm(dto.getFlgVersfirm());
		dac.setCodTeldomfis(dto.getCodTeldomfis());
		dac.setCodCapdomfis(dto.getCodCapdomfis());
		dac.setDesIndirdomfis(dto.getDesIndirdomfis());
		dac.setDesProvdomfis(dto.getDesProvdomfis());
		dac.setDesCittadomfis(dto.getDesCittadomfis());
		dac.setCodCapsede(dto.getCodCapsede());
		dac.setDesIndirsede(dto.getDesIndirsede());
		dac.setDesProvsede(dto.getDesProvsede());
		dac.setDesCittasede(dto.getDesCittasede());
		dac.setCodFornitura(dto.getCodFornitura());
		dac.setFlgAccettazione(dto.getFlgAccettazione());
		dac.setDesCcb(dto.getDesCcb());
		dac.setCodCab(dto.getCodCab());
		dac.setCodAbi(dto.getCodAbi());
		dac.setCodCin(dto.getCodCin());
		dac.setCodControllo(dto.getCodControllo());
		dac.setCfsFornitore(dto.getCfsFornitore());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

