/*
 * Converts GpxDACCfdoceediz records, which hold audit fields plus two references (cfedizione and
 * cfdocetutor), to and from GpxDTOCfdoceediz, singly or in arrays and lists. Each batch method
 * delegates element by element to toDTO or toDAC. Both references leave as key-only lite DTOs and
 * are resolved back to GpxDACCfedizione and GpxDACCfdocetutor on the way in. There are no child
 * collections, so only the common and message helpers are needed.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfdoceediz;
import it.saga.pubblici.personale.dac.GpxDACCfdoceediz;
import it.saga.pubblici.personale.dac.GpxDACCfdocetutor;
import it.saga.pubblici.personale.dac.GpxDACCfedizione;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfdoceediz and GpxDTOCfdoceediz, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfdoceedizMapperImpl extends GpxCfdoceedizMapper
{

	/**
	 * Both helpers come from MapStruct's Mappers factory at construction. cdtMapper handles
	 * proxies, user-log fields and reference resolution.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCfdoceediz toDTO(GpxDACCfdoceediz dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfdoceediz gpxDTOCfdoceediz = new GpxDTOCfdoceediz();
		// When resolveProxy yields a DTO, that object is returned at once and none of the fields
		// below are copied onto the new instance.
		GpxDTOCfdoceediz target = cdtMapper.resolveProxy(gpxDTOCfdoceediz, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfdoceediz.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfdoceediz.setCRUD(dac.getCRUD());
		gpxDTOCfdoceediz.setPkid(dac.getPkid());
		gpxDTOCfdoceediz.setDataIns(dac.getDataIns());
		// The DAC's user id becomes a user-log DTO here. toDAC converts it back with resolve(...,
		// Long.class).
		gpxDTOCfdoceediz.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfdoceediz.setDataUpd(dac.getDataUpd());
		gpxDTOCfdoceediz.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfdoceediz.setCountUpd(dac.getCountUpd());
		// Both references become key-only lite DTOs, which keeps the transfer object from
		// embedding whole edition or tutor records.
		gpxDTOCfdoceediz.setCfedizione(CdtMapper.toCdtDTOPkLite(dac.getCfedizione()));
		gpxDTOCfdoceediz.setCfdocetutor(CdtMapper.toCdtDTOPkLite(dac.getCfdocetutor()));
		// Called after all setters, so it sees the finished DTO and its source.
		CdtMapper.resolveToString(gpxDTOCfdoceediz, dac);
		return gpxDTOCfdoceediz;
	}

	@Override
	public GpxDTOCfdoceediz[] toDTO(GpxDACCfdoceediz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfdoceediz[] tmp = new GpxDTOCfdoceediz[dacs.length];
		// loadUserLogCache receives the whole batch once, before the loop. A null element maps to
		// null at the same index, for example [a, null] gives [A, null].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfdoceediz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCfdoceediz> toDTO(List<GpxDACCfdoceediz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfdoceediz> list = new ArrayList<>(dacs.size());
		// Same batch step for list input. Iteration order becomes output order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfdoceediz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCfdoceediz> toDTOList(GpxDACCfdoceediz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfdoceediz> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfdoceediz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCfdoceediz[] toDTOArray(List<GpxDACCfdoceediz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfdoceediz[] tmp = new GpxDTOCfdoceediz[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfdoceediz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfdoceediz toDAC(GpxDTOCfdoceediz dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC is created on each call, with no proxy check in this direction.
		GpxDACCfdoceediz d = new GpxDACCfdoceediz();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The lite references are resolved back to typed DAC objects using the class tokens
		// GpxDACCfedizione and GpxDACCfdocetutor.
		d.setCfedizione(cdtMapper.resolve(dto.getCfedizione(), GpxDACCfedizione.class));
		d.setCfdocetutor(cdtMapper.resolve(dto.getCfdocetutor(), GpxDACCfdocetutor.class));
		// Runs after the plain countUpd copy and all other fields, so it acts on the complete DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCfdoceediz[] toDAC(GpxDTOCfdoceediz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DTO-to-DAC batch forms skip loadUserLogCache and simply convert each element in
		// order.
		GpxDACCfdoceediz[] tmp = new GpxDACCfdoceediz[dtos.length];
		int i = 0;
		for (GpxDTOCfdoceediz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfdoceediz> toDAC(List<GpxDTOCfdoceediz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfdoceediz> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfdoceediz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfdoceediz> toDACList(GpxDTOCfdoceediz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfdoceediz> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfdoceediz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfdoceediz[] toDACArray(List<GpxDTOCfdoceediz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfdoceediz[] tmp = new GpxDACCfdoceediz[dtos.size()];
		int i = 0;
		for (GpxDTOCfdoceediz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfdoceediz copyFieldsFromDtoToDac(GpxDTOCfdoceediz dto, GpxDACCfdoceediz dac) throws WebException
	{
		// A null dto returns null without touching dac. Otherwise dac must not be null, and all
		// its mapped fields are overwritten before the same instance is returned.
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
		dac.setCfedizione(cdtMapper.resolve(dto.getCfedizione(), GpxDACCfedizione.class));
		dac.setCfdocetutor(cdtMapper.resolve(dto.getCfdocetutor(), GpxDACCfdocetutor.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
