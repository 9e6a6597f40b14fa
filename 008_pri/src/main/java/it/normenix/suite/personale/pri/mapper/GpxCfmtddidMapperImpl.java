/*
 * Converts GpxDACCfmtddid objects to GpxDTOCfmtddid objects and back, singly or in arrays and
 * lists. Apart from messages and the audit fields, the record holds a code and three descriptions
 * and no reference to another record, so those four are copied unchanged both ways. Every batch
 * method calls the single-object method for each element in order. Only the DAC-to-DTO batches
 * pass their input to cdtMapper.loadUserLogCache before looping.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfmtddid;
import it.saga.pubblici.personale.dac.GpxDACCfmtddid;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfmtddid and GpxDTOCfmtddid, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfmtddidMapperImpl extends GpxCfmtddidMapper
{

	/**
	 * MapStruct's Mappers.getMapper supplies both helpers when this object is constructed, and all
	 * methods share them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCfmtddid toDTO(GpxDACCfmtddid dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfmtddid gpxDTOCfmtddid = new GpxDTOCfmtddid();
		// The blank DTO is passed to resolveProxy before copying; a non-null return is used as the
		// result, and the setters below are skipped.
		GpxDTOCfmtddid target = cdtMapper.resolveProxy(gpxDTOCfmtddid, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfmtddid.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfmtddid.setCRUD(dac.getCRUD());
		gpxDTOCfmtddid.setPkid(dac.getPkid());
		gpxDTOCfmtddid.setDataIns(dac.getDataIns());
		// The two audit user ids are the only DTO fields here converted through toCdtDTOUserLog.
		gpxDTOCfmtddid.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfmtddid.setDataUpd(dac.getDataUpd());
		gpxDTOCfmtddid.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfmtddid.setCountUpd(dac.getCountUpd());
		gpxDTOCfmtddid.setCodMetododid(dac.getCodMetododid());
		gpxDTOCfmtddid.setDesMetododid(dac.getDesMetododid());
		gpxDTOCfmtddid.setDesMetododid2(dac.getDesMetododid2());
		gpxDTOCfmtddid.setDesMetododid3(dac.getDesMetododid3());
		// Called last, once every field has its value.
		CdtMapper.resolveToString(gpxDTOCfmtddid, dac);
		return gpxDTOCfmtddid;
	}

	@Override
	public GpxDTOCfmtddid[] toDTO(GpxDACCfmtddid[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfmtddid[] tmp = new GpxDTOCfmtddid[dacs.length];
		// Invoked once for the batch, while tmp still holds only nulls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfmtddid item : dacs) {
			// Keeps positions: an input of length n gives an output of length n, with null
			// wherever the input had null.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCfmtddid> toDTO(List<GpxDACCfmtddid> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfmtddid> list = new ArrayList<>(dacs.size());
		// Same single up-front call as the array form, before the first element is mapped.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfmtddid item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCfmtddid> toDTOList(GpxDACCfmtddid[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfmtddid> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfmtddid item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCfmtddid[] toDTOArray(List<GpxDACCfmtddid> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfmtddid[] tmp = new GpxDTOCfmtddid[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfmtddid item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfmtddid toDAC(GpxDTOCfmtddid dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC per call; the caller's objects are not modified.
		GpxDACCfmtddid d = new GpxDACCfmtddid();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve maps each user-log value back to a Long id.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodMetododid(dto.getCodMetododid());
		d.setDesMetododid(dto.getDesMetododid());
		d.setDesMetododid2(dto.getDesMetododid2());
		d.setDesMetododid3(dto.getDesMetododid3());
		// Comes after setCountUpd, so a countUpd it sets replaces the copied one.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCfmtddid[] toDAC(GpxDTOCfmtddid[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DTO-to-DAC batches skip loadUserLogCache; an empty input returns an empty array.
		GpxDACCfmtddid[] tmp = new GpxDACCfmtddid[dtos.length];
		int i = 0;
		for (GpxDTOCfmtddid item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfmtddid> toDAC(List<GpxDTOCfmtddid> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfmtddid> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfmtddid item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfmtddid> toDACList(GpxDTOCfmtddid[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfmtddid> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfmtddid item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfmtddid[] toDACArray(List<GpxDTOCfmtddid> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfmtddid[] tmp = new GpxDACCfmtddid[dtos.size()];
		int i = 0;
		for (GpxDTOCfmtddid item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfmtddid copyFieldsFromDtoToDac(GpxDTOCfmtddid dto, GpxDACCfmtddid dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched; a non-null dto needs a non-null dac.
		if (dto == null) {
			return null;
		}
		// Applies the toDAC mapping to the given dac and returns that same object.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodMetododid(dto.getCodMetododid());
		dac.setDesMetododid(dto.getDesMetododid());
		dac.setDesMetododid2(dto.getDesMetododid2());
		dac.setDesMetododid3(dto.getDesMetododid3());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
