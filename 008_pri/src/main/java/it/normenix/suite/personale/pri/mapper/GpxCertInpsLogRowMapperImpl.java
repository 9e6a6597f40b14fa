/*
 * Converts one record type, carrying audit fields, a file name and a last-modified value, between
 * GpxDACCertInpsLogRow and GpxDTOCertInpsLogRow, either one at a time or as arrays and lists. Each
 * collection method sizes its result from the input and then calls the single-item method once per
 * element, so a row maps the same way however it arrives. In the outward direction, cdtMapper may
 * first supply a ready object, and for a batch it is given the whole batch before any element is
 * mapped. In the inward direction, user references are turned back into Long ids.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertInpsLogRow;
import it.saga.pubblici.personale.dac.custom.GpxDACCertInpsLogRow;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCertInpsLogRow and GpxDTOCertInpsLogRow, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCertInpsLogRowMapperImpl extends GpxCertInpsLogRowMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCertInpsLogRow toDTO(GpxDACCertInpsLogRow dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCertInpsLogRow gpxDTOCertInpsLogRow = new GpxDTOCertInpsLogRow();
		// The new DTO and the source go to resolveProxy first. A non-null answer is returned as it
		// is and none of the field copies below run, so a change to those copies has no effect on
		// that path.
		GpxDTOCertInpsLogRow target = cdtMapper.resolveProxy(gpxDTOCertInpsLogRow, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCertInpsLogRow.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCertInpsLogRow.setCRUD(dac.getCRUD());
		gpxDTOCertInpsLogRow.setPkid(dac.getPkid());
		gpxDTOCertInpsLogRow.setDataIns(dac.getDataIns());
		// User ids become CdtDTOUserLog objects through toCdtDTOUserLog, while dates and countUpd
		// are copied unchanged.
		gpxDTOCertInpsLogRow.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCertInpsLogRow.setDataUpd(dac.getDataUpd());
		gpxDTOCertInpsLogRow.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCertInpsLogRow.setCountUpd(dac.getCountUpd());
		gpxDTOCertInpsLogRow.setNomeFile(dac.getNomeFile());
		gpxDTOCertInpsLogRow.setDataUltimaModifica(dac.getDataUltimaModifica());
		// resolveToString runs after every setter, so it receives the fully filled DTO together
		// with its source.
		CdtMapper.resolveToString(gpxDTOCertInpsLogRow, dac);
		return gpxDTOCertInpsLogRow;
	}

	@Override
	public GpxDTOCertInpsLogRow[] toDTO(GpxDACCertInpsLogRow[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCertInpsLogRow[] tmp = new GpxDTOCertInpsLogRow[dacs.length];
		// The cache receives the still-empty array and the whole source before the loop, so it is
		// loaded before any per-element toDTO converts user ids. For input [a, null, b] the result
		// has length 3 and holds [A, null, B], because toDTO(null) gives null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCertInpsLogRow item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCertInpsLogRow> toDTO(List<GpxDACCertInpsLogRow> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCertInpsLogRow> list = new ArrayList<>(dacs.size());
		// Same order as for arrays: the batch reaches loadUserLogCache while the list is still
		// empty, and elements are then appended in iteration order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCertInpsLogRow item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCertInpsLogRow> toDTOList(GpxDACCertInpsLogRow[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCertInpsLogRow> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCertInpsLogRow item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCertInpsLogRow[] toDTOArray(List<GpxDACCertInpsLogRow> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCertInpsLogRow[] tmp = new GpxDTOCertInpsLogRow[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCertInpsLogRow item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. Unlike toDTO, there is no proxy check and no cache load, and each user
	 * reference is resolved on its own by resolve with Long.class.
	 */
	@Override
	public GpxDACCertInpsLogRow toDAC(GpxDTOCertInpsLogRow dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCertInpsLogRow d = new GpxDACCertInpsLogRow();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setNomeFile(dto.getNomeFile());
		d.setDataUltimaModifica(dto.getDataUltimaModifica());
		// resolveCountUpd runs last, so anything it writes to d replaces the plain countUpd copy
		// made above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCertInpsLogRow[] toDAC(GpxDTOCertInpsLogRow[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// There is no cache step in this direction. Each slot is filled by toDAC, and a null
		// element stays null at the same index.
		GpxDACCertInpsLogRow[] tmp = new GpxDACCertInpsLogRow[dtos.length];
		int i = 0;
		for (GpxDTOCertInpsLogRow item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCertInpsLogRow> toDAC(List<GpxDTOCertInpsLogRow> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCertInpsLogRow> list = new ArrayList<>(dtos.size());
		for (GpxDTOCertInpsLogRow item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCertInpsLogRow> toDACList(GpxDTOCertInpsLogRow[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCertInpsLogRow> list = new ArrayList<>(dtos.length);
		for (GpxDTOCertInpsLogRow item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCertInpsLogRow[] toDACArray(List<GpxDTOCertInpsLogRow> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCertInpsLogRow[] tmp = new GpxDACCertInpsLogRow[dtos.size()];
		int i = 0;
		for (GpxDTOCertInpsLogRow item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC into the caller's dac and returns that same object. When dto
	 * is non-null, dac must be non-null, or the first setter throws NullPointerException. A null
	 * dto returns null and leaves dac untouched.
	 */
	@Override
	public GpxDACCertInpsLogRow copyFieldsFromDtoToDac(GpxDTOCertInpsLogRow dto, GpxDACCertInpsLogRow dac) throws WebException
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
		dac.setNomeFile(dto.getNomeFile());
		dac.setDataUltimaModifica(dto.getDataUltimaModifica());
		// As in toDAC, resolveCountUpd comes after the countUpd copy, so its result wins.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
