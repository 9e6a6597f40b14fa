/*
 * Converts TriDACParamRiduzioniSanz objects to TriDTOParamRiduzioniSanz and back, singly or as
 * arrays and lists, and also copies DTO values onto an existing DAC. The single-object toDTO and
 * toDAC hold the field-by-field copy, and every collection overload only allocates a container of
 * the input's length and calls them once per element, in order. Toward the DTO, cdtMapper may
 * first supply a ready object through resolveProxy, user stamps pass through toCdtDTOUserLog, and
 * resolveToString runs after all fields are set. Toward the DAC, user stamps go back through
 * resolve as Long and resolveCountUpd runs last.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOParamRiduzioniSanz;
import it.saga.pubblici.tributi.TriDACParamRiduzioniSanz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACParamRiduzioniSanz and TriDTOParamRiduzioniSanz, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriParamRiduzioniSanzMapperImpl extends TriParamRiduzioniSanzMapper
{

	/**
	 * Obtained from MapStruct's Mappers factory when this mapper is constructed, not injected, and
	 * shared by every call on this instance for the proxy check, user-stamp conversions and the
	 * user-log cache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container both ways: toMsgDTOContainer toward the DTO and
	 * toMsgDacContainer toward the DAC.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOParamRiduzioniSanz toDTO(TriDACParamRiduzioniSanz dac) throws WebException
	{
		// A null source gives null, which is also why the collection overloads keep a null element
		// as null at the same position.
		if (dac == null) {
			return null;
		}
		TriDTOParamRiduzioniSanz triDTOParamRiduzioniSanz = new TriDTOParamRiduzioniSanz();
		// resolveProxy receives the still-empty DTO together with the source; when it answers
		// non-null, that object is returned as is and none of the copies below run, so a field
		// added further down is not set on that path.
		TriDTOParamRiduzioniSanz target = cdtMapper.resolveProxy(triDTOParamRiduzioniSanz, dac);
		if (target != null) {
			return target;
		}
		triDTOParamRiduzioniSanz.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOParamRiduzioniSanz.setCRUD(dac.getCRUD());
		triDTOParamRiduzioniSanz.setPkid(dac.getPkid());
		triDTOParamRiduzioniSanz.setDataIns(dac.getDataIns());
		// The insert and update user stamps are converted through toCdtDTOUserLog, while the dates
		// beside them pass through unchanged.
		triDTOParamRiduzioniSanz.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOParamRiduzioniSanz.setDataUpd(dac.getDataUpd());
		triDTOParamRiduzioniSanz.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOParamRiduzioniSanz.setCountUpd(dac.getCountUpd());
		// The descriptive and parameter values from here on are copied verbatim; nothing checks
		// that an Ini value is not above its Fin value or that NumRiduzione, DenRiduzione and
		// PercRiduzione agree with each other.
		triDTOParamRiduzioniSanz.setDes(dac.getDes());
		triDTOParamRiduzioniSanz.setDesBreve(dac.getDesBreve());
		triDTOParamRiduzioniSanz.setAppPrefix(dac.getAppPrefix());
		triDTOParamRiduzioniSanz.setTipo(dac.getTipo());
		triDTOParamRiduzioniSanz.setDataEventoIni(dac.getDataEventoIni());
		triDTOParamRiduzioniSanz.setDataEventoFin(dac.getDataEventoFin());
		triDTOParamRiduzioniSanz.setAnnoImpostaIni(dac.getAnnoImpostaIni());
		triDTOParamRiduzioniSanz.setAnnoImpostaFin(dac.getAnnoImpostaFin());
		triDTOParamRiduzioniSanz.setNumGiorniRidIni(dac.getNumGiorniRidIni());
		triDTOParamRiduzioniSanz.setNumGiorniRidFin(dac.getNumGiorniRidFin());
		triDTOParamRiduzioniSanz.setNumAnniDaAnnoImpPerDataPresLimiteIni(dac.getNumAnniDaAnnoImpPerDataPresLimiteIni());
		triDTOParamRiduzioniSanz.setNumAnniDaAnnoImpPerDataPresLimiteFin(dac.getNumAnniDaAnnoImpPerDataPresLimiteFin());
		triDTOParamRiduzioniSanz.setNumAnniRidIni(dac.getNumAnniRidIni());
		triDTOParamRiduzioniSanz.setNumAnniRidFin(dac.getNumAnniRidFin());
		triDTOParamRiduzioniSanz.setNumRiduzione(dac.getNumRiduzione());
		triDTOParamRiduzioniSanz.setDenRiduzione(dac.getDenRiduzione());
		triDTOParamRiduzioniSanz.setPercRiduzione(dac.getPercRiduzione());
		triDTOParamRiduzioniSanz.setImportoSanzMin(dac.getImportoSanzMin());
		triDTOParamRiduzioniSanz.setOrdinamento(dac.getOrdinamento());
		triDTOParamRiduzioniSanz.setFlgSetup(dac.getFlgSetup());
		triDTOParamRiduzioniSanz.setCodInterno(dac.getCodInterno());
		// Runs only after every field has been set, so it works on the complete DTO; a new field
		// must be copied above this call to be in place when it runs.
		CdtMapper.resolveToString(triDTOParamRiduzioniSanz, dac);
		return triDTOParamRiduzioniSanz;
	}

	@Override
	public TriDTOParamRiduzioniSanz[] toDTO(TriDACParamRiduzioniSanz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The empty target array, already dacs.length long, is passed to loadUserLogCache together
		// with all sources before any element is converted; three DACs, for example, give a
		// three-slot array filled at indexes 0, 1 and 2.
		TriDTOParamRiduzioniSanz[] tmp = new TriDTOParamRiduzioniSanz[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Each element goes through the single toDTO, proxy check included, and a null element
		// leaves null in its slot.
		for (TriDACParamRiduzioniSanz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOParamRiduzioniSanz> toDTO(List<TriDACParamRiduzioniSanz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The capacity is only a sizing hint: the list starts empty and grows by add, so an empty
		// input still gets the cache call and returns an empty list rather than null.
		List<TriDTOParamRiduzioniSanz> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACParamRiduzioniSanz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOParamRiduzioniSanz> toDTOList(TriDACParamRiduzioniSanz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOParamRiduzioniSanz> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACParamRiduzioniSanz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOParamRiduzioniSanz[] toDTOArray(List<TriDACParamRiduzioniSanz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOParamRiduzioniSanz[] tmp = new TriDTOParamRiduzioniSanz[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACParamRiduzioniSanz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACParamRiduzioniSanz toDAC(TriDTOParamRiduzioniSanz dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check and no cache call in this direction, so every call builds a fresh DAC and
		// copies all fields.
		TriDACParamRiduzioniSanz d = new TriDACParamRiduzioniSanz();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User stamps are turned back through resolve with Long as the target type, the
		// counterpart of toCdtDTOUserLog in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDes(dto.getDes());
		d.setDesBreve(dto.getDesBreve());
		d.setAppPrefix(dto.getAppPrefix());
		d.setTipo(dto.getTipo());
		d.setDataEventoIni(dto.getDataEventoIni());
		d.setDataEventoFin(dto.getDataEventoFin());
		d.setAnnoImpostaIni(dto.getAnnoImpostaIni());
		d.setAnnoImpostaFin(dto.getAnnoImpostaFin());
		d.setNumGiorniRidIni(dto.getNumGiorniRidIni());
		d.setNumGiorniRidFin(dto.getNumGiorniRidFin());
		d.setNumAnniDaAnnoImpPerDataPresLimiteIni(dto.getNumAnniDaAnnoImpPerDataPresLimiteIni());
		d.setNumAnniDaAnnoImpPerDataPresLimiteFin(dto.getNumAnniDaAnnoImpPerDataPresLimiteFin());
		d.setNumAnniRidIni(dto.getNumAnniRidIni());
		d.setNumAnniRidFin(dto.getNumAnniRidFin());
		d.setNumRiduzione(dto.getNumRiduzione());
		d.setDenRiduzione(dto.getDenRiduzione());
		d.setPercRiduzione(dto.getPercRiduzione());
		d.setImportoSanzMin(dto.getImportoSanzMin());
		d.setOrdinamento(dto.getOrdinamento());
		d.setFlgSetup(dto.getFlgSetup());
		d.setCodInterno(dto.getCodInterno());
		// Called after countUpd and every other field are copied, so it sees the full DAC with the
		// DTO's count already in place.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACParamRiduzioniSanz[] toDAC(TriDTOParamRiduzioniSanz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Unlike the DTO-direction overloads, the DAC-direction ones make no loadUserLogCache
		// call; each element simply goes through toDAC and a null element stays null.
		TriDACParamRiduzioniSanz[] tmp = new TriDACParamRiduzioniSanz[dtos.length];
		int i = 0;
		for (TriDTOParamRiduzioniSanz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACParamRiduzioniSanz> toDAC(List<TriDTOParamRiduzioniSanz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACParamRiduzioniSanz> list = new ArrayList<>(dtos.size());
		for (TriDTOParamRiduzioniSanz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACParamRiduzioniSanz> toDACList(TriDTOParamRiduzioniSanz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACParamRiduzioniSanz> list = new ArrayList<>(dtos.length);
		for (TriDTOParamRiduzioniSanz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACParamRiduzioniSanz[] toDACArray(List<TriDTOParamRiduzioniSanz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACParamRiduzioniSanz[] tmp = new TriDACParamRiduzioniSanz[dtos.size()];
		int i = 0;
		for (TriDTOParamRiduzioniSanz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACParamRiduzioniSanz copyFieldsFromDtoToDac(TriDTOParamRiduzioniSanz dto, TriDACParamRiduzioniSanz dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched; when dto is not null, dac must not be
		// null because its setters are called directly.
		if (dto == null) {
			return null;
		}
		// Every listed field is overwritten, pkid and CRUD included, and a null in the DTO
		// replaces whatever the DAC held.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDes(dto.getDes());
		dac.setDesBreve(dto.getDesBreve());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setTipo(dto.getTipo());
		dac.setDataEventoIni(dto.getDataEventoIni());
		dac.setDataEventoFin(dto.getDataEventoFin());
		dac.setAnnoImpostaIni(dto.getAnnoImpostaIni());
		dac.setAnnoImpostaFin(dto.getAnnoImpostaFin());
		dac.setNumGiorniRidIni(dto.getNumGiorniRidIni());
		dac.setNumGiorniRidFin(dto.getNumGiorniRidFin());
		dac.setNumAnniDaAnnoImpPerDataPresLimiteIni(dto.getNumAnniDaAnnoImpPerDataPresLimiteIni());
		dac.setNumAnniDaAnnoImpPerDataPresLimiteFin(dto.getNumAnniDaAnnoImpPerDataPresLimiteFin());
		dac.setNumAnniRidIni(dto.getNumAnniRidIni());
		dac.setNumAnniRidFin(dto.getNumAnniRidFin());
		dac.setNumRiduzione(dto.getNumRiduzione());
		dac.setDenRiduzione(dto.getDenRiduzione());
		dac.setPercRiduzione(dto.getPercRiduzione());
		dac.setImportoSanzMin(dto.getImportoSanzMin());
		dac.setOrdinamento(dto.getOrdinamento());
		dac.setFlgSetup(dto.getFlgSetup());
		dac.setCodInterno(dto.getCodInterno());
		CdtMapper.resolveCountUpd(dto, dac);
		// The caller gets back the same dac instance it passed in, now updated, not a new object.
		return dac;
	}

}
