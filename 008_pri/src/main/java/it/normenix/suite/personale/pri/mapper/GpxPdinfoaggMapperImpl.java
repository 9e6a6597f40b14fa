/*
 * Converts GpxDACPdinfoagg objects to GpxDTOPdinfoagg and back, singly or in arrays and lists.
 * Each batch method builds a result of the input's size and passes every element, in order, to the
 * single-object toDTO or toDAC. A null element therefore comes out null at the same position.
 * DTO-bound batches call loadUserLogCache once on the still-empty result before converting;
 * DAC-bound batches do not. The pdtipo link is reduced by toCdtDTOPkLite for the DTO and rebuilt
 * as a GpxDACPdtipo by resolve for the DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPdinfoagg;
import it.saga.pubblici.personale.dac.GpxDACPdinfoagg;
import it.saga.pubblici.personale.dac.GpxDACPdtipo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACPdinfoagg and GpxDTOPdinfoagg, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxPdinfoaggMapperImpl extends GpxPdinfoaggMapper
{

	/**
	 * The helpers come from MapStruct's Mappers factory when this object is constructed, rather
	 * than by injection. All methods share them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOPdinfoagg toDTO(GpxDACPdinfoagg dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOPdinfoagg gpxDTOPdinfoagg = new GpxDTOPdinfoagg();
		// resolveProxy receives the empty DTO and the source. If it returns non-null, that object
		// is the result, and the remaining copy and resolveToString are not run.
		GpxDTOPdinfoagg target = cdtMapper.resolveProxy(gpxDTOPdinfoagg, dac);
		if (target != null) {
			return target;
		}
		gpxDTOPdinfoagg.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOPdinfoagg.setCRUD(dac.getCRUD());
		gpxDTOPdinfoagg.setPkid(dac.getPkid());
		gpxDTOPdinfoagg.setDataIns(dac.getDataIns());
		// Audit user ids pass through the instance mapper on the way to the DTO. The DAC-bound
		// methods resolve them back to Long.
		gpxDTOPdinfoagg.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOPdinfoagg.setDataUpd(dac.getDataUpd());
		gpxDTOPdinfoagg.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOPdinfoagg.setCountUpd(dac.getCountUpd());
		gpxDTOPdinfoagg.setCodInfoagg(dac.getCodInfoagg());
		gpxDTOPdinfoagg.setDesInfoagg(dac.getDesInfoagg());
		// The static toCdtDTOPkLite reduces the pdtipo record. toDAC turns it back with
		// resolve(..., GpxDACPdtipo.class).
		gpxDTOPdinfoagg.setPdtipo(CdtMapper.toCdtDTOPkLite(dac.getPdtipo()));
		// Runs only after every setter, so it receives the fully built DTO and its source.
		CdtMapper.resolveToString(gpxDTOPdinfoagg, dac);
		return gpxDTOPdinfoagg;
	}

	@Override
	public GpxDTOPdinfoagg[] toDTO(GpxDACPdinfoagg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPdinfoagg[] tmp = new GpxDTOPdinfoagg[dacs.length];
		// Called once on an array still full of nulls, before the loop converts anything. Example:
		// [null, b] gives [null, toDTO(b)].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPdinfoagg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOPdinfoagg> toDTO(List<GpxDACPdinfoagg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPdinfoagg> list = new ArrayList<>(dacs.size());
		// The list is empty at this call. Results are then appended in the source's order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPdinfoagg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOPdinfoagg> toDTOList(GpxDACPdinfoagg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPdinfoagg> list = new ArrayList<>(dacs.length);
		// Cache call first, then one toDTO per element, as in the other DTO-bound batches.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPdinfoagg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOPdinfoagg[] toDTOArray(List<GpxDACPdinfoagg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPdinfoagg[] tmp = new GpxDTOPdinfoagg[dacs.size()];
		// i advances per list element, so array slot k holds the conversion of the k-th element
		// iterated.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPdinfoagg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPdinfoagg toDAC(GpxDTOPdinfoagg dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Unlike toDTO, there is no proxy check; every non-null DTO becomes a freshly built DAC.
		GpxDACPdinfoagg d = new GpxDACPdinfoagg();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodInfoagg(dto.getCodInfoagg());
		d.setDesInfoagg(dto.getDesInfoagg());
		// Rebuilds the pdtipo reference as a GpxDACPdtipo from the DTO's reduced value.
		d.setPdtipo(cdtMapper.resolve(dto.getPdtipo(), GpxDACPdtipo.class));
		// Comes after countUpd has been copied, so the DAC already holds the DTO's value when this
		// is called.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACPdinfoagg[] toDAC(GpxDTOPdinfoagg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache on the DAC-bound side; each element goes directly to toDAC.
		GpxDACPdinfoagg[] tmp = new GpxDACPdinfoagg[dtos.length];
		int i = 0;
		for (GpxDTOPdinfoagg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACPdinfoagg> toDAC(List<GpxDTOPdinfoagg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPdinfoagg> list = new ArrayList<>(dtos.size());
		for (GpxDTOPdinfoagg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACPdinfoagg> toDACList(GpxDTOPdinfoagg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPdinfoagg> list = new ArrayList<>(dtos.length);
		for (GpxDTOPdinfoagg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACPdinfoagg[] toDACArray(List<GpxDTOPdinfoagg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACPdinfoagg[] tmp = new GpxDACPdinfoagg[dtos.size()];
		int i = 0;
		for (GpxDTOPdinfoagg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPdinfoagg copyFieldsFromDtoToDac(GpxDTOPdinfoagg dto, GpxDACPdinfoagg dac) throws WebException
	{
		// Returns null and leaves dac untouched when dto is null. A non-null dto needs a non-null
		// dac, since the first setter would otherwise throw NullPointerException. The caller's dac
		// is filled in place and returned.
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
		dac.setCodInfoagg(dto.getCodInfoagg());
		dac.setDesInfoagg(dto.getDesInfoagg());
		dac.setPdtipo(cdtMapper.resolve(dto.getPdtipo(), GpxDACPdtipo.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

