/*
 * Converts GpxDACTpritenute entities to GpxDTOTpritenute objects and back, either one at a time or
 * as arrays and lists. Each bulk method checks for null, sizes its output to match the input, and
 * hands every element to the single-object toDTO or toDAC. A null element therefore becomes a null
 * entry at the same position. Going to the DTO, the audit user ids become user-log objects and
 * enteaz becomes a lite key. Going back to the DAC, both are resolved through cdtMapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpritenute;
import it.saga.pubblici.personale.dac.GpxDACTpritenute;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTpritenute and GpxDTOTpritenute, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTpritenuteMapperImpl extends GpxTpritenuteMapper
{

	/**
	 * Both collaborators come from MapStruct's Mappers factory, not from injection, so a plain new
	 * of this class is ready to use. Every conversion method shares these two instances.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOTpritenute toDTO(GpxDACTpritenute dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTpritenute gpxDTOTpritenute = new GpxDTOTpritenute();
		// resolveProxy receives the new, still empty DTO and the source. If it returns something
		// other than null, that object is returned unchanged, the empty gpxDTOTpritenute is
		// discarded, and none of the copies below run.
		GpxDTOTpritenute target = cdtMapper.resolveProxy(gpxDTOTpritenute, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTpritenute.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTpritenute.setCRUD(dac.getCRUD());
		gpxDTOTpritenute.setPkid(dac.getPkid());
		gpxDTOTpritenute.setDataIns(dac.getDataIns());
		// The audit user ids go through toCdtDTOUserLog. When a batch method is the caller,
		// loadUserLogCache has already run once for the whole batch before any element reaches
		// this line.
		gpxDTOTpritenute.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTpritenute.setDataUpd(dac.getDataUpd());
		gpxDTOTpritenute.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTpritenute.setCountUpd(dac.getCountUpd());
		gpxDTOTpritenute.setDesRitenuta3(dac.getDesRitenuta3());
		gpxDTOTpritenute.setDesRitenuta2(dac.getDesRitenuta2());
		gpxDTOTpritenute.setDesRitenuta(dac.getDesRitenuta());
		gpxDTOTpritenute.setCodTpritenuta(dac.getCodTpritenuta());
		gpxDTOTpritenute.setCodRitenuta(dac.getCodRitenuta());
		// enteaz is not mapped field by field. The static CdtMapper.toCdtDTOPkLite converts it,
		// and toDAC and copyFieldsFromDtoToDac reverse this with cdtMapper.resolve and
		// GpxDACEnteaz.class.
		gpxDTOTpritenute.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		// Runs after every setter, so it receives the fully populated DTO together with its
		// source.
		CdtMapper.resolveToString(gpxDTOTpritenute, dac);
		return gpxDTOTpritenute;
	}

	@Override
	public GpxDTOTpritenute[] toDTO(GpxDACTpritenute[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpritenute[] tmp = new GpxDTOTpritenute[dacs.length];
		// Called once with the still-empty array and the source, before any element is converted.
		// For a zero-length input it still runs, and the result is a zero-length array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i follows the for-each position, so tmp[i] keeps the input order. For example, element 2
		// of the input lands in tmp[2], and a null element there yields a null tmp[2].
		int i = 0;
		for (GpxDACTpritenute item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTpritenute> toDTO(List<GpxDACTpritenute> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpritenute> list = new ArrayList<>(dacs.size());
		// The list is still empty at this call; the loop then appends elements in input order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpritenute item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTpritenute> toDTOList(GpxDACTpritenute[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpritenute> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpritenute item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTpritenute[] toDTOArray(List<GpxDACTpritenute> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpritenute[] tmp = new GpxDTOTpritenute[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpritenute item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTpritenute toDAC(GpxDTOTpritenute dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// This direction has no proxy check: whenever dto is non-null, a new DAC is built.
		GpxDACTpritenute d = new GpxDACTpritenute();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The DTO's user-log values are resolved back to Long ids, the reverse of toCdtDTOUserLog
		// in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesRitenuta3(dto.getDesRitenuta3());
		d.setDesRitenuta2(dto.getDesRitenuta2());
		d.setDesRitenuta(dto.getDesRitenuta());
		d.setCodTpritenuta(dto.getCodTpritenuta());
		d.setCodRitenuta(dto.getCodRitenuta());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		// This is the last step, after the plain setCountUpd copy, so no setter above overwrites
		// what it sets on d.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTpritenute[] toDAC(GpxDTOTpritenute[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Bulk methods toward the DAC skip loadUserLogCache, because toDAC resolves user ids one
		// element at a time.
		GpxDACTpritenute[] tmp = new GpxDACTpritenute[dtos.length];
		int i = 0;
		for (GpxDTOTpritenute item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTpritenute> toDAC(List<GpxDTOTpritenute> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpritenute> list = new ArrayList<>(dtos.size());
		for (GpxDTOTpritenute item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTpritenute> toDACList(GpxDTOTpritenute[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpritenute> list = new ArrayList<>(dtos.length);
		for (GpxDTOTpritenute item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTpritenute[] toDACArray(List<GpxDTOTpritenute> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpritenute[] tmp = new GpxDACTpritenute[dtos.size()];
		int i = 0;
		for (GpxDTOTpritenute item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTpritenute copyFieldsFromDtoToDac(GpxDTOTpritenute dto, GpxDACTpritenute dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// dac must be non-null whenever dto is non-null, because this first setter dereferences
		// it. Every field is assigned unconditionally, so a null value in dto clears the matching
		// value in dac.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDesRitenuta3(dto.getDesRitenuta3());
		dac.setDesRitenuta2(dto.getDesRitenuta2());
		dac.setDesRitenuta(dto.getDesRitenuta());
		dac.setCodTpritenuta(dto.getCodTpritenuta());
		dac.setCodRitenuta(dto.getCodRitenuta());
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
