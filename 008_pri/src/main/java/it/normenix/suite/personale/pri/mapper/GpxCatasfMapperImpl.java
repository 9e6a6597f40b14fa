/*
 * Converts GpxDACCatasf records to GpxDTOCatasf and back, for single items, arrays and lists. The
 * records carry the audit fields, CodCatAssegni and DesCatAssegni, eight CodValid codes and two
 * boolean flags. Collection methods size the result from the input and delegate each element, in
 * order, to the single-item method, so null elements stay null at the same index. DTO-bound
 * collections call cdtMapper.loadUserLogCache once on the still-empty result before converting any
 * element. Each single-item conversion ends with a static CdtMapper step: resolveToString on a
 * filled DTO, and resolveCountUpd on a filled DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCatasf;
import it.saga.pubblici.personale.dac.GpxDACCatasf;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCatasf and GpxDTOCatasf, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCatasfMapperImpl extends GpxCatasfMapper
{

	/**
	 * Shared by every call on this instance: proxy handling, audit-user conversion in both
	 * directions, and the batch loader.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCatasf toDTO(GpxDACCatasf dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCatasf gpxDTOCatasf = new GpxDTOCatasf();
		// When resolveProxy returns a result, that object is what the caller gets. The field
		// copies and resolveToString below are then skipped, and the fresh DTO is dropped.
		GpxDTOCatasf target = cdtMapper.resolveProxy(gpxDTOCatasf, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCatasf.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCatasf.setCRUD(dac.getCRUD());
		gpxDTOCatasf.setPkid(dac.getPkid());
		gpxDTOCatasf.setDataIns(dac.getDataIns());
		// The DAC's user id becomes a user-log DTO here. Later, toDAC restores it with
		// resolve(..., Long.class).
		gpxDTOCatasf.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCatasf.setDataUpd(dac.getDataUpd());
		gpxDTOCatasf.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCatasf.setCountUpd(dac.getCountUpd());
		gpxDTOCatasf.setCodCatAssegni(dac.getCodCatAssegni());
		gpxDTOCatasf.setDesCatAssegni(dac.getDesCatAssegni());
		gpxDTOCatasf.setCodValidNuclmonopar(dac.getCodValidNuclmonopar());
		gpxDTOCatasf.setCodValidNuclorfanile(dac.getCodValidNuclorfanile());
		gpxDTOCatasf.setCodValidComponmin(dac.getCodValidComponmin());
		gpxDTOCatasf.setCodValidFiglimin(dac.getCodValidFiglimin());
		gpxDTOCatasf.setCodValidFigli(dac.getCodValidFigli());
		gpxDTOCatasf.setCodValidComponinab(dac.getCodValidComponinab());
		gpxDTOCatasf.setCodValidCat1415(dac.getCodValidCat1415());
		gpxDTOCatasf.setCodValidConiugeinab(dac.getCodValidConiugeinab());
		// The two booleans use is-getters and, like the eight CodValid codes above, are copied
		// unchanged in both directions.
		gpxDTOCatasf.setDelAll(dac.isDelAll());
		gpxDTOCatasf.setCategoriaAttiva(dac.isCategoriaAttiva());
		// Runs last, after every field is set, so it sees the completed DTO.
		CdtMapper.resolveToString(gpxDTOCatasf, dac);
		return gpxDTOCatasf;
	}

	@Override
	public GpxDTOCatasf[] toDTO(GpxDACCatasf[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCatasf[] tmp = new GpxDTOCatasf[dacs.length];
		// A single call for the whole batch, made before the loop, with the target array still all
		// nulls; an empty input reaches it too.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// The index advances once per element. For example, [x, null] becomes [toDTO(x), null].
		int i = 0;
		for (GpxDACCatasf item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCatasf> toDTO(List<GpxDACCatasf> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCatasf> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCatasf item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCatasf> toDTOList(GpxDACCatasf[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCatasf> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCatasf item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCatasf[] toDTOArray(List<GpxDACCatasf> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCatasf[] tmp = new GpxDTOCatasf[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCatasf item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCatasf toDAC(GpxDTOCatasf dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check and no batch loader here: each non-null DTO yields a new DAC.
		GpxDACCatasf d = new GpxDACCatasf();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodCatAssegni(dto.getCodCatAssegni());
		d.setDesCatAssegni(dto.getDesCatAssegni());
		d.setCodValidNuclmonopar(dto.getCodValidNuclmonopar());
		d.setCodValidNuclorfanile(dto.getCodValidNuclorfanile());
		d.setCodValidComponmin(dto.getCodValidComponmin());
		d.setCodValidFiglimin(dto.getCodValidFiglimin());
		d.setCodValidFigli(dto.getCodValidFigli());
		d.setCodValidComponinab(dto.getCodValidComponinab());
		d.setCodValidCat1415(dto.getCodValidCat1415());
		d.setCodValidConiugeinab(dto.getCodValidConiugeinab());
		d.setDelAll(dto.isDelAll());
		d.setCategoriaAttiva(dto.isCategoriaAttiva());
		// Called after setCountUpd, with both source and target. Whatever it writes to the DAC
		// therefore comes after the plain copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCatasf[] toDAC(GpxDTOCatasf[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Output length equals input length; null DTOs become null entries.
		GpxDACCatasf[] tmp = new GpxDACCatasf[dtos.length];
		int i = 0;
		for (GpxDTOCatasf item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCatasf> toDAC(List<GpxDTOCatasf> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCatasf> list = new ArrayList<>(dtos.size());
		for (GpxDTOCatasf item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCatasf> toDACList(GpxDTOCatasf[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCatasf> list = new ArrayList<>(dtos.length);
		for (GpxDTOCatasf item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCatasf[] toDACArray(List<GpxDTOCatasf> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCatasf[] tmp = new GpxDACCatasf[dtos.size()];
		int i = 0;
		for (GpxDTOCatasf item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCatasf copyFieldsFromDtoToDac(GpxDTOCatasf dto, GpxDACCatasf dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// The existing dac is overwritten in place. If dto is non-null, dac must be non-null,
		// since this setter is called on it directly.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodCatAssegni(dto.getCodCatAssegni());
		dac.setDesCatAssegni(dto.getDesCatAssegni());
		dac.setCodValidNuclmonopar(dto.getCodValidNuclmonopar());
		dac.setCodValidNuclorfanile(dto.getCodValidNuclorfanile());
		dac.setCodValidComponmin(dto.getCodValidComponmin());
		dac.setCodValidFiglimin(dto.getCodValidFiglimin());
		dac.setCodValidFigli(dto.getCodValidFigli());
		dac.setCodValidComponinab(dto.getCodValidComponinab());
		dac.setCodValidCat1415(dto.getCodValidCat1415());
		dac.setCodValidConiugeinab(dto.getCodValidConiugeinab());
		dac.setDelAll(dto.isDelAll());
		dac.setCategoriaAttiva(dto.isCategoriaAttiva());
		// Same final step as in toDAC, applied to the caller's DAC after every field has been
		// copied.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
