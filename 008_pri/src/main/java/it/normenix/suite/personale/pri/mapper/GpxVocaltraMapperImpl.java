/*
 * Converts a record linking one GpxDACAltraretr and one GpxDACVoce, with three plain value fields,
 * between its DAC and DTO forms. The single-object toDTO and toDAC hold the field mapping. Every
 * array and list method loops over its input, calls them item by item, keeps order and length, and
 * returns null for a null container. Toward the DTO, user logs go through CdtMapper and the two
 * links become key-only references. Toward the DAC, cdtMapper.resolve turns those references back
 * into entities. Both helper mappers are obtained once per instance and shared by all methods.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVocaltra;
import it.saga.pubblici.personale.dac.GpxDACVocaltra;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACVocaltra and GpxDTOVocaltra, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxVocaltraMapperImpl extends GpxVocaltraMapper
{

	/**
	 * Obtained through the MapStruct factory once per mapper instance; every conversion below uses
	 * this single instance for proxies, user logs and references.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container both ways: toMsgDTOContainer when building a DTO,
	 * toMsgDacContainer when building a DAC.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVocaltra toDTO(GpxDACVocaltra dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVocaltra gpxDTOVocaltra = new GpxDTOVocaltra();
		// When cdtMapper.resolveProxy hands back a DTO, that object is returned as is, the fresh
		// gpxDTOVocaltra is dropped, and none of the fields below are copied.
		GpxDTOVocaltra target = cdtMapper.resolveProxy(gpxDTOVocaltra, dac);
		if (target != null) {
			return target;
		}
		gpxDTOVocaltra.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOVocaltra.setCRUD(dac.getCRUD());
		gpxDTOVocaltra.setPkid(dac.getPkid());
		gpxDTOVocaltra.setDataIns(dac.getDataIns());
		// User ids leave as CdtDTOUserLog values from cdtMapper; toDAC reads them back as Long
		// through resolve.
		gpxDTOVocaltra.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOVocaltra.setDataUpd(dac.getDataUpd());
		gpxDTOVocaltra.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOVocaltra.setCountUpd(dac.getCountUpd());
		gpxDTOVocaltra.setImpImpvox(dac.getImpImpvox());
		gpxDTOVocaltra.setImpDbvox(dac.getImpDbvox());
		gpxDTOVocaltra.setQtaVox(dac.getQtaVox());
		// Linked entities cross as toCdtDTOPkLite references rather than full nested DTOs, so no
		// other entity mapper is called for them here.
		gpxDTOVocaltra.setAltraretr(CdtMapper.toCdtDTOPkLite(dac.getAltraretr()));
		gpxDTOVocaltra.setVoce(CdtMapper.toCdtDTOPkLite(dac.getVoce()));
		// Runs after every field is set, so it receives the fully populated DTO together with its
		// source.
		CdtMapper.resolveToString(gpxDTOVocaltra, dac);
		return gpxDTOVocaltra;
	}

	@Override
	public GpxDTOVocaltra[] toDTO(GpxDACVocaltra[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVocaltra[] tmp = new GpxDTOVocaltra[dacs.length];
		// Called once with the still-empty result array and the whole source batch, before any
		// item goes through toDTO and its own toCdtDTOUserLog calls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVocaltra item : dacs) {
			// toDTO returns null for a null element, so an input of [a, null, b] yields [A, null,
			// B] with the same length.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVocaltra> toDTO(List<GpxDACVocaltra> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVocaltra> list = new ArrayList<>(dacs.size());
		// Same batch step as the array variant; at this point the list is still empty, with
		// capacity dacs.size().
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVocaltra item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOVocaltra> toDTOList(GpxDACVocaltra[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVocaltra> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVocaltra item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOVocaltra[] toDTOArray(List<GpxDACVocaltra> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized from dacs.size() before the loop; i follows the list iterator, so slot k holds the
		// conversion of element k.
		GpxDTOVocaltra[] tmp = new GpxDTOVocaltra[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVocaltra item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVocaltra toDAC(GpxDTOVocaltra dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC is built each time, with no lookup of a stored row and no resolveFakeProxy
		// step, so only the fields set below carry over from the DTO.
		GpxDACVocaltra d = new GpxDACVocaltra();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// cdtMapper.resolve with Long.class turns the DTO's user-log value back into the id the
		// DAC stores.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setImpImpvox(dto.getImpImpvox());
		d.setImpDbvox(dto.getImpDbvox());
		d.setQtaVox(dto.getQtaVox());
		// Each reference is resolved into an entity of the DAC class named in the call.
		d.setAltraretr(cdtMapper.resolve(dto.getAltraretr(), GpxDACAltraretr.class));
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		// Placed after setCountUpd, so whatever it does to the count is not overwritten by the
		// plain copy above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVocaltra[] toDAC(GpxDTOVocaltra[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVocaltra[] tmp = new GpxDACVocaltra[dtos.length];
		int i = 0;
		for (GpxDTOVocaltra item : dtos) {
			// This direction has no batch user-log step; each element goes through toDAC alone,
			// and a null element gives null at the same index.
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVocaltra> toDAC(List<GpxDTOVocaltra> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVocaltra> list = new ArrayList<>(dtos.size());
		for (GpxDTOVocaltra item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACVocaltra> toDACList(GpxDTOVocaltra[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVocaltra> list = new ArrayList<>(dtos.length);
		for (GpxDTOVocaltra item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACVocaltra[] toDACArray(List<GpxDTOVocaltra> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVocaltra[] tmp = new GpxDACVocaltra[dtos.size()];
		int i = 0;
		for (GpxDTOVocaltra item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVocaltra copyFieldsFromDtoToDac(GpxDTOVocaltra dto, GpxDACVocaltra dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Every listed field is overwritten, including pkid and CRUD, so plain-copied fields that
		// are null on dto become null on dac.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setImpImpvox(dto.getImpImpvox());
		dac.setImpDbvox(dto.getImpDbvox());
		dac.setQtaVox(dto.getQtaVox());
		dac.setAltraretr(cdtMapper.resolve(dto.getAltraretr(), GpxDACAltraretr.class));
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
