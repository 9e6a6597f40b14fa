/*
 * Converts GpxDACPdfattispecie objects to GpxDTOPdfattispecie and back, one at a time or in arrays
 * and lists. Batch methods size the result to the input, then run the single-object toDTO or toDAC
 * on each element in order, so null elements remain null at their index. Only the DTO-bound
 * batches call loadUserLogCache, once, on the empty result before the loop. Three linked records
 * go through the same pattern: pdtipo, contrcateg and tpsanzione. Each is reduced by the static
 * toCdtDTOPkLite for the DTO and rebuilt by resolve with its own DAC class for the DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPdfattispecie;
import it.saga.pubblici.personale.dac.GpxDACContrcateg;
import it.saga.pubblici.personale.dac.GpxDACPdfattispecie;
import it.saga.pubblici.personale.dac.GpxDACPdtipo;
import it.saga.pubblici.personale.dac.GpxDACTpsanzione;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACPdfattispecie and GpxDTOPdfattispecie, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxPdfattispecieMapperImpl extends GpxPdfattispecieMapper
{

	/**
	 * Both helpers are fetched from MapStruct's Mappers factory at construction, not injected.
	 * They are shared by every method of the instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOPdfattispecie toDTO(GpxDACPdfattispecie dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOPdfattispecie gpxDTOPdfattispecie = new GpxDTOPdfattispecie();
		// resolveProxy is given the fresh DTO and the source. A non-null answer is returned in
		// place of the fresh DTO, so the field copy and resolveToString are skipped for it.
		GpxDTOPdfattispecie target = cdtMapper.resolveProxy(gpxDTOPdfattispecie, dac);
		if (target != null) {
			return target;
		}
		gpxDTOPdfattispecie.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOPdfattispecie.setCRUD(dac.getCRUD());
		gpxDTOPdfattispecie.setPkid(dac.getPkid());
		gpxDTOPdfattispecie.setDataIns(dac.getDataIns());
		// User ids become DTO user-log values through the instance mapper. The DAC side stores
		// them as Long through resolve.
		gpxDTOPdfattispecie.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOPdfattispecie.setDataUpd(dac.getDataUpd());
		gpxDTOPdfattispecie.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOPdfattispecie.setCountUpd(dac.getCountUpd());
		// pdtipo, contrcateg and tpsanzione are each reduced by the static toCdtDTOPkLite. The
		// reverse uses resolve with GpxDACPdtipo, GpxDACContrcateg and GpxDACTpsanzione
		// respectively.
		gpxDTOPdfattispecie.setPdtipo(CdtMapper.toCdtDTOPkLite(dac.getPdtipo()));
		gpxDTOPdfattispecie.setContrcateg(CdtMapper.toCdtDTOPkLite(dac.getContrcateg()));
		gpxDTOPdfattispecie.setTpsanzione(CdtMapper.toCdtDTOPkLite(dac.getTpsanzione()));
		gpxDTOPdfattispecie.setDesFattispecie(dac.getDesFattispecie());
		// Placed after all setters, so it gets the complete DTO along with the source.
		CdtMapper.resolveToString(gpxDTOPdfattispecie, dac);
		return gpxDTOPdfattispecie;
	}

	@Override
	public GpxDTOPdfattispecie[] toDTO(GpxDACPdfattispecie[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPdfattispecie[] tmp = new GpxDTOPdfattispecie[dacs.length];
		// Called once, while the array still holds only nulls, before any toDTO runs. Example:
		// input [a, null, c] becomes [toDTO(a), null, toDTO(c)].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPdfattispecie item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOPdfattispecie> toDTO(List<GpxDACPdfattispecie> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPdfattispecie> list = new ArrayList<>(dacs.size());
		// The list has size 0 here. The loop appends one toDTO result per source element, in
		// order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPdfattispecie item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOPdfattispecie> toDTOList(GpxDACPdfattispecie[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPdfattispecie> list = new ArrayList<>(dacs.length);
		// Same order as the other DTO-bound batches: the cache call first, then the per-element
		// conversion.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPdfattispecie item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOPdfattispecie[] toDTOArray(List<GpxDACPdfattispecie> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPdfattispecie[] tmp = new GpxDTOPdfattispecie[dacs.size()];
		// The index i keeps each array slot aligned with the list's iteration order.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPdfattispecie item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPdfattispecie toDAC(GpxDTOPdfattispecie dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// toDAC does no proxy lookup; every non-null DTO produces a new DAC.
		GpxDACPdfattispecie d = new GpxDACPdfattispecie();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each of the three references is rebuilt as its own DAC type from the DTO's reduced
		// value. Changing a reference type here means changing the matching toCdtDTOPkLite line in
		// toDTO as well.
		d.setPdtipo(cdtMapper.resolve(dto.getPdtipo(), GpxDACPdtipo.class));
		d.setContrcateg(cdtMapper.resolve(dto.getContrcateg(), GpxDACContrcateg.class));
		d.setTpsanzione(cdtMapper.resolve(dto.getTpsanzione(), GpxDACTpsanzione.class));
		d.setDesFattispecie(dto.getDesFattispecie());
		// Called after countUpd is copied, so the DAC already carries the DTO's countUpd when this
		// runs.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACPdfattispecie[] toDAC(GpxDTOPdfattispecie[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DAC-bound batches skip loadUserLogCache and call toDAC directly for each element.
		GpxDACPdfattispecie[] tmp = new GpxDACPdfattispecie[dtos.length];
		int i = 0;
		for (GpxDTOPdfattispecie item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACPdfattispecie> toDAC(List<GpxDTOPdfattispecie> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPdfattispecie> list = new ArrayList<>(dtos.size());
		for (GpxDTOPdfattispecie item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACPdfattispecie> toDACList(GpxDTOPdfattispecie[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPdfattispecie> list = new ArrayList<>(dtos.length);
		for (GpxDTOPdfattispecie item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACPdfattispecie[] toDACArray(List<GpxDTOPdfattispecie> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACPdfattispecie[] tmp = new GpxDACPdfattispecie[dtos.size()];
		int i = 0;
		for (GpxDTOPdfattispecie item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPdfattispecie copyFieldsFromDtoToDac(GpxDTOPdfattispecie dto, GpxDACPdfattispecie dac) throws WebException
	{
		// A null dto returns null without touching dac. With a non-null dto, a null dac makes the
		// first setter throw NullPointerException. The given dac is filled in place and is the
		// returned object.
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
		dac.setPdtipo(cdtMapper.resolve(dto.getPdtipo(), GpxDACPdtipo.class));
		dac.setContrcateg(cdtMapper.resolve(dto.getContrcateg(), GpxDACContrcateg.class));
		dac.setTpsanzione(cdtMapper.resolve(dto.getTpsanzione(), GpxDACTpsanzione.class));
		dac.setDesFattispecie(dto.getDesFattispecie());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
