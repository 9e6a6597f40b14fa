/*
 * Converts access records between TerDACAccessi and TerDTOAccessi, one at a time and in every
 * array and list combination. Each collection method returns null for null input and sizes its
 * result to the input. It then hands each element to the single-object method, so order is kept
 * and a null element becomes null. On the to-DTO side the methods first load the user-log cache
 * for the whole batch. References go out as light pkid DTOs and come back resolved by cdtMapper
 * into their DAC classes.
 */
package it.normenix.suite.core.territorio.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.dto.TerDTOAccessi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACDestinazioniUso;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TerDACAccessi and TerDTOAccessi, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TerAccessiMapperImpl extends TerAccessiMapper
{

	/**
	 * Taken once per mapper instance. resolveProxy, resolve and loadUserLogCache run through this
	 * instance, while toCdtDTOPkLite and resolveToString are called statically.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TerDTOAccessi toDTO(TerDACAccessi dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TerDTOAccessi terDTOAccessi = new TerDTOAccessi();
		// When resolveProxy returns a DTO for this dac, that DTO is returned at once and none of
		// the field copies below run. Only a null result falls through to the full copy.
		TerDTOAccessi target = cdtMapper.resolveProxy(terDTOAccessi, dac);
		if (target != null) {
			return target;
		}
		terDTOAccessi.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		terDTOAccessi.setCRUD(dac.getCRUD());
		terDTOAccessi.setPkid(dac.getPkid());
		terDTOAccessi.setCap(dac.getCap());
		terDTOAccessi.setDesLocalitaPostale(dac.getDesLocalitaPostale());
		terDTOAccessi.setArea(CdtMapper.toCdtDTOPkLite(dac.getArea()));
		terDTOAccessi.setComune(CdtMapper.toCdtDTOPkLite(dac.getComune()));
		terDTOAccessi.setCivico(dac.getCivico());
		terDTOAccessi.setLettera(dac.getLettera());
		terDTOAccessi.setCorte(dac.getCorte());
		terDTOAccessi.setScala(dac.getScala());
		terDTOAccessi.setInterno(dac.getInterno());
		terDTOAccessi.setPiano(dac.getPiano());
		terDTOAccessi.setDestinazioneUso(CdtMapper.toCdtDTOPkLite(dac.getDestinazioneUso()));
		// Called only on the full-copy path, after every field is set. The proxy return above
		// skips it.
		CdtMapper.resolveToString(terDTOAccessi, dac);
		return terDTOAccessi;
	}

	@Override
	public TerDTOAccessi[] toDTO(TerDACAccessi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TerDTOAccessi[] tmp = new TerDTOAccessi[dacs.length];
		// Loaded for the whole batch before any element is converted, while tmp still holds only
		// nulls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TerDACAccessi item : dacs) {
			// i tracks the slot because for-each gives no index. For example, three dacs fill
			// tmp[0], tmp[1] and tmp[2] in input order.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TerDTOAccessi> toDTO(List<TerDACAccessi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TerDTOAccessi> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TerDACAccessi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TerDTOAccessi> toDTOList(TerDACAccessi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TerDTOAccessi> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TerDACAccessi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TerDTOAccessi[] toDTOArray(List<TerDACAccessi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TerDTOAccessi[] tmp = new TerDTOAccessi[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TerDACAccessi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TerDACAccessi toDAC(TerDTOAccessi dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always a new DAC. Unlike toDTO there is no proxy check and no toString step.
		TerDACAccessi d = new TerDACAccessi();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setCap(dto.getCap());
		d.setDesLocalitaPostale(dto.getDesLocalitaPostale());
		// cdtMapper.resolve turns the light area reference into a TerDACAree, as the next line
		// does for TerDACComuni.
		d.setArea(cdtMapper.resolve(dto.getArea(), TerDACAree.class));
		d.setComune(cdtMapper.resolve(dto.getComune(), TerDACComuni.class));
		d.setCivico(dto.getCivico());
		d.setLettera(dto.getLettera());
		d.setCorte(dto.getCorte());
		d.setScala(dto.getScala());
		d.setInterno(dto.getInterno());
		d.setPiano(dto.getPiano());
		d.setDestinazioneUso(cdtMapper.resolve(dto.getDestinazioneUso(), TerDACDestinazioniUso.class));
		return d;
	}

	@Override
	public TerDACAccessi[] toDAC(TerDTOAccessi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No user-log cache on this side; each DTO goes straight to toDAC.
		TerDACAccessi[] tmp = new TerDACAccessi[dtos.length];
		int i = 0;
		for (TerDTOAccessi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TerDACAccessi> toDAC(List<TerDTOAccessi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TerDACAccessi> list = new ArrayList<>(dtos.size());
		for (TerDTOAccessi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TerDACAccessi> toDACList(TerDTOAccessi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TerDACAccessi> list = new ArrayList<>(dtos.length);
		for (TerDTOAccessi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TerDACAccessi[] toDACArray(List<TerDTOAccessi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TerDACAccessi[] tmp = new TerDACAccessi[dtos.size()];
		int i = 0;
		for (TerDTOAccessi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TerDACAccessi copyFieldsFromDtoToDac(TerDTOAccessi dto, TerDACAccessi dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Overwrites every mapped field of the caller's dac in place, nulls from the dto included,
		// and returns that same instance. A null dto returns null and leaves dac untouched. A null
		// dac with a non-null dto throws NullPointerException here.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setCap(dto.getCap());
		dac.setDesLocalitaPostale(dto.getDesLocalitaPostale());
		dac.setArea(cdtMapper.resolve(dto.getArea(), TerDACAree.class));
		dac.setComune(cdtMapper.resolve(dto.getComune(), TerDACComuni.class));
		dac.setCivico(dto.getCivico());
		dac.setLettera(dto.getLettera());
		dac.setCorte(dto.getCorte());
		dac.setScala(dto.getScala());
		dac.setInterno(dto.getInterno());
		dac.setPiano(dto.getPiano());
		dac.setDestinazioneUso(cdtMapper.resolve(dto.getDestinazioneUso(), TerDACDestinazioniUso.class));
		return dac;
	}

}
