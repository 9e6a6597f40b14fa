/*
 * Converts GpxDACPdmotfine objects to GpxDTOPdmotfine and back, one at a time or in arrays and
 * lists. Batch methods size their output to the input and convert each element in order through
 * the single-object toDTO or toDAC, so nulls inside a batch stay null at their index. Only the
 * DTO-bound batches call loadUserLogCache first, once, on the still-empty result. Apart from the
 * audit user ids, the copied fields are straight copies: codMotfine and the three desMotfine
 * values, with no linked record to resolve.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPdmotfine;
import it.saga.pubblici.personale.dac.GpxDACPdmotfine;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACPdmotfine and GpxDTOPdmotfine, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxPdmotfineMapperImpl extends GpxPdmotfineMapper
{

	/**
	 * Both helpers are obtained from MapStruct's Mappers factory at construction time, not
	 * injected. Every conversion method uses them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOPdmotfine toDTO(GpxDACPdmotfine dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOPdmotfine gpxDTOPdmotfine = new GpxDTOPdmotfine();
		// The new DTO and the source go to resolveProxy. A non-null answer is returned unchanged,
		// so the field copy and resolveToString below are skipped for it.
		GpxDTOPdmotfine target = cdtMapper.resolveProxy(gpxDTOPdmotfine, dac);
		if (target != null) {
			return target;
		}
		gpxDTOPdmotfine.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOPdmotfine.setCRUD(dac.getCRUD());
		gpxDTOPdmotfine.setPkid(dac.getPkid());
		gpxDTOPdmotfine.setDataIns(dac.getDataIns());
		// User ids are converted through the instance mapper into the DTO's user-log form. The
		// reverse path resolves them to Long.
		gpxDTOPdmotfine.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOPdmotfine.setDataUpd(dac.getDataUpd());
		gpxDTOPdmotfine.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOPdmotfine.setCountUpd(dac.getCountUpd());
		gpxDTOPdmotfine.setCodMotfine(dac.getCodMotfine());
		gpxDTOPdmotfine.setDesMotfine(dac.getDesMotfine());
		// desMotfine2 and desMotfine3 are copied the same way as desMotfine. A new description
		// field would need a matching line in toDTO, toDAC and copyFieldsFromDtoToDac.
		gpxDTOPdmotfine.setDesMotfine2(dac.getDesMotfine2());
		gpxDTOPdmotfine.setDesMotfine3(dac.getDesMotfine3());
		// The last step, so it sees every field already copied onto the DTO.
		CdtMapper.resolveToString(gpxDTOPdmotfine, dac);
		return gpxDTOPdmotfine;
	}

	@Override
	public GpxDTOPdmotfine[] toDTO(GpxDACPdmotfine[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPdmotfine[] tmp = new GpxDTOPdmotfine[dacs.length];
		// Called once, with an array holding only nulls, before any element is converted. Example:
		// [a, b, null] yields [toDTO(a), toDTO(b), null].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPdmotfine item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOPdmotfine> toDTO(List<GpxDACPdmotfine> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPdmotfine> list = new ArrayList<>(dacs.size());
		// The list still has size 0 when this runs. The loop then appends results in the source's
		// order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPdmotfine item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOPdmotfine> toDTOList(GpxDACPdmotfine[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPdmotfine> list = new ArrayList<>(dacs.length);
		// Cache call before the loop, matching the other DTO-bound batch methods.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPdmotfine item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOPdmotfine[] toDTOArray(List<GpxDACPdmotfine> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPdmotfine[] tmp = new GpxDTOPdmotfine[dacs.size()];
		// i is advanced per element, keeping array positions in line with the list's iteration
		// order.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPdmotfine item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPdmotfine toDAC(GpxDTOPdmotfine dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// There is no proxy step in this direction; each non-null DTO produces a new DAC.
		GpxDACPdmotfine d = new GpxDACPdmotfine();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve with Long.class turns each DTO user-log value back into the Long id held by the
		// DAC.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodMotfine(dto.getCodMotfine());
		d.setDesMotfine(dto.getDesMotfine());
		d.setDesMotfine2(dto.getDesMotfine2());
		d.setDesMotfine3(dto.getDesMotfine3());
		// Called after countUpd has been copied, so the DAC already carries the DTO's value.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACPdmotfine[] toDAC(GpxDTOPdmotfine[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DAC-bound batches do not call loadUserLogCache; each element goes straight through
		// toDAC.
		GpxDACPdmotfine[] tmp = new GpxDACPdmotfine[dtos.length];
		int i = 0;
		for (GpxDTOPdmotfine item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACPdmotfine> toDAC(List<GpxDTOPdmotfine> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPdmotfine> list = new ArrayList<>(dtos.size());
		for (GpxDTOPdmotfine item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACPdmotfine> toDACList(GpxDTOPdmotfine[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPdmotfine> list = new ArrayList<>(dtos.length);
		for (GpxDTOPdmotfine item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACPdmotfine[] toDACArray(List<GpxDTOPdmotfine> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACPdmotfine[] tmp = new GpxDACPdmotfine[dtos.size()];
		int i = 0;
		for (GpxDTOPdmotfine item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPdmotfine copyFieldsFromDtoToDac(GpxDTOPdmotfine dto, GpxDACPdmotfine dac) throws WebException
	{
		// A null dto returns null and leaves dac unchanged. For a non-null dto, dac must be
		// non-null, or the first setter throws NullPointerException. The given dac is filled in
		// place and returned.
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
		dac.setCodMotfine(dto.getCodMotfine());
		dac.setDesMotfine(dto.getDesMotfine());
		dac.setDesMotfine2(dto.getDesMotfine2());
		dac.setDesMotfine3(dto.getDesMotfine3());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

