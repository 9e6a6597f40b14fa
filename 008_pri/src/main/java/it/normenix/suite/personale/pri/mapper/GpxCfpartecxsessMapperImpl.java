/*
 * Converts GpxDACCfpartecxsess objects to GpxDTOCfpartecxsess and back, singly or as arrays and
 * lists. It uses only CdtMapper and MsgMessagesMapper, because both references, cfpartecip and
 * cfsessxediz, travel as lite key DTOs rather than through other entity mappers. The collection
 * overloads delegate each element to the single-object methods and keep null elements in place.
 * Only the DTO-bound overloads call loadUserLogCache, before their loop. GpxCfpartecipMapperImpl
 * calls this class for its arrayCfpartecxsess children.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfpartecxsess;
import it.saga.pubblici.personale.dac.GpxDACCfpartecip;
import it.saga.pubblici.personale.dac.GpxDACCfpartecxsess;
import it.saga.pubblici.personale.dac.GpxDACCfsessxediz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfpartecxsess and GpxDTOCfpartecxsess, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfpartecxsessMapperImpl extends GpxCfpartecxsessMapper
{

	/**
	 * Shared by every call on this instance and obtained from the MapStruct factory when the
	 * instance is built.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A non-null resolveProxy result is returned at once, so the setters below run only when it
	 * gives null.
	 */
	@Override
	public GpxDTOCfpartecxsess toDTO(GpxDACCfpartecxsess dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfpartecxsess gpxDTOCfpartecxsess = new GpxDTOCfpartecxsess();
		GpxDTOCfpartecxsess target = cdtMapper.resolveProxy(gpxDTOCfpartecxsess, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfpartecxsess.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfpartecxsess.setCRUD(dac.getCRUD());
		gpxDTOCfpartecxsess.setPkid(dac.getPkid());
		gpxDTOCfpartecxsess.setDataIns(dac.getDataIns());
		// The user-log conversion runs once per audit column, and for batches after
		// loadUserLogCache has seen all sources.
		gpxDTOCfpartecxsess.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfpartecxsess.setDataUpd(dac.getDataUpd());
		gpxDTOCfpartecxsess.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfpartecxsess.setCountUpd(dac.getCountUpd());
		gpxDTOCfpartecxsess.setDesValutazione(dac.getDesValutazione());
		gpxDTOCfpartecxsess.setDesNotepartecip(dac.getDesNotepartecip());
		// The parent participation is kept as a lite key only. Converting it in full here would
		// recurse back into GpxCfpartecipMapperImpl, which maps its children through this class.
		gpxDTOCfpartecxsess.setCfpartecip(CdtMapper.toCdtDTOPkLite(dac.getCfpartecip()));
		gpxDTOCfpartecxsess.setCfsessxediz(CdtMapper.toCdtDTOPkLite(dac.getCfsessxediz()));
		// Placed last so it works on the fully populated DTO.
		CdtMapper.resolveToString(gpxDTOCfpartecxsess, dac);
		return gpxDTOCfpartecxsess;
	}

	/**
	 * Keeps length and order. A null element becomes a null slot, and an empty array yields an
	 * empty array.
	 */
	@Override
	public GpxDTOCfpartecxsess[] toDTO(GpxDACCfpartecxsess[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfpartecxsess[] tmp = new GpxDTOCfpartecxsess[dacs.length];
		// Runs once, before conversion, while tmp holds only nulls. For parent records this is
		// reached through GpxCfpartecipMapperImpl's child conversion.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfpartecxsess item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list is presized to dacs.size(). A null element adds null, so sizes always match.
	 */
	@Override
	public List<GpxDTOCfpartecxsess> toDTO(List<GpxDACCfpartecxsess> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfpartecxsess> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfpartecxsess item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, in index order.
	 */
	@Override
	public List<GpxDTOCfpartecxsess> toDTOList(GpxDACCfpartecxsess[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfpartecxsess> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfpartecxsess item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The slot counter i follows the list's iteration order.
	 */
	@Override
	public GpxDTOCfpartecxsess[] toDTOArray(List<GpxDACCfpartecxsess> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfpartecxsess[] tmp = new GpxDTOCfpartecxsess[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfpartecxsess item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a fresh DAC, resolving each lite key DTO by class and the audit users to Long values.
	 */
	@Override
	public GpxDACCfpartecxsess toDAC(GpxDTOCfpartecxsess dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCfpartecxsess d = new GpxDACCfpartecxsess();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesValutazione(dto.getDesValutazione());
		d.setDesNotepartecip(dto.getDesNotepartecip());
		// The parent is resolved from its key DTO rather than rebuilt, so it carries no children
		// from this conversion.
		d.setCfpartecip(cdtMapper.resolve(dto.getCfpartecip(), GpxDACCfpartecip.class));
		d.setCfsessxediz(cdtMapper.resolve(dto.getCfsessxediz(), GpxDACCfsessxediz.class));
		// Must follow the countUpd copy above, since it works with that value and the DTO.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No user-log preloading in this direction; element positions and nulls are kept.
	 */
	@Override
	public GpxDACCfpartecxsess[] toDAC(GpxDTOCfpartecxsess[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfpartecxsess[] tmp = new GpxDACCfpartecxsess[dtos.length];
		int i = 0;
		for (GpxDTOCfpartecxsess item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfpartecxsess> toDAC(List<GpxDTOCfpartecxsess> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfpartecxsess> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfpartecxsess item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfpartecxsess> toDACList(GpxDTOCfpartecxsess[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfpartecxsess> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfpartecxsess item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfpartecxsess[] toDACArray(List<GpxDTOCfpartecxsess> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfpartecxsess[] tmp = new GpxDACCfpartecxsess[dtos.size()];
		int i = 0;
		for (GpxDTOCfpartecxsess item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same field list as toDAC, written into the passed dac, which is then returned. A null dto
	 * returns null without touching dac. A null dac with a non-null dto fails with
	 * NullPointerException.
	 */
	@Override
	public GpxDACCfpartecxsess copyFieldsFromDtoToDac(GpxDTOCfpartecxsess dto, GpxDACCfpartecxsess dac) throws WebException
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
		dac.setDesValutazione(dto.getDesValutazione());
		dac.setDesNotepartecip(dto.getDesNotepartecip());
		dac.setCfpartecip(cdtMapper.resolve(dto.getCfpartecip(), GpxDACCfpartecip.class));
		dac.setCfsessxediz(cdtMapper.resolve(dto.getCfsessxediz(), GpxDACCfsessxediz.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
