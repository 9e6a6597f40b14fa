/*
 * Converts GpxDACMtMissInfoAgg records to GpxDTOMtMissInfoAgg and back, singly or as arrays and
 * lists, each batch method looping over toDTO or toDAC. missione travels as a light key object and
 * is resolved back to a GpxDACMtMissione. infoAgg is converted whole by a second mapper in both
 * directions, so that mapper's own proxy check and field rules apply to the nested record.
 * impQtaimpdaliq is copied unchanged. DTO-bound batches call loadUserLogCache once on the outer
 * batch before converting. copyFieldsFromDtoToDac writes toDAC's copies into a caller-owned
 * object.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMissInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtMissInfoAgg and GpxDTOMtMissInfoAgg, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtMissInfoAggMapperImpl extends GpxMtMissInfoAggMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Mappers.getMapper loads the GpxMtInfoAggMapperImpl class for this abstract mapper, so nested
	 * infoAgg values go through that class's toDTO and toDAC.
	 */
	private final GpxMtInfoAggMapper gpxMtInfoAggMapper = Mappers.getMapper(GpxMtInfoAggMapper.class);

	@Override
	public GpxDTOMtMissInfoAgg toDTO(GpxDACMtMissInfoAgg dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtMissInfoAgg gpxDTOMtMissInfoAgg = new GpxDTOMtMissInfoAgg();
		// A non-null answer from resolveProxy is the result and skips all copies, including the
		// nested infoAgg conversion below.
		GpxDTOMtMissInfoAgg target = cdtMapper.resolveProxy(gpxDTOMtMissInfoAgg, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtMissInfoAgg.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtMissInfoAgg.setCRUD(dac.getCRUD());
		gpxDTOMtMissInfoAgg.setPkid(dac.getPkid());
		gpxDTOMtMissInfoAgg.setDataIns(dac.getDataIns());
		gpxDTOMtMissInfoAgg.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtMissInfoAgg.setDataUpd(dac.getDataUpd());
		gpxDTOMtMissInfoAgg.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtMissInfoAgg.setCountUpd(dac.getCountUpd());
		// Static conversion to a light key object; only the nested infoAgg below gets a full
		// mapping.
		gpxDTOMtMissInfoAgg.setMissione(CdtMapper.toCdtDTOPkLite(dac.getMissione()));
		// Uses the single-object toDTO of GpxMtInfoAggMapperImpl, which runs its own resolveProxy
		// check and makes no loadUserLogCache call of its own.
		gpxDTOMtMissInfoAgg.setInfoAgg(gpxMtInfoAggMapper.toDTO(dac.getInfoAgg()));
		gpxDTOMtMissInfoAgg.setImpQtaimpdaliq(dac.getImpQtaimpdaliq());
		// Runs once the nested record and every other field are set.
		CdtMapper.resolveToString(gpxDTOMtMissInfoAgg, dac);
		return gpxDTOMtMissInfoAgg;
	}

	@Override
	public GpxDTOMtMissInfoAgg[] toDTO(GpxDACMtMissInfoAgg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtMissInfoAgg[] tmp = new GpxDTOMtMissInfoAgg[dacs.length];
		// One call over the outer batch with the empty result, before any element is converted.
		// For example, three records give one call here and three toDTO calls, each of which may
		// convert one nested infoAgg.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtMissInfoAgg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMtMissInfoAgg> toDTO(List<GpxDACMtMissInfoAgg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtMissInfoAgg> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtMissInfoAgg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtMissInfoAgg> toDTOList(GpxDACMtMissInfoAgg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtMissInfoAgg> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtMissInfoAgg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMtMissInfoAgg[] toDTOArray(List<GpxDACMtMissInfoAgg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtMissInfoAgg[] tmp = new GpxDTOMtMissInfoAgg[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtMissInfoAgg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtMissInfoAgg toDAC(GpxDTOMtMissInfoAgg dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtMissInfoAgg d = new GpxDACMtMissInfoAgg();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// missione comes back through resolve with the GpxDACMtMissione class, the reverse of the
		// light key built in toDTO.
		d.setMissione(cdtMapper.resolve(dto.getMissione(), GpxDACMtMissione.class));
		d.setInfoAgg(gpxMtInfoAggMapper.toDAC(dto.getInfoAgg()));
		d.setImpQtaimpdaliq(dto.getImpQtaimpdaliq());
		// Last step, after countUpd was copied, so whatever it sets on d overrides that copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMtMissInfoAgg[] toDAC(GpxDTOMtMissInfoAgg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtMissInfoAgg[] tmp = new GpxDACMtMissInfoAgg[dtos.length];
		int i = 0;
		// No cache call toward the DAC; each element, null included, is passed to toDAC and lands
		// at the same index.
		for (GpxDTOMtMissInfoAgg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtMissInfoAgg> toDAC(List<GpxDTOMtMissInfoAgg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtMissInfoAgg> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtMissInfoAgg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtMissInfoAgg> toDACList(GpxDTOMtMissInfoAgg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtMissInfoAgg> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtMissInfoAgg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtMissInfoAgg[] toDACArray(List<GpxDTOMtMissInfoAgg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtMissInfoAgg[] tmp = new GpxDACMtMissInfoAgg[dtos.size()];
		int i = 0;
		for (GpxDTOMtMissInfoAgg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtMissInfoAgg copyFieldsFromDtoToDac(GpxDTOMtMissInfoAgg dto, GpxDACMtMissInfoAgg dac) throws WebException
	{
		// A null dto returns null and leaves dac alone. A non-null dto requires a non-null dac,
		// which is overwritten and returned itself.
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
		dac.setMissione(cdtMapper.resolve(dto.getMissione(), GpxDACMtMissione.class));
		// The nested record is replaced by whatever toDAC returns, a new object or null, rather
		// than written into dac's existing infoAgg.
		dac.setInfoAgg(gpxMtInfoAggMapper.toDAC(dto.getInfoAgg()));
		dac.setImpQtaimpdaliq(dto.getImpQtaimpdaliq());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

