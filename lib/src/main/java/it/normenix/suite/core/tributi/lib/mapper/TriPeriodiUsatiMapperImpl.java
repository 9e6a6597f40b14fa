/*
 * Converts stored periods of use to their DTO and back, for single objects and for arrays and
 * lists. Each single-object method copies fields one by one, resolving references through
 * CdtMapper and messages through MsgMessagesMapper, and every collection method loops over the
 * single-object one. In the DTO direction, each collection method first calls loadUserLogCache on
 * the new, still empty target and on the source. copyFieldsFromDtoToDac writes into a row the
 * caller already holds instead of creating one.
 */
package it.normenix.suite.core.tributi.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOPeriodiUsati;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.tributi.TriDACClassiSezioni;
import it.saga.pubblici.tributi.TriDACIscrizioniServizi;
import it.saga.pubblici.tributi.TriDACPeriodiErogati;
import it.saga.pubblici.tributi.TriDACPeriodiUsati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACPeriodiUsati and TriDTOPeriodiUsati, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriPeriodiUsatiMapperImpl extends TriPeriodiUsatiMapper
{

	/**
	 * Both helper mappers are fetched once per instance through Mappers.getMapper and shared by
	 * every method here.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOPeriodiUsati toDTO(TriDACPeriodiUsati dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOPeriodiUsati triDTOPeriodiUsati = new TriDTOPeriodiUsati();
		// resolveProxy is tried first with the new empty DTO; when it returns a result, that
		// result is returned as is and none of the fields below are copied from dac.
		TriDTOPeriodiUsati target = cdtMapper.resolveProxy(triDTOPeriodiUsati, dac);
		if (target != null) {
			return target;
		}
		triDTOPeriodiUsati.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOPeriodiUsati.setCRUD(dac.getCRUD());
		triDTOPeriodiUsati.setPkid(dac.getPkid());
		triDTOPeriodiUsati.setDataIns(dac.getDataIns());
		// The collection methods have already called loadUserLogCache before reaching these
		// user-log conversions.
		triDTOPeriodiUsati.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOPeriodiUsati.setDataUpd(dac.getDataUpd());
		triDTOPeriodiUsati.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOPeriodiUsati.setCountUpd(dac.getCountUpd());
		triDTOPeriodiUsati.setIdIscrizioneServizio(dac.getIdIscrizioneServizio());
		// The three references go through the static toCdtDTOPkLite, while idIscrizioneServizio
		// above is copied as a raw value.
		triDTOPeriodiUsati.setIscrizione(CdtMapper.toCdtDTOPkLite(dac.getIscrizione()));
		triDTOPeriodiUsati.setPeriodoErogato(CdtMapper.toCdtDTOPkLite(dac.getPeriodoErogato()));
		triDTOPeriodiUsati.setClasseSezione(CdtMapper.toCdtDTOPkLite(dac.getClasseSezione()));
		triDTOPeriodiUsati.setDataInizio(dac.getDataInizio());
		triDTOPeriodiUsati.setDataFine(dac.getDataFine());
		CdtMapper.resolveToString(triDTOPeriodiUsati, dac);
		return triDTOPeriodiUsati;
	}

	@Override
	public TriDTOPeriodiUsati[] toDTO(TriDACPeriodiUsati[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOPeriodiUsati[] tmp = new TriDTOPeriodiUsati[dacs.length];
		// Called while the array still holds only nulls, before the loop fills it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// A null item leaves a null slot, because toDTO returns null for it; order and length
		// follow the source.
		for (TriDACPeriodiUsati item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOPeriodiUsati> toDTO(List<TriDACPeriodiUsati> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized to the source, and still empty when loadUserLogCache sees it.
		List<TriDTOPeriodiUsati> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACPeriodiUsati item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOPeriodiUsati> toDTOList(TriDACPeriodiUsati[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOPeriodiUsati> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACPeriodiUsati item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOPeriodiUsati[] toDTOArray(List<TriDACPeriodiUsati> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOPeriodiUsati[] tmp = new TriDTOPeriodiUsati[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACPeriodiUsati item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACPeriodiUsati toDAC(TriDTOPeriodiUsati dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Creates a new row on every call; unlike copyFieldsFromDtoToDac, it keeps nothing from an
		// existing row.
		TriDACPeriodiUsati d = new TriDACPeriodiUsati();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setIdIscrizioneServizio(dto.getIdIscrizioneServizio());
		// Each reference is resolved to its own stored type. copyFieldsFromDtoToDac makes the same
		// calls, so a new field must be added in both places.
		d.setIscrizione(cdtMapper.resolve(dto.getIscrizione(), TriDACIscrizioniServizi.class));
		d.setPeriodoErogato(cdtMapper.resolve(dto.getPeriodoErogato(), TriDACPeriodiErogati.class));
		d.setClasseSezione(cdtMapper.resolve(dto.getClasseSezione(), TriDACClassiSezioni.class));
		d.setDataInizio(dto.getDataInizio());
		d.setDataFine(dto.getDataFine());
		// Called last, after countUpd has been copied above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACPeriodiUsati[] toDAC(TriDTOPeriodiUsati[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Unlike the DTO direction, this loop does not call loadUserLogCache first.
		TriDACPeriodiUsati[] tmp = new TriDACPeriodiUsati[dtos.length];
		int i = 0;
		for (TriDTOPeriodiUsati item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACPeriodiUsati> toDAC(List<TriDTOPeriodiUsati> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACPeriodiUsati> list = new ArrayList<>(dtos.size());
		for (TriDTOPeriodiUsati item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACPeriodiUsati> toDACList(TriDTOPeriodiUsati[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACPeriodiUsati> list = new ArrayList<>(dtos.length);
		for (TriDTOPeriodiUsati item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACPeriodiUsati[] toDACArray(List<TriDTOPeriodiUsati> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACPeriodiUsati[] tmp = new TriDACPeriodiUsati[dtos.size()];
		int i = 0;
		for (TriDTOPeriodiUsati item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACPeriodiUsati copyFieldsFromDtoToDac(TriDTOPeriodiUsati dto, TriDACPeriodiUsati dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched; a null dac with a non-null dto fails
		// with a NullPointerException at the first setter.
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		// Every field is overwritten from dto, key and log fields included, so a null in dto
		// clears the row's value and the key must already be set on dto.
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setIdIscrizioneServizio(dto.getIdIscrizioneServizio());
		dac.setIscrizione(cdtMapper.resolve(dto.getIscrizione(), TriDACIscrizioniServizi.class));
		dac.setPeriodoErogato(cdtMapper.resolve(dto.getPeriodoErogato(), TriDACPeriodiErogati.class));
		dac.setClasseSezione(cdtMapper.resolve(dto.getClasseSezione(), TriDACClassiSezioni.class));
		dac.setDataInizio(dto.getDataInizio());
		dac.setDataFine(dto.getDataFine());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
