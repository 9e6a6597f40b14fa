/*
 * Converts Voxassog records between persistence and transfer form, singly or in batches. Each
 * batch method sizes its result from the input and fills it by calling the single-object method
 * once per element. Towards the DTO the vervoce and tipotass references become light key objects
 * and the user ids become user-log objects. Towards the DAC, cdtMapper.resolve turns them back,
 * and prcMoltip is copied unchanged both ways.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxassog;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.dac.GpxDACVoxassog;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACVoxassog and GpxDTOVoxassog, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxVoxassogMapperImpl extends GpxVoxassogMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVoxassog toDTO(GpxDACVoxassog dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVoxassog gpxDTOVoxassog = new GpxDTOVoxassog();
		// A non-null result from resolveProxy is returned as it is; the new DTO is then dropped
		// and no field below is copied.
		GpxDTOVoxassog target = cdtMapper.resolveProxy(gpxDTOVoxassog, dac);
		if (target != null) {
			return target;
		}
		gpxDTOVoxassog.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOVoxassog.setCRUD(dac.getCRUD());
		gpxDTOVoxassog.setPkid(dac.getPkid());
		gpxDTOVoxassog.setDataIns(dac.getDataIns());
		gpxDTOVoxassog.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOVoxassog.setDataUpd(dac.getDataUpd());
		gpxDTOVoxassog.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOVoxassog.setCountUpd(dac.getCountUpd());
		// References use the static toCdtDTOPkLite, while the user ids above use the instance
		// method toCdtDTOUserLog.
		gpxDTOVoxassog.setVervoce(CdtMapper.toCdtDTOPkLite(dac.getVervoce()));
		gpxDTOVoxassog.setTipotass(CdtMapper.toCdtDTOPkLite(dac.getTipotass()));
		gpxDTOVoxassog.setPrcMoltip(dac.getPrcMoltip());
		// Last step, taken after every field including prcMoltip has been set.
		CdtMapper.resolveToString(gpxDTOVoxassog, dac);
		return gpxDTOVoxassog;
	}

	@Override
	public GpxDTOVoxassog[] toDTO(GpxDACVoxassog[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoxassog[] tmp = new GpxDTOVoxassog[dacs.length];
		// Called once for the whole array before the first toDTO, so its work comes before every
		// per-item user-log conversion.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// Index for the for-each: an empty input gives an empty array, and a null element gives a
		// null slot.
		int i = 0;
		for (GpxDACVoxassog item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVoxassog> toDTO(List<GpxDACVoxassog> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoxassog> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVoxassog item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOVoxassog> toDTOList(GpxDACVoxassog[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoxassog> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVoxassog item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOVoxassog[] toDTOArray(List<GpxDACVoxassog> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoxassog[] tmp = new GpxDTOVoxassog[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoxassog item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoxassog toDAC(GpxDTOVoxassog dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// The target DAC is the one lookup returns for this DTO; resolveFakeProxy then runs before
		// any field is written.
		GpxDACVoxassog d = cdtMapper.lookup(dto, GpxDACVoxassog.class);
		cdtMapper.resolveFakeProxy(dto, d);
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Light key objects go back to GpxDACVervoce and GpxDACTipotass through resolve with the
		// target class.
		d.setVervoce(cdtMapper.resolve(dto.getVervoce(), GpxDACVervoce.class));
		d.setTipotass(cdtMapper.resolve(dto.getTipotass(), GpxDACTipotass.class));
		d.setPrcMoltip(dto.getPrcMoltip());
		// Placed after setCountUpd so its handling of the counter is the one that stands.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVoxassog[] toDAC(GpxDTOVoxassog[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The way back has no batch preparation; each element is converted on its own.
		GpxDACVoxassog[] tmp = new GpxDACVoxassog[dtos.length];
		int i = 0;
		for (GpxDTOVoxassog item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVoxassog> toDAC(List<GpxDTOVoxassog> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoxassog> list = new ArrayList<>(dtos.size());
		for (GpxDTOVoxassog item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACVoxassog> toDACList(GpxDTOVoxassog[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoxassog> list = new ArrayList<>(dtos.length);
		for (GpxDTOVoxassog item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACVoxassog[] toDACArray(List<GpxDTOVoxassog> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVoxassog[] tmp = new GpxDACVoxassog[dtos.size()];
		int i = 0;
		for (GpxDTOVoxassog item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoxassog copyFieldsFromDtoToDac(GpxDTOVoxassog dto, GpxDACVoxassog dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was; a non-null dto needs a non-null dac,
		// which is filled in place and returned.
		if (dto == null) {
			return null;
		}
		// Fields are written straight onto the caller's dac in the same order as in toDAC, ending
		// with resolveCountUpd.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setVervoce(cdtMapper.resolve(dto.getVervoce(), GpxDACVervoce.class));
		dac.setTipotass(cdtMapper.resolve(dto.getTipotass(), GpxDACTipotass.class));
		dac.setPrcMoltip(dto.getPrcMoltip());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
