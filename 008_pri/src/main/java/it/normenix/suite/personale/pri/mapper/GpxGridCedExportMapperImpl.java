/*
 * Maps GpxDACGridCedExportData to GpxDTOGridCedExportData and back, one record at a time or in
 * arrays and lists, and can also copy a DTO into an existing DAC. Besides the common audit fields,
 * the one record-specific value is idDocumento, which is copied unchanged both ways. The four DTO
 * collection methods first hand the whole batch to cdtMapper.loadUserLogCache and then convert
 * each element with toDTO. The DAC collection methods just loop over toDAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGridCedExportData;
import it.saga.pubblici.personale.dac.wrapper.GpxDACGridCedExportData;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACGridCedExportData and GpxDTOGridCedExportData, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxGridCedExportMapperImpl extends GpxGridCedExportMapper
{

	/**
	 * Both helpers are fetched from the MapStruct factory when the instance is built and are
	 * shared by every method here.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null dac gives null. Otherwise the new DTO is first offered to resolveProxy.
	 */
	@Override
	public GpxDTOGridCedExportData toDTO(GpxDACGridCedExportData dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOGridCedExportData gpxDTOGridCedExportData = new GpxDTOGridCedExportData();
		// A non-null answer replaces the whole mapping: the returned object comes back without any
		// of the copies below.
		GpxDTOGridCedExportData target = cdtMapper.resolveProxy(gpxDTOGridCedExportData, dac);
		if (target != null) {
			return target;
		}
		gpxDTOGridCedExportData.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOGridCedExportData.setCRUD(dac.getCRUD());
		gpxDTOGridCedExportData.setPkid(dac.getPkid());
		gpxDTOGridCedExportData.setDataIns(dac.getDataIns());
		// User ids pass through toCdtDTOUserLog, so the DTO holds user log objects where the DAC
		// holds plain ids.
		gpxDTOGridCedExportData.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOGridCedExportData.setDataUpd(dac.getDataUpd());
		gpxDTOGridCedExportData.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOGridCedExportData.setCountUpd(dac.getCountUpd());
		// idDocumento is the only field specific to this record type, and it is copied as is.
		gpxDTOGridCedExportData.setIdDocumento(dac.getIdDocumento());
		// This is kept after all the setters so that it sees the final DTO state.
		CdtMapper.resolveToString(gpxDTOGridCedExportData, dac);
		return gpxDTOGridCedExportData;
	}

	/**
	 * A two-element array {x, y} gives a two-element DTO array in the same order. A null item
	 * yields null at its index.
	 */
	@Override
	public GpxDTOGridCedExportData[] toDTO(GpxDACGridCedExportData[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGridCedExportData[] tmp = new GpxDTOGridCedExportData[dacs.length];
		// The batch preload runs once, before any element is converted, and it receives both the
		// empty target and the full source.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGridCedExportData item : dacs) {
			// Writing through the counter keeps each DTO at its source index.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list counterpart of the array method: preload first, then one toDTO call per element.
	 */
	@Override
	public List<GpxDTOGridCedExportData> toDTO(List<GpxDACGridCedExportData> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGridCedExportData> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGridCedExportData item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. The preload and the per-element path are the same as in the methods
	 * above.
	 */
	@Override
	public List<GpxDTOGridCedExportData> toDTOList(GpxDACGridCedExportData[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGridCedExportData> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGridCedExportData item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array size equals dacs.size(), and every slot is filled in list
	 * order.
	 */
	@Override
	public GpxDTOGridCedExportData[] toDTOArray(List<GpxDACGridCedExportData> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGridCedExportData[] tmp = new GpxDTOGridCedExportData[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGridCedExportData item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Creates a new DAC from the DTO. There is no proxy lookup or preload on this side.
	 */
	@Override
	public GpxDACGridCedExportData toDAC(GpxDTOGridCedExportData dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACGridCedExportData d = new GpxDACGridCedExportData();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// cdtMapper.resolve turns each user log object back into a Long id.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setIdDocumento(dto.getIdDocumento());
		// This runs after the plain countUpd copy, so whatever it writes there is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * For a three-element input the output has three elements, each built by toDAC. A null DTO
	 * gives a null entry.
	 */
	@Override
	public GpxDACGridCedExportData[] toDAC(GpxDTOGridCedExportData[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGridCedExportData[] tmp = new GpxDACGridCedExportData[dtos.length];
		int i = 0;
		for (GpxDTOGridCedExportData item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * This loops through toDAC into a list presized to the input.
	 */
	@Override
	public List<GpxDACGridCedExportData> toDAC(List<GpxDTOGridCedExportData> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGridCedExportData> list = new ArrayList<>(dtos.size());
		for (GpxDTOGridCedExportData item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with order kept.
	 */
	@Override
	public List<GpxDACGridCedExportData> toDACList(GpxDTOGridCedExportData[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGridCedExportData> list = new ArrayList<>(dtos.length);
		for (GpxDTOGridCedExportData item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out, with order kept.
	 */
	@Override
	public GpxDACGridCedExportData[] toDACArray(List<GpxDTOGridCedExportData> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGridCedExportData[] tmp = new GpxDACGridCedExportData[dtos.size()];
		int i = 0;
		for (GpxDTOGridCedExportData item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Updates the given dac in place and returns it. A null dto leaves dac untouched and returns
	 * null. A null dac with a non-null dto throws NullPointerException on the first setter.
	 */
	@Override
	public GpxDACGridCedExportData copyFieldsFromDtoToDac(GpxDTOGridCedExportData dto, GpxDACGridCedExportData dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// These are the same assignments as in toDAC. Any dac field not listed here keeps its old
		// value.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setIdDocumento(dto.getIdDocumento());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
