/*
 * Converts GpxDACCurecocat records to GpxDTOCurecocat and back, one at a time or in arrays and
 * lists, and copies a DTO onto an existing DAC. Collection methods return null for null input.
 * Otherwise they convert each element in order through the single-item method, so a null element
 * stays a null slot. DAC-to-DTO conversion goes through cdtMapper.resolveProxy and, in batches,
 * loadUserLogCache. DTO-to-DAC conversion builds a new GpxDACCurecocat with no lookup or proxy
 * step. It copies user ids through cdtMapper.resolve and every other property unchanged.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecocat;
import it.saga.pubblici.personale.dac.GpxDACCurecocat;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCurecocat and GpxDTOCurecocat, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCurecocatMapperImpl extends GpxCurecocatMapper
{

	/**
	 * Obtained from MapStruct's factory, so each instance holds its own CdtMapper for user-log
	 * conversion and proxy resolution.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCurecocat toDTO(GpxDACCurecocat dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCurecocat gpxDTOCurecocat = new GpxDTOCurecocat();
		// A non-null result is returned as is, and none of the copies below run. Only a null
		// result lets the fresh DTO be filled.
		GpxDTOCurecocat target = cdtMapper.resolveProxy(gpxDTOCurecocat, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCurecocat.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCurecocat.setCRUD(dac.getCRUD());
		gpxDTOCurecocat.setPkid(dac.getPkid());
		gpxDTOCurecocat.setDataIns(dac.getDataIns());
		// DAC user ids become user-log DTOs here; toDAC resolves them back to Long.
		gpxDTOCurecocat.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCurecocat.setDataUpd(dac.getDataUpd());
		gpxDTOCurecocat.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCurecocat.setCountUpd(dac.getCountUpd());
		gpxDTOCurecocat.setCodCat(dac.getCodCat());
		gpxDTOCurecocat.setDesCat(dac.getDesCat());
		gpxDTOCurecocat.setDesCat2(dac.getDesCat2());
		gpxDTOCurecocat.setDesCat3(dac.getDesCat3());
		gpxDTOCurecocat.setDesNote(dac.getDesNote());
		gpxDTOCurecocat.setDesNote2(dac.getDesNote2());
		gpxDTOCurecocat.setDesNote3(dac.getDesNote3());
		gpxDTOCurecocat.setCodTipo(dac.getCodTipo());
		gpxDTOCurecocat.setFlgRate(dac.getFlgRate());
		// Runs after every setter, so it sees the complete DTO.
		CdtMapper.resolveToString(gpxDTOCurecocat, dac);
		return gpxDTOCurecocat;
	}

	@Override
	public GpxDTOCurecocat[] toDTO(GpxDACCurecocat[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCurecocat[] tmp = new GpxDTOCurecocat[dacs.length];
		// Called once per batch, with the still-empty array, before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// The counter keeps each result at its source index; [a, null] gives [dto, null].
		for (GpxDACCurecocat item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCurecocat> toDTO(List<GpxDACCurecocat> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCurecocat> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCurecocat item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCurecocat> toDTOList(GpxDACCurecocat[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCurecocat> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCurecocat item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCurecocat[] toDTOArray(List<GpxDACCurecocat> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCurecocat[] tmp = new GpxDTOCurecocat[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCurecocat item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCurecocat toDAC(GpxDTOCurecocat dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always a new object: there is no cdtMapper.lookup and no fake-proxy step, so the result
		// never reuses an existing DAC instance.
		GpxDACCurecocat d = new GpxDACCurecocat();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodCat(dto.getCodCat());
		d.setDesCat(dto.getDesCat());
		d.setDesCat2(dto.getDesCat2());
		d.setDesCat3(dto.getDesCat3());
		d.setDesNote(dto.getDesNote());
		d.setDesNote2(dto.getDesNote2());
		d.setDesNote3(dto.getDesNote3());
		d.setCodTipo(dto.getCodTipo());
		d.setFlgRate(dto.getFlgRate());
		// Runs after the plain countUpd copy, so the copies above cannot overwrite what it writes
		// onto d.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCurecocat[] toDAC(GpxDTOCurecocat[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DTO-to-DAC batches have no user-log cache step; each element is converted by toDAC
		// alone.
		GpxDACCurecocat[] tmp = new GpxDACCurecocat[dtos.length];
		int i = 0;
		for (GpxDTOCurecocat item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCurecocat> toDAC(List<GpxDTOCurecocat> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCurecocat> list = new ArrayList<>(dtos.size());
		for (GpxDTOCurecocat item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCurecocat> toDACList(GpxDTOCurecocat[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCurecocat> list = new ArrayList<>(dtos.length);
		for (GpxDTOCurecocat item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCurecocat[] toDACArray(List<GpxDTOCurecocat> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCurecocat[] tmp = new GpxDACCurecocat[dtos.size()];
		int i = 0;
		for (GpxDTOCurecocat item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCurecocat copyFieldsFromDtoToDac(GpxDTOCurecocat dto, GpxDACCurecocat dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched. With a non-null dto, a null dac throws
		// NullPointerException at the first setter, since nothing checks it.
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
		dac.setCodCat(dto.getCodCat());
		dac.setDesCat(dto.getDesCat());
		dac.setDesCat2(dto.getDesCat2());
		dac.setDesCat3(dto.getDesCat3());
		dac.setDesNote(dto.getDesNote());
		dac.setDesNote2(dto.getDesNote2());
		dac.setDesNote3(dto.getDesNote3());
		dac.setCodTipo(dto.getCodTipo());
		dac.setFlgRate(dto.getFlgRate());
		CdtMapper.resolveCountUpd(dto, dac);
		// The return value is the same instance as the dac argument.
		return dac;
	}

}
