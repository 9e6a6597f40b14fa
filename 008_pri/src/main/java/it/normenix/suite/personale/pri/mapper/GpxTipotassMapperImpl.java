/*
 * Converts GpxDACTipotass records to GpxDTOTipotass and back, singly or as arrays and lists. Every
 * collection method hands each element to toDTO or toDAC. The record refers to another record of
 * its own type through tipotasscong. On the way out that reference is turned into a key-level
 * CdtMapper object instead of being mapped with toDTO again, so conversion never recurses through
 * a chain of linked records. On the way back, cdtMapper.resolve rebuilds the reference as a
 * GpxDACTipotass. Only the DTO-bound collection methods call loadUserLogCache before their loops.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTipotass;
import it.saga.pubblici.personale.dac.GpxDACTipotass;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTipotass and GpxDTOTipotass, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTipotassMapperImpl extends GpxTipotassMapper
{

	/**
	 * Both helpers come from MapStruct's Mappers factory when this object is built.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null DAC gives null. If resolveProxy returns an object for the blank DTO and this DAC,
	 * that object is returned and no field below is copied.
	 */
	@Override
	public GpxDTOTipotass toDTO(GpxDACTipotass dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTipotass gpxDTOTipotass = new GpxDTOTipotass();
		GpxDTOTipotass target = cdtMapper.resolveProxy(gpxDTOTipotass, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTipotass.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTipotass.setCRUD(dac.getCRUD());
		gpxDTOTipotass.setPkid(dac.getPkid());
		gpxDTOTipotass.setDataIns(dac.getDataIns());
		gpxDTOTipotass.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTipotass.setDataUpd(dac.getDataUpd());
		gpxDTOTipotass.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTipotass.setCountUpd(dac.getCountUpd());
		gpxDTOTipotass.setCodTipotass(dac.getCodTipotass());
		gpxDTOTipotass.setDesTipotass(dac.getDesTipotass());
		// The linked record of the same type is reduced to a key-level object by the static
		// toCdtDTOPkLite. A call to toDTO here would convert the linked record, and whatever it
		// links to, as well.
		gpxDTOTipotass.setTipotasscong(CdtMapper.toCdtDTOPkLite(dac.getTipotasscong()));
		// Runs last, once the code, the description and the link are all set.
		CdtMapper.resolveToString(gpxDTOTipotass, dac);
		return gpxDTOTipotass;
	}

	/**
	 * Slot i holds toDTO(dacs[i]), so a null element becomes a null slot and the length is
	 * unchanged.
	 */
	@Override
	public GpxDTOTipotass[] toDTO(GpxDACTipotass[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTipotass[] tmp = new GpxDTOTipotass[dacs.length];
		// Called once, before any element is converted, with the unfilled result and all source
		// rows.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTipotass item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTipotass> toDTO(List<GpxDACTipotass> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTipotass> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTipotass item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTipotass> toDTOList(GpxDACTipotass[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTipotass> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTipotass item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTipotass[] toDTOArray(List<GpxDACTipotass> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTipotass[] tmp = new GpxDTOTipotass[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTipotass item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with no proxy check. The audit user ids become Long values.
	 */
	@Override
	public GpxDACTipotass toDAC(GpxDTOTipotass dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACTipotass d = new GpxDACTipotass();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTipotass(dto.getCodTipotass());
		d.setDesTipotass(dto.getDesTipotass());
		// The key-level object from the DTO is resolved back to a GpxDACTipotass, the same class
		// this method builds.
		d.setTipotasscong(cdtMapper.resolve(dto.getTipotasscong(), GpxDACTipotass.class));
		// Runs after countUpd has been copied, so its effect on the counter is not overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound collection methods map element by element, with no batch preparation before
	 * the loop.
	 */
	@Override
	public GpxDACTipotass[] toDAC(GpxDTOTipotass[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTipotass[] tmp = new GpxDACTipotass[dtos.length];
		int i = 0;
		for (GpxDTOTipotass item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTipotass> toDAC(List<GpxDTOTipotass> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTipotass> list = new ArrayList<>(dtos.size());
		for (GpxDTOTipotass item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTipotass> toDACList(GpxDTOTipotass[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTipotass> list = new ArrayList<>(dtos.length);
		for (GpxDTOTipotass item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTipotass[] toDACArray(List<GpxDTOTipotass> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTipotass[] tmp = new GpxDACTipotass[dtos.size()];
		int i = 0;
		for (GpxDTOTipotass item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Applies the same rules as toDAC to the caller's dac and returns that same object. A null dto
	 * returns null and leaves dac unchanged.
	 */
	@Override
	public GpxDACTipotass copyFieldsFromDtoToDac(GpxDTOTipotass dto, GpxDACTipotass dac) throws WebException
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
		dac.setCodTipotass(dto.getCodTipotass());
		dac.setDesTipotass(dto.getDesTipotass());
		dac.setTipotasscong(cdtMapper.resolve(dto.getTipotasscong(), GpxDACTipotass.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
