/*
 * Converts Istituti records from GpxDACIstituti to GpxDTOIstituti and back: singly, in arrays or
 * lists, or by overwriting an existing DAC. Each record carries its qualifications, converted
 * through a nested GpxQualSoggMapper as an array on the DAC side and a list on the DTO side. Batch
 * methods call the single-object method of the same direction per element. DTO batches call
 * cdtMapper.loadUserLogCache once before their loop, with the empty target and the whole source.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOIstituti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCategprev;
import it.saga.pubblici.personale.dac.GpxDACIstituti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACIstituti and GpxDTOIstituti, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxIstitutiMapperImpl extends GpxIstitutiMapper
{

	/**
	 * All three helper mappers are obtained from MapStruct's Mappers factory when this instance is
	 * built and are never reassigned.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxQualSoggMapper gpxQualSoggMapper = Mappers.getMapper(GpxQualSoggMapper.class);

	/**
	 * Audit user ids become user-log objects through toCdtDTOUserLog, and anagunica and categprev
	 * become lightweight key objects through the static toCdtDTOPkLite. The codes, the three
	 * monthly quantities and the flag are copied unchanged.
	 */
	@Override
	public GpxDTOIstituti toDTO(GpxDACIstituti dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOIstituti gpxDTOIstituti = new GpxDTOIstituti();
		// A non-null result from resolveProxy is returned directly, so the nested qualification
		// conversion and resolveToString do not run on that path.
		GpxDTOIstituti target = cdtMapper.resolveProxy(gpxDTOIstituti, dac);
		if (target != null) {
			return target;
		}
		gpxDTOIstituti.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOIstituti.setCRUD(dac.getCRUD());
		gpxDTOIstituti.setPkid(dac.getPkid());
		gpxDTOIstituti.setDataIns(dac.getDataIns());
		gpxDTOIstituti.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOIstituti.setDataUpd(dac.getDataUpd());
		gpxDTOIstituti.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOIstituti.setCountUpd(dac.getCountUpd());
		gpxDTOIstituti.setCodIstituto(dac.getCodIstituto());
		gpxDTOIstituti.setQtaSettstdmese(dac.getQtaSettstdmese());
		gpxDTOIstituti.setQtaGgstdmese(dac.getQtaGgstdmese());
		gpxDTOIstituti.setQtaOrestdmese(dac.getQtaOrestdmese());
		gpxDTOIstituti.setFlgTerritoriale(dac.getFlgTerritoriale());
		gpxDTOIstituti.setAnagunica(CdtMapper.toCdtDTOPkLite(dac.getAnagunica()));
		gpxDTOIstituti.setCategprev(CdtMapper.toCdtDTOPkLite(dac.getCategprev()));
		// The DAC's qualifications go through the nested mapper's toDTOList, and the DTO list
		// comes back through toDACArray in toDAC. This array-to-list and list-to-array pair
		// matches the shapes this file's own methods of those names take.
		gpxDTOIstituti.setArrayQualsoggXIstituto(gpxQualSoggMapper.toDTOList(dac.getArrayQualsoggXIstituto()));
		// resolveToString runs last, after the nested qualifications are in place as well.
		CdtMapper.resolveToString(gpxDTOIstituti, dac);
		return gpxDTOIstituti;
	}

	/**
	 * A null element yields a null slot, so {a, null, b} becomes {toDTO(a), null, toDTO(b)}, and
	 * an empty array stays empty.
	 */
	@Override
	public GpxDTOIstituti[] toDTO(GpxDACIstituti[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOIstituti[] tmp = new GpxDTOIstituti[dacs.length];
		// This is called once, before the loop, while every slot is still null; each nested
		// qualification conversion then happens inside toDTO, per element.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACIstituti item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list form preallocates an ArrayList to the input size and passes it to loadUserLogCache
	 * while it is still empty.
	 */
	@Override
	public List<GpxDTOIstituti> toDTO(List<GpxDACIstituti> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOIstituti> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACIstituti item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOIstituti> toDTOList(GpxDACIstituti[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOIstituti> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACIstituti item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOIstituti[] toDTOArray(List<GpxDACIstituti> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOIstituti[] tmp = new GpxDTOIstituti[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACIstituti item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. User-log objects are resolved back to Long through cdtMapper.resolve,
	 * anagunica to An1DACAnagrafeUnica and categprev to GpxDACCategprev.
	 */
	@Override
	public GpxDACIstituti toDAC(GpxDTOIstituti dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACIstituti d = new GpxDACIstituti();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodIstituto(dto.getCodIstituto());
		d.setQtaSettstdmese(dto.getQtaSettstdmese());
		d.setQtaGgstdmese(dto.getQtaGgstdmese());
		d.setQtaOrestdmese(dto.getQtaOrestdmese());
		d.setFlgTerritoriale(dto.getFlgTerritoriale());
		d.setAnagunica(cdtMapper.resolve(dto.getAnagunica(), An1DACAnagrafeUnica.class));
		d.setCategprev(cdtMapper.resolve(dto.getCategprev(), GpxDACCategprev.class));
		// The DTO's qualification list is converted into the DAC's array by the nested mapper.
		d.setArrayQualsoggXIstituto(gpxQualSoggMapper.toDACArray(dto.getArrayQualsoggXIstituto()));
		// resolveCountUpd runs after every field, including the nested array, has been copied.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * DAC batches keep null elements as null slots and call nothing before the loop.
	 */
	@Override
	public GpxDACIstituti[] toDAC(GpxDTOIstituti[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACIstituti[] tmp = new GpxDACIstituti[dtos.length];
		int i = 0;
		for (GpxDTOIstituti item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACIstituti> toDAC(List<GpxDTOIstituti> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACIstituti> list = new ArrayList<>(dtos.size());
		for (GpxDTOIstituti item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACIstituti> toDACList(GpxDTOIstituti[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACIstituti> list = new ArrayList<>(dtos.length);
		for (GpxDTOIstituti item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACIstituti[] toDACArray(List<GpxDTOIstituti> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACIstituti[] tmp = new GpxDACIstituti[dtos.size()];
		int i = 0;
		for (GpxDTOIstituti item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites the given dac in place and returns that same instance; the qualification array is
	 * replaced by a newly converted one, not merged. A null dto returns null, not dac. When dto is
	 * not null, dac must not be null.
	 */
	@Override
	public GpxDACIstituti copyFieldsFromDtoToDac(GpxDTOIstituti dto, GpxDACIstituti dac) throws WebException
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
		dac.setCodIstituto(dto.getCodIstituto());
		dac.setQtaSettstdmese(dto.getQtaSettstdmese());
		dac.setQtaGgstdmese(dto.getQtaGgstdmese());
		dac.setQtaOrestdmese(dto.getQtaOrestdmese());
		dac.setFlgTerritoriale(dto.getFlgTerritoriale());
		dac.setAnagunica(cdtMapper.resolve(dto.getAnagunica(), An1DACAnagrafeUnica.class));
		dac.setCategprev(cdtMapper.resolve(dto.getCategprev(), GpxDACCategprev.class));
		dac.setArrayQualsoggXIstituto(gpxQualSoggMapper.toDACArray(dto.getArrayQualsoggXIstituto()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
