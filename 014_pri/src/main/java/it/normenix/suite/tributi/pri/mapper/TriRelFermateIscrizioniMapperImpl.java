/*
 * Converts stop-enrolment records between the DAC and DTO forms, for single objects, arrays and
 * lists in both directions. The single-item toDTO and toDAC hold the field rules, and all
 * collection methods delegate each element to them. Unlike the other references, the bus stop is
 * converted in full through triFermateBusMapper in both directions. The enrolment and timetable
 * references are reduced with toCdtDTOPkLite going out and resolved with cdtMapper.resolve coming
 * back. Only the DAC-to-DTO batches call loadUserLogCache, once, before mapping items.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTORelFermateIscrizioni;
import it.saga.pubblici.tributi.TriDACIscrizioniServizi;
import it.saga.pubblici.tributi.TriDACOrariFermateBus;
import it.saga.pubblici.tributi.TriDACRelFermateIscrizioni;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACRelFermateIscrizioni and TriDTORelFermateIscrizioni, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriRelFermateIscrizioniMapperImpl extends TriRelFermateIscrizioniMapper
{

	/**
	 * Obtained from the MapStruct factory and used only for reading. It supplies the user-log
	 * conversion, the proxy check, the batch step and reference resolution.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the message container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Full mapper for the bus-stop field. It is called directly for the single item, not through
	 * its batch methods, so its own batch step is not run for nested stops.
	 */
	private final TriFermateBusMapper triFermateBusMapper = Mappers.getMapper(TriFermateBusMapper.class);

	/**
	 * Builds one DTO. The fresh DTO goes to resolveProxy first, and a non-null answer is returned
	 * without copying anything. Otherwise the fields are copied in order: audit data, the hCod
	 * field, the start and end dates, hours and minutes, the previous-value fields, the seven day
	 * fields, salitaDiscesa and flgCessato, then the three references.
	 */
	@Override
	public TriDTORelFermateIscrizioni toDTO(TriDACRelFermateIscrizioni dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTORelFermateIscrizioni triDTORelFermateIscrizioni = new TriDTORelFermateIscrizioni();
		// A non-null result here replaces the whole field copy, so the fields below matter only
		// when this returns null.
		TriDTORelFermateIscrizioni target = cdtMapper.resolveProxy(triDTORelFermateIscrizioni, dac);
		if (target != null) {
			return target;
		}
		triDTORelFermateIscrizioni.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTORelFermateIscrizioni.setCRUD(dac.getCRUD());
		triDTORelFermateIscrizioni.setPkid(dac.getPkid());
		triDTORelFermateIscrizioni.setDataIns(dac.getDataIns());
		triDTORelFermateIscrizioni.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTORelFermateIscrizioni.setDataUpd(dac.getDataUpd());
		triDTORelFermateIscrizioni.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTORelFermateIscrizioni.setCountUpd(dac.getCountUpd());
		triDTORelFermateIscrizioni.setHCod(dac.getHCod());
		triDTORelFermateIscrizioni.setDataIniPrec(dac.getDataIniPrec());
		triDTORelFermateIscrizioni.setMotivoVariazione(dac.getMotivoVariazione());
		triDTORelFermateIscrizioni.setMotivoVariazionePrec(dac.getMotivoVariazionePrec());
		triDTORelFermateIscrizioni.setDataIni(dac.getDataIni());
		triDTORelFermateIscrizioni.setDataFin(dac.getDataFin());
		triDTORelFermateIscrizioni.setMinutoFin(dac.getMinutoFin());
		triDTORelFermateIscrizioni.setOraFin(dac.getOraFin());
		triDTORelFermateIscrizioni.setMinutoIni(dac.getMinutoIni());
		triDTORelFermateIscrizioni.setOraIni(dac.getOraIni());
		triDTORelFermateIscrizioni.setSalitaDiscesa(dac.getSalitaDiscesa());
		triDTORelFermateIscrizioni.setDom(dac.getDom());
		triDTORelFermateIscrizioni.setSab(dac.getSab());
		triDTORelFermateIscrizioni.setVen(dac.getVen());
		triDTORelFermateIscrizioni.setGio(dac.getGio());
		triDTORelFermateIscrizioni.setMer(dac.getMer());
		triDTORelFermateIscrizioni.setMar(dac.getMar());
		triDTORelFermateIscrizioni.setLun(dac.getLun());
		triDTORelFermateIscrizioni.setFlgCessato(dac.getFlgCessato());
		triDTORelFermateIscrizioni.setIscrizioneServizio(CdtMapper.toCdtDTOPkLite(dac.getIscrizioneServizio()));
		// Unlike the two neighbouring references, the bus stop is mapped in full by
		// triFermateBusMapper.toDTO, which goes through that mapper's own null and proxy handling.
		triDTORelFermateIscrizioni.setFermataBus(triFermateBusMapper.toDTO(dac.getFermataBus()));
		triDTORelFermateIscrizioni.setOrarioFermataBus(CdtMapper.toCdtDTOPkLite(dac.getOrarioFermataBus()));
		// Runs after all fields, including the nested bus stop, have been set.
		CdtMapper.resolveToString(triDTORelFermateIscrizioni, dac);
		return triDTORelFermateIscrizioni;
	}

	/**
	 * The array keeps positions: slot k comes from source k, and a null source gives a null slot.
	 * The batch step runs once, before the loop, even for an empty array.
	 */
	@Override
	public TriDTORelFermateIscrizioni[] toDTO(TriDACRelFermateIscrizioni[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTORelFermateIscrizioni[] tmp = new TriDTORelFermateIscrizioni[dacs.length];
		// The one batch call for the whole array. It comes before every per-item toDTO, and so
		// before each item's toCdtDTOUserLog calls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACRelFermateIscrizioni item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List variant with the same order: sized result, one batch call, then items in iteration
	 * order.
	 */
	@Override
	public List<TriDTORelFermateIscrizioni> toDTO(List<TriDACRelFermateIscrizioni> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTORelFermateIscrizioni> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACRelFermateIscrizioni item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. The capacity is the array length, and the batch call comes first.
	 */
	@Override
	public List<TriDTORelFermateIscrizioni> toDTOList(TriDACRelFermateIscrizioni[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTORelFermateIscrizioni> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACRelFermateIscrizioni item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The length comes from dacs.size(), and the running index fills each slot
	 * once.
	 */
	@Override
	public TriDTORelFermateIscrizioni[] toDTOArray(List<TriDACRelFermateIscrizioni> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTORelFermateIscrizioni[] tmp = new TriDTORelFermateIscrizioni[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACRelFermateIscrizioni item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Creates a new DAC. Ids are resolved to Long from the user-log DTOs. The enrolment and
	 * timetable references are resolved to TriDACIscrizioniServizi and TriDACOrariFermateBus. The
	 * bus stop is rebuilt in full by triFermateBusMapper.toDAC. No proxy check is done in this
	 * direction.
	 */
	@Override
	public TriDACRelFermateIscrizioni toDAC(TriDTORelFermateIscrizioni dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACRelFermateIscrizioni d = new TriDACRelFermateIscrizioni();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setHCod(dto.getHCod());
		d.setDataIniPrec(dto.getDataIniPrec());
		d.setMotivoVariazione(dto.getMotivoVariazione());
		d.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
		d.setDataIni(dto.getDataIni());
		d.setDataFin(dto.getDataFin());
		d.setMinutoFin(dto.getMinutoFin());
		d.setOraFin(dto.getOraFin());
		d.setMinutoIni(dto.getMinutoIni());
		d.setOraIni(dto.getOraIni());
		d.setSalitaDiscesa(dto.getSalitaDiscesa());
		d.setDom(dto.getDom());
		d.setSab(dto.getSab());
		d.setVen(dto.getVen());
		d.setGio(dto.getGio());
		d.setMer(dto.getMer());
		d.setMar(dto.getMar());
		d.setLun(dto.getLun());
		d.setFlgCessato(dto.getFlgCessato());
		d.setIscrizioneServizio(cdtMapper.resolve(dto.getIscrizioneServizio(), TriDACIscrizioniServizi.class));
		// A nested full conversion, so a null stop stays null and a non-null one becomes a new
		// DAC. This differs from the resolved references on the lines around it.
		d.setFermataBus(triFermateBusMapper.toDAC(dto.getFermataBus()));
		d.setOrarioFermataBus(cdtMapper.resolve(dto.getOrarioFermataBus(), TriDACOrariFermateBus.class));
		// Placed after the plain countUpd copy, so any value it writes is what the DAC keeps.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DTO-to-DAC batches have no batch step. Each element goes to toDAC, and positions are
	 * kept through the index.
	 */
	@Override
	public TriDACRelFermateIscrizioni[] toDAC(TriDTORelFermateIscrizioni[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACRelFermateIscrizioni[] tmp = new TriDACRelFermateIscrizioni[dtos.length];
		int i = 0;
		for (TriDTORelFermateIscrizioni item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list is sized to the input and filled in iteration order. An empty input gives an empty
	 * list.
	 */
	@Override
	public List<TriDACRelFermateIscrizioni> toDAC(List<TriDTORelFermateIscrizioni> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACRelFermateIscrizioni> list = new ArrayList<>(dtos.size());
		for (TriDTORelFermateIscrizioni item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with each element passed to toDAC.
	 */
	@Override
	public List<TriDACRelFermateIscrizioni> toDACList(TriDTORelFermateIscrizioni[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACRelFermateIscrizioni> list = new ArrayList<>(dtos.length);
		for (TriDTORelFermateIscrizioni item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array length comes from dtos.size().
	 */
	@Override
	public TriDACRelFermateIscrizioni[] toDACArray(List<TriDTORelFermateIscrizioni> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACRelFermateIscrizioni[] tmp = new TriDACRelFermateIscrizioni[dtos.size()];
		int i = 0;
		for (TriDTORelFermateIscrizioni item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Applies the same field sequence as toDAC to the caller's DAC and returns it. Fields outside
	 * this list keep their prior values, but the bus stop is always replaced with a newly
	 * converted object.
	 */
	@Override
	public TriDACRelFermateIscrizioni copyFieldsFromDtoToDac(TriDTORelFermateIscrizioni dto, TriDACRelFermateIscrizioni dac) throws WebException
	{
		// A null dto returns null and does not touch dac. A non-null dto requires a non-null dac,
		// because the next line calls a setter on it.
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
		dac.setHCod(dto.getHCod());
		dac.setDataIniPrec(dto.getDataIniPrec());
		dac.setMotivoVariazione(dto.getMotivoVariazione());
		dac.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
		dac.setDataIni(dto.getDataIni());
		dac.setDataFin(dto.getDataFin());
		dac.setMinutoFin(dto.getMinutoFin());
		dac.setOraFin(dto.getOraFin());
		dac.setMinutoIni(dto.getMinutoIni());
		dac.setOraIni(dto.getOraIni());
		dac.setSalitaDiscesa(dto.getSalitaDiscesa());
		dac.setDom(dto.getDom());
		dac.setSab(dto.getSab());
		dac.setVen(dto.getVen());
		dac.setGio(dto.getGio());
		dac.setMer(dto.getMer());
		dac.setMar(dto.getMar());
		dac.setLun(dto.getLun());
		dac.setFlgCessato(dto.getFlgCessato());
		dac.setIscrizioneServizio(cdtMapper.resolve(dto.getIscrizioneServizio(), TriDACIscrizioniServizi.class));
		// A newly converted stop replaces whatever object the DAC held before. The existing nested
		// stop is not updated in place.
		dac.setFermataBus(triFermateBusMapper.toDAC(dto.getFermataBus()));
		dac.setOrarioFermataBus(cdtMapper.resolve(dto.getOrarioFermataBus(), TriDACOrariFermateBus.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
