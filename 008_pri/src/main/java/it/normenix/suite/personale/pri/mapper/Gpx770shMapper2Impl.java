/*
 * Converts one kind of row between its GpxDAC770sh data form and its GpxDTO770sh transfer form,
 * both ways, for single objects, arrays and lists. Each collection method checks for null, sizes
 * its result from the input and maps element by element in input order, so a null element comes
 * out as null at the same index. Nested rows in the array770sh property go through this same
 * mapper, so the conversion recurses until it reaches a level whose array is null. User references
 * become user-log DTOs going out and Long ids coming back in.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO770sh;
import it.saga.pubblici.personale.dac.GpxDAC770sh;
import it.saga.pubblici.personale.dac.GpxDACCu770;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDAC770sh and GpxDTO770sh, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class Gpx770shMapper2Impl extends Gpx770shMapper2
{

	/**
	 * Both helper mappers are fetched once per instance through MapStruct's factory and shared by
	 * the methods below. CdtMapper is also called statically for the pk-lite, toString and
	 * count-update steps.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTO770sh toDTO(GpxDAC770sh dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTO770sh gpxDTO770sh = new GpxDTO770sh();
		// A fresh DTO is built first so that resolveProxy gets it together with the source. If
		// resolveProxy returns a non-null object, that object is returned as is and none of the
		// field copies below run.
		GpxDTO770sh target = cdtMapper.resolveProxy(gpxDTO770sh, dac);
		if (target != null) {
			return target;
		}
		gpxDTO770sh.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTO770sh.setCRUD(dac.getCRUD());
		gpxDTO770sh.setPkid(dac.getPkid());
		gpxDTO770sh.setDataIns(dac.getDataIns());
		// The insert and update user ids leave as user-log DTOs built by the CdtMapper instance.
		// toDAC turns them back into Long ids with resolve.
		gpxDTO770sh.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTO770sh.setDataUpd(dac.getDataUpd());
		gpxDTO770sh.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTO770sh.setCountUpd(dac.getCountUpd());
		gpxDTO770sh.setQtaPrgmodulo(dac.getQtaPrgmodulo());
		gpxDTO770sh.setCodRigo(dac.getCodRigo());
		gpxDTO770sh.setCfsSostituto(dac.getCfsSostituto());
		gpxDTO770sh.setCodAbiinterm(dac.getCodAbiinterm());
		gpxDTO770sh.setCodBicswinterm(dac.getCodBicswinterm());
		gpxDTO770sh.setCfsInterm(dac.getCfsInterm());
		gpxDTO770sh.setDesInterm(dac.getDesInterm());
		gpxDTO770sh.setCodStatoestero(dac.getCodStatoestero());
		gpxDTO770sh.setImp001(dac.getImp001());
		gpxDTO770sh.setImp002(dac.getImp002());
		gpxDTO770sh.setQta001(dac.getQta001());
		gpxDTO770sh.setCu770(CdtMapper.toCdtDTOPkLite(dac.getCu770()));
		// Nested rows map through this same class. An array of 3 with a null at index 1 gives a
		// list of 3 with null at index 1, and a null array gives null.
		gpxDTO770sh.setArray770sh(toDTOList(dac.getArray770sh()));
		// This runs after every setter, so it receives the fully filled DTO together with its
		// source.
		CdtMapper.resolveToString(gpxDTO770sh, dac);
		return gpxDTO770sh;
	}

	@Override
	public GpxDTO770sh[] toDTO(GpxDAC770sh[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTO770sh[] tmp = new GpxDTO770sh[dacs.length];
		// Called once, before the loop, with the still empty result and the whole source. The
		// single-object toDTO never calls it, so mapping items one at a time skips this step.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDAC770sh item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTO770sh> toDTO(List<GpxDAC770sh> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTO770sh> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDAC770sh item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTO770sh> toDTOList(GpxDAC770sh[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTO770sh> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDAC770sh item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTO770sh[] toDTOArray(List<GpxDAC770sh> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTO770sh[] tmp = new GpxDTO770sh[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDAC770sh item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with no proxy step. Whenever dto is not null, every listed property is set,
	 * nulls included.
	 */
	@Override
	public GpxDAC770sh toDAC(GpxDTO770sh dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDAC770sh d = new GpxDAC770sh();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The DTO holds user-log objects for these two fields, and resolve with Long.class turns
		// each one back into the id that the DAC stores.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setQtaPrgmodulo(dto.getQtaPrgmodulo());
		d.setCodRigo(dto.getCodRigo());
		d.setCfsSostituto(dto.getCfsSostituto());
		d.setCodAbiinterm(dto.getCodAbiinterm());
		d.setCodBicswinterm(dto.getCodBicswinterm());
		d.setCfsInterm(dto.getCfsInterm());
		d.setDesInterm(dto.getDesInterm());
		d.setCodStatoestero(dto.getCodStatoestero());
		d.setImp001(dto.getImp001());
		d.setImp002(dto.getImp002());
		d.setQta001(dto.getQta001());
		d.setCu770(cdtMapper.resolve(dto.getCu770(), GpxDACCu770.class));
		d.setArray770sh(toDACArray(dto.getArray770sh()));
		// This is the last step, after the plain countUpd copy, so it sees both objects fully
		// populated.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DTO-to-DAC collection methods do not call loadUserLogCache; each element goes through
	 * toDAC on its own.
	 */
	@Override
	public GpxDAC770sh[] toDAC(GpxDTO770sh[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDAC770sh[] tmp = new GpxDAC770sh[dtos.length];
		int i = 0;
		for (GpxDTO770sh item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDAC770sh> toDAC(List<GpxDTO770sh> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDAC770sh> list = new ArrayList<>(dtos.size());
		for (GpxDTO770sh item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDAC770sh> toDACList(GpxDTO770sh[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDAC770sh> list = new ArrayList<>(dtos.length);
		for (GpxDTO770sh item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDAC770sh[] toDACArray(List<GpxDTO770sh> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDAC770sh[] tmp = new GpxDAC770sh[dtos.size()];
		int i = 0;
		for (GpxDTO770sh item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same properties as toDAC into an existing DAC and returns that same instance. A
	 * null dto returns null and leaves dac untouched. A null dac with a non-null dto throws a
	 * NullPointerException at the first setter.
	 */
	@Override
	public GpxDAC770sh copyFieldsFromDtoToDac(GpxDTO770sh dto, GpxDAC770sh dac) throws WebException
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
		dac.setQtaPrgmodulo(dto.getQtaPrgmodulo());
		dac.setCodRigo(dto.getCodRigo());
		dac.setCfsSostituto(dto.getCfsSostituto());
		dac.setCodAbiinterm(dto.getCodAbiinterm());
		dac.setCodBicswinterm(dto.getCodBicswinterm());
		dac.setCfsInterm(dto.getCfsInterm());
		dac.setDesInterm(dto.getDesInterm());
		dac.setCodStatoestero(dto.getCodStatoestero());
		dac.setImp001(dto.getImp001());
		dac.setImp002(dto.getImp002());
		dac.setQta001(dto.getQta001());
		dac.setCu770(cdtMapper.resolve(dto.getCu770(), GpxDACCu770.class));
		// The nested array is replaced with newly built DACs from toDACArray, not merged into the
		// ones dac already held.
		dac.setArray770sh(toDACArray(dto.getArray770sh()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
