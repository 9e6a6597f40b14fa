/*
 * Converts TriDACValProprieta rows to TriDTOValProprieta and back, with single-object, array and
 * list forms in each direction. Besides the insert/update audit fields, each row has four links:
 * defProprieta, enumProprieta, iscrizioneServizio and posizioneContabile. It also has plain values
 * that are copied as they are: idFascia, valoreTesto, valoreNumerico, valoreData, dataIni and
 * dataFin. The DTO-ward batches call loadUserLogCache once before converting their elements; the
 * DAC side builds a fresh instance and finishes with resolveCountUpd.
 */
package it.normenix.suite.core.tributi.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOValProprieta;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.tributi.TriDACDefProprieta;
import it.saga.pubblici.tributi.TriDACEnumProprieta;
import it.saga.pubblici.tributi.TriDACIscrizioniServizi;
import it.saga.pubblici.tributi.TriDACValProprieta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACValProprieta and TriDTOValProprieta, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriValProprietaMapperImpl extends TriValProprietaMapper
{

	/**
	 * Instance helper for proxies, user logs and reference resolution; the static helpers are
	 * called on CdtMapper itself.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOValProprieta toDTO(TriDACValProprieta dac) throws WebException
	{
		// Null maps to null before any helper runs.
		if (dac == null) {
			return null;
		}
		TriDTOValProprieta triDTOValProprieta = new TriDTOValProprieta();
		// A non-null result from resolveProxy short-circuits the mapping and is returned instead
		// of the new DTO.
		TriDTOValProprieta target = cdtMapper.resolveProxy(triDTOValProprieta, dac);
		if (target != null) {
			return target;
		}
		triDTOValProprieta.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOValProprieta.setCRUD(dac.getCRUD());
		triDTOValProprieta.setPkid(dac.getPkid());
		triDTOValProprieta.setDataIns(dac.getDataIns());
		// User ids become user-log objects through the instance helper; toDAC reverses this with
		// resolve(..., Long.class).
		triDTOValProprieta.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOValProprieta.setDataUpd(dac.getDataUpd());
		triDTOValProprieta.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOValProprieta.setCountUpd(dac.getCountUpd());
		// Each link is reduced to a key object by the static toCdtDTOPkLite; a null link goes to
		// the helper unchanged.
		triDTOValProprieta.setDefProprieta(CdtMapper.toCdtDTOPkLite(dac.getDefProprieta()));
		// The raw idEnumProprieta is copied as a value, separately from the enumProprieta link on
		// the next line.
		triDTOValProprieta.setIdEnumProprieta(dac.getIdEnumProprieta());
		triDTOValProprieta.setEnumProprieta(CdtMapper.toCdtDTOPkLite(dac.getEnumProprieta()));
		triDTOValProprieta.setIscrizioneServizio(CdtMapper.toCdtDTOPkLite(dac.getIscrizioneServizio()));
		triDTOValProprieta.setPosizioneContabile(CdtMapper.toCdtDTOPkLite(dac.getPosizioneContabile()));
		triDTOValProprieta.setIdFascia(dac.getIdFascia());
		triDTOValProprieta.setValoreTesto(dac.getValoreTesto());
		triDTOValProprieta.setValoreNumerico(dac.getValoreNumerico());
		triDTOValProprieta.setValoreData(dac.getValoreData());
		triDTOValProprieta.setDataIni(dac.getDataIni());
		triDTOValProprieta.setDataFin(dac.getDataFin());
		// Runs after every setter, so it works on the fully populated DTO.
		CdtMapper.resolveToString(triDTOValProprieta, dac);
		return triDTOValProprieta;
	}

	@Override
	public TriDTOValProprieta[] toDTO(TriDACValProprieta[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOValProprieta[] tmp = new TriDTOValProprieta[dacs.length];
		// Called once, before the loop, with the array while every slot is still null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i follows the for-each, so for dacs = [a, null] the result is [toDTO(a), null].
		int i = 0;
		for (TriDACValProprieta item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOValProprieta> toDTO(List<TriDACValProprieta> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity only: loadUserLogCache sees the list at size zero, and add then fills it in
		// input order.
		List<TriDTOValProprieta> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACValProprieta item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOValProprieta> toDTOList(TriDACValProprieta[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Same as the list form, with an array as the source.
		List<TriDTOValProprieta> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACValProprieta item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOValProprieta[] toDTOArray(List<TriDACValProprieta> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// List in, array out; the slots follow the list's iteration order.
		TriDTOValProprieta[] tmp = new TriDTOValProprieta[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACValProprieta item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACValProprieta toDAC(TriDTOValProprieta dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh instance with no lookup, so any field not set below keeps its constructor
		// default.
		TriDACValProprieta d = new TriDACValProprieta();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Reverses the user-log mapping of toDTO, resolving each user-log object back to a Long.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each key object is resolved back into its DAC class: TriDACDefProprieta,
		// TriDACEnumProprieta, TriDACIscrizioniServizi and PagDACPosizioniContabili.
		d.setDefProprieta(cdtMapper.resolve(dto.getDefProprieta(), TriDACDefProprieta.class));
		d.setEnumProprieta(cdtMapper.resolve(dto.getEnumProprieta(), TriDACEnumProprieta.class));
		d.setIscrizioneServizio(cdtMapper.resolve(dto.getIscrizioneServizio(), TriDACIscrizioniServizi.class));
		d.setPosizioneContabile(cdtMapper.resolve(dto.getPosizioneContabile(), PagDACPosizioniContabili.class));
		d.setIdFascia(dto.getIdFascia());
		d.setValoreTesto(dto.getValoreTesto());
		d.setValoreNumerico(dto.getValoreNumerico());
		d.setValoreData(dto.getValoreData());
		d.setDataIni(dto.getDataIni());
		d.setDataFin(dto.getDataFin());
		// Runs after setCountUpd, so any value it writes is the one that stays.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACValProprieta[] toDAC(TriDTOValProprieta[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache call in this direction; a null element becomes a null slot.
		TriDACValProprieta[] tmp = new TriDACValProprieta[dtos.length];
		int i = 0;
		for (TriDTOValProprieta item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACValProprieta> toDAC(List<TriDTOValProprieta> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The list grows by add from an initial capacity of dtos.size().
		List<TriDACValProprieta> list = new ArrayList<>(dtos.size());
		for (TriDTOValProprieta item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACValProprieta> toDACList(TriDTOValProprieta[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Array in, list out; order is kept.
		List<TriDACValProprieta> list = new ArrayList<>(dtos.length);
		for (TriDTOValProprieta item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACValProprieta[] toDACArray(List<TriDTOValProprieta> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// List in, array out; the counter fills the slots in iteration order.
		TriDACValProprieta[] tmp = new TriDACValProprieta[dtos.size()];
		int i = 0;
		for (TriDTOValProprieta item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACValProprieta copyFieldsFromDtoToDac(TriDTOValProprieta dto, TriDACValProprieta dac) throws WebException
	{
		// A null dto returns null, not dac. A null dac with a non-null dto throws a
		// NullPointerException at the next line.
		if (dto == null) {
			return null;
		}
		// Copies the same fields in the same order as toDAC into the caller's instance, which is
		// then returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDefProprieta(cdtMapper.resolve(dto.getDefProprieta(), TriDACDefProprieta.class));
		dac.setEnumProprieta(cdtMapper.resolve(dto.getEnumProprieta(), TriDACEnumProprieta.class));
		dac.setIscrizioneServizio(cdtMapper.resolve(dto.getIscrizioneServizio(), TriDACIscrizioniServizi.class));
		dac.setPosizioneContabile(cdtMapper.resolve(dto.getPosizioneContabile(), PagDACPosizioniContabili.class));
		dac.setIdFascia(dto.getIdFascia());
		dac.setValoreTesto(dto.getValoreTesto());
		dac.setValoreNumerico(dto.getValoreNumerico());
		dac.setValoreData(dto.getValoreData());
		dac.setDataIni(dto.getDataIni());
		dac.setDataFin(dto.getDataFin());
		// Runs last here as well, after the plain countUpd copy.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
