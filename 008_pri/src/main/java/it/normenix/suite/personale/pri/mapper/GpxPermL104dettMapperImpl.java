/*
 * Converts between the GpxDACPersl104dett data object and the GpxDTOPersl104dett transfer object,
 * either one element at a time or over arrays and lists. Each collection method returns null for a
 * null input. Otherwise it builds a result of the same length and order by calling the
 * single-element method for each entry, so a null entry yields a null slot. The DTO-bound batch
 * methods first pass the whole batch to cdtMapper.loadUserLogCache; the DAC-bound ones skip that
 * step. References travel as light key objects toward the DTO and are resolved back through
 * cdtMapper toward the DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPersl104dett;
import it.saga.pubblici.personale.dac.GpxDACPersl104;
import it.saga.pubblici.personale.dac.GpxDACPersl104dett;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACPersl104dett and GpxDTOPersl104dett, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxPermL104dettMapperImpl extends GpxPermL104dettMapper
{

	/**
	 * Both collaborators come from the MapStruct factory when this mapper is constructed, so they
	 * are in place before any conversion method runs.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOPersl104dett toDTO(GpxDACPersl104dett dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOPersl104dett gpxDTOPersl104dett = new GpxDTOPersl104dett();
		// The fresh DTO is offered to resolveProxy together with the source. A non-null answer is
		// returned as the result and the fresh DTO is dropped, so the setters below run only when
		// resolveProxy returns null.
		GpxDTOPersl104dett target = cdtMapper.resolveProxy(gpxDTOPersl104dett, dac);
		if (target != null) {
			return target;
		}
		gpxDTOPersl104dett.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOPersl104dett.setCRUD(dac.getCRUD());
		gpxDTOPersl104dett.setPkid(dac.getPkid());
		gpxDTOPersl104dett.setDataIns(dac.getDataIns());
		// Audit users become user log DTOs through the instance cdtMapper. When this is reached
		// from a batch method, loadUserLogCache has already been given the whole batch.
		gpxDTOPersl104dett.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOPersl104dett.setDataUpd(dac.getDataUpd());
		gpxDTOPersl104dett.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOPersl104dett.setCountUpd(dac.getCountUpd());
		// The parent record crosses over only as a light key object, not as a full nested DTO.
		gpxDTOPersl104dett.setPersl104(CdtMapper.toCdtDTOPkLite(dac.getPersl104()));
		gpxDTOPersl104dett.setDtaPermesso(dac.getDtaPermesso());
		gpxDTOPersl104dett.setFlgGiorno(dac.getFlgGiorno());
		gpxDTOPersl104dett.setQtaOre(dac.getQtaOre());
		gpxDTOPersl104dett.setFlgInvio(dac.getFlgInvio());
		gpxDTOPersl104dett.setDtaInvio(dac.getDtaInvio());
		gpxDTOPersl104dett.setDesErroreinvio(dac.getDesErroreinvio());
		// Runs after every field is set, so it sees the completed DTO.
		CdtMapper.resolveToString(gpxDTOPersl104dett, dac);
		return gpxDTOPersl104dett;
	}

	@Override
	public GpxDTOPersl104dett[] toDTO(GpxDACPersl104dett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPersl104dett[] tmp = new GpxDTOPersl104dett[dacs.length];
		// Called once with the unfilled result and the whole source before any element is
		// converted. For example, [a, null, b] becomes [toDTO(a), null, toDTO(b)]. An empty source
		// gives an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPersl104dett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOPersl104dett> toDTO(List<GpxDACPersl104dett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPersl104dett> list = new ArrayList<>(dacs.size());
		// Same batch step as the array form. The list's capacity equals the source size, and add
		// keeps source order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPersl104dett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOPersl104dett> toDTOList(GpxDACPersl104dett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPersl104dett> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPersl104dett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOPersl104dett[] toDTOArray(List<GpxDACPersl104dett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPersl104dett[] tmp = new GpxDTOPersl104dett[dacs.size()];
		// size() fixes the array length before iteration, so the list must not change while it is
		// being converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPersl104dett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPersl104dett toDAC(GpxDTOPersl104dett dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Builds a new DAC on every call. copyFieldsFromDtoToDac fills one supplied by the caller
		// instead, copying the same fields in the same order.
		GpxDACPersl104dett d = new GpxDACPersl104dett();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Audit users come back as plain Long ids resolved from the DTO's user log values.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The key object is resolved back to a GpxDACPersl104 instance.
		d.setPersl104(cdtMapper.resolve(dto.getPersl104(), GpxDACPersl104.class));
		d.setDtaPermesso(dto.getDtaPermesso());
		d.setFlgGiorno(dto.getFlgGiorno());
		d.setQtaOre(dto.getQtaOre());
		d.setFlgInvio(dto.getFlgInvio());
		d.setDtaInvio(dto.getDtaInvio());
		d.setDesErroreinvio(dto.getDesErroreinvio());
		// Runs last, after countUpd has been copied, so it sees the fully populated pair.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACPersl104dett[] toDAC(GpxDTOPersl104dett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No batch step is run in this direction. Each element goes through toDAC, and a null
		// element leaves a null slot.
		GpxDACPersl104dett[] tmp = new GpxDACPersl104dett[dtos.length];
		int i = 0;
		for (GpxDTOPersl104dett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACPersl104dett> toDAC(List<GpxDTOPersl104dett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The list is sized to the input and filled in input order.
		List<GpxDACPersl104dett> list = new ArrayList<>(dtos.size());
		for (GpxDTOPersl104dett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACPersl104dett> toDACList(GpxDTOPersl104dett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPersl104dett> list = new ArrayList<>(dtos.length);
		for (GpxDTOPersl104dett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACPersl104dett[] toDACArray(List<GpxDTOPersl104dett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACPersl104dett[] tmp = new GpxDACPersl104dett[dtos.size()];
		int i = 0;
		for (GpxDTOPersl104dett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPersl104dett copyFieldsFromDtoToDac(GpxDTOPersl104dett dto, GpxDACPersl104dett dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched. A non-null dto needs a non-null dac,
		// because the first setter call would otherwise throw NullPointerException. The method
		// returns the same dac it was given.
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
		dac.setPersl104(cdtMapper.resolve(dto.getPersl104(), GpxDACPersl104.class));
		dac.setDtaPermesso(dto.getDtaPermesso());
		dac.setFlgGiorno(dto.getFlgGiorno());
		dac.setQtaOre(dto.getQtaOre());
		dac.setFlgInvio(dto.getFlgInvio());
		dac.setDtaInvio(dto.getDtaInvio());
		dac.setDesErroreinvio(dto.getDesErroreinvio());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
