/*
 * Converts GpxDACTfrcoefriv records to GpxDTOTfrcoefriv and back, one at a time or as arrays and
 * lists. Every collection method hands each element to the single-object toDTO or toDAC, so the
 * field rules live in those two methods only. Going to the DTO, the two audit user ids become
 * user-log objects through CdtMapper. Going back, they are resolved to Long values. Only the
 * DTO-bound collection methods call loadUserLogCache, once per batch, before they convert any
 * element.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTfrcoefriv;
import it.saga.pubblici.personale.dac.GpxDACTfrcoefriv;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTfrcoefriv and GpxDTOTfrcoefriv, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTfrcoefrivMapperImpl extends GpxTfrcoefrivMapper
{

	/**
	 * Both helpers are obtained from MapStruct's Mappers factory when this object is built, not
	 * injected.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null DAC gives null. Otherwise a blank DTO is created first so that resolveProxy can
	 * examine it together with the DAC. The fields are copied one by one only when that call
	 * returns null.
	 */
	@Override
	public GpxDTOTfrcoefriv toDTO(GpxDACTfrcoefriv dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTfrcoefriv gpxDTOTfrcoefriv = new GpxDTOTfrcoefriv();
		// A non-null result is returned as it is and the blank DTO is dropped, so none of the
		// copies below run on that path.
		GpxDTOTfrcoefriv target = cdtMapper.resolveProxy(gpxDTOTfrcoefriv, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTfrcoefriv.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTfrcoefriv.setCRUD(dac.getCRUD());
		gpxDTOTfrcoefriv.setPkid(dac.getPkid());
		gpxDTOTfrcoefriv.setDataIns(dac.getDataIns());
		gpxDTOTfrcoefriv.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTfrcoefriv.setDataUpd(dac.getDataUpd());
		gpxDTOTfrcoefriv.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTfrcoefriv.setCountUpd(dac.getCountUpd());
		gpxDTOTfrcoefriv.setPrcCoefriv(dac.getPrcCoefriv());
		gpxDTOTfrcoefriv.setQtaMese(dac.getQtaMese());
		gpxDTOTfrcoefriv.setQtaAnno(dac.getQtaAnno());
		// This runs after every field is set, so it sees the finished DTO next to its source DAC.
		CdtMapper.resolveToString(gpxDTOTfrcoefriv, dac);
		return gpxDTOTfrcoefriv;
	}

	/**
	 * Positions are kept: slot i holds toDTO(dacs[i]), so a null element yields a null slot. For
	 * example, [a, null, b] maps to a length-3 array whose middle entry is null. An empty array
	 * gives an empty array.
	 */
	@Override
	public GpxDTOTfrcoefriv[] toDTO(GpxDACTfrcoefriv[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTfrcoefriv[] tmp = new GpxDTOTfrcoefriv[dacs.length];
		// Called once with the unfilled target and all the source rows before any element is
		// converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTfrcoefriv item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTfrcoefriv> toDTO(List<GpxDACTfrcoefriv> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTfrcoefriv> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTfrcoefriv item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTfrcoefriv> toDTOList(GpxDACTfrcoefriv[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTfrcoefriv> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTfrcoefriv item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTfrcoefriv[] toDTOArray(List<GpxDACTfrcoefriv> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTfrcoefriv[] tmp = new GpxDTOTfrcoefriv[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTfrcoefriv item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always builds a fresh DAC, with no proxy check. Messages go the other way through
	 * toMsgDacContainer.
	 */
	@Override
	public GpxDACTfrcoefriv toDAC(GpxDTOTfrcoefriv dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACTfrcoefriv d = new GpxDACTfrcoefriv();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setPrcCoefriv(dto.getPrcCoefriv());
		d.setQtaMese(dto.getQtaMese());
		d.setQtaAnno(dto.getQtaAnno());
		// This comes after the plain copy of countUpd, so nothing it writes to the update counter
		// is overwritten by that copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound collection methods map element by element with no batch preparation. A null
	 * element again becomes a null entry.
	 */
	@Override
	public GpxDACTfrcoefriv[] toDAC(GpxDTOTfrcoefriv[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTfrcoefriv[] tmp = new GpxDACTfrcoefriv[dtos.length];
		int i = 0;
		for (GpxDTOTfrcoefriv item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTfrcoefriv> toDAC(List<GpxDTOTfrcoefriv> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTfrcoefriv> list = new ArrayList<>(dtos.size());
		for (GpxDTOTfrcoefriv item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTfrcoefriv> toDACList(GpxDTOTfrcoefriv[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTfrcoefriv> list = new ArrayList<>(dtos.length);
		for (GpxDTOTfrcoefriv item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTfrcoefriv[] toDACArray(List<GpxDTOTfrcoefriv> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTfrcoefriv[] tmp = new GpxDACTfrcoefriv[dtos.size()];
		int i = 0;
		for (GpxDTOTfrcoefriv item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes into the caller's dac and returns that same object, using the same field rules as
	 * toDAC. With a null dto it returns null and leaves dac untouched, so a caller cannot count on
	 * getting dac back.
	 */
	@Override
	public GpxDACTfrcoefriv copyFieldsFromDtoToDac(GpxDTOTfrcoefriv dto, GpxDACTfrcoefriv dac) throws WebException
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
		dac.setPrcCoefriv(dto.getPrcCoefriv());
		dac.setQtaMese(dto.getQtaMese());
		dac.setQtaAnno(dto.getQtaAnno());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
