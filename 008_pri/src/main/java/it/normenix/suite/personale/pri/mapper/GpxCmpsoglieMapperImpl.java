/*
 * Converts GpxDACCmpsoglie objects to GpxDTOCmpsoglie objects and back, together with each
 * threshold's collection of elements. The owning group travels only as a pk-lite reference toward
 * the DTO, and is resolved through cdtMapper.resolve toward the DAC. The elements go through
 * GpxCmpelementiMapper's collection overloads in both directions. The bounds qtaRangemin and
 * qtaRangemax are copied unchanged both ways, and this class does not compare them. Collection
 * overloads return null for null and keep order; those in the DTO direction first make one
 * loadUserLogCache call over the whole batch.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpsoglie;
import it.saga.pubblici.personale.dac.GpxDACCmpsoglie;
import it.saga.pubblici.personale.dac.GpxDACCmpgruppi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCmpsoglie and GpxDTOCmpsoglie, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCmpsoglieMapperImpl extends GpxCmpsoglieMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * By MapStruct's Impl naming, this resolves to GpxCmpelementiMapperImpl. That class holds no
	 * mapper back to this type, so building it does not loop back here.
	 */
	private final GpxCmpelementiMapper gpxCmpelementiMapper = Mappers.getMapper(GpxCmpelementiMapper.class);

	/**
	 * When resolveProxy returns a DTO, it is returned at once, and neither the elements nor the
	 * range bounds are copied into it.
	 */
	@Override
	public GpxDTOCmpsoglie toDTO(GpxDACCmpsoglie dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCmpsoglie gpxDTOCmpsoglie = new GpxDTOCmpsoglie();
		GpxDTOCmpsoglie target = cdtMapper.resolveProxy(gpxDTOCmpsoglie, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCmpsoglie.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCmpsoglie.setCRUD(dac.getCRUD());
		gpxDTOCmpsoglie.setPkid(dac.getPkid());
		gpxDTOCmpsoglie.setDataIns(dac.getDataIns());
		gpxDTOCmpsoglie.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCmpsoglie.setDataUpd(dac.getDataUpd());
		gpxDTOCmpsoglie.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCmpsoglie.setCountUpd(dac.getCountUpd());
		// The group link uses the static pk-lite conversion. This class holds no group mapper, so
		// mapping a threshold never calls GpxCmpgruppiMapperImpl, even though that class is what
		// maps thresholds as part of a group.
		gpxDTOCmpsoglie.setCmpgruppi(CdtMapper.toCdtDTOPkLite(dac.getCmpgruppi()));
		gpxDTOCmpsoglie.setQtaRangemin(dac.getQtaRangemin());
		gpxDTOCmpsoglie.setQtaRangemax(dac.getQtaRangemax());
		// The elements mapper's collection overload makes its own loadUserLogCache call over this
		// threshold's elements, then maps them one by one. A null collection gives null.
		gpxDTOCmpsoglie.setArrayCmpelementi(gpxCmpelementiMapper.toDTO(dac.getArrayCmpelementi()));
		// The last step, taken once the bounds and elements are set.
		CdtMapper.resolveToString(gpxDTOCmpsoglie, dac);
		return gpxDTOCmpsoglie;
	}

	/**
	 * The batch call comes first, then slot i gets toDTO(dacs[i]). For example, [s1, null, s3]
	 * gives [S1, null, S3], and an empty array gives an empty array.
	 */
	@Override
	public GpxDTOCmpsoglie[] toDTO(GpxDACCmpsoglie[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCmpsoglie[] tmp = new GpxDTOCmpsoglie[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCmpsoglie item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCmpsoglie> toDTO(List<GpxDACCmpsoglie> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The capacity matches dacs.size(), and each input adds exactly one entry, so output size
		// equals input size.
		List<GpxDTOCmpsoglie> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCmpsoglie item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCmpsoglie> toDTOList(GpxDACCmpsoglie[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCmpsoglie> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCmpsoglie item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCmpsoglie[] toDTOArray(List<GpxDACCmpsoglie> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCmpsoglie[] tmp = new GpxDTOCmpsoglie[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCmpsoglie item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC on each call. The element DACs inside it are obtained by the elements
	 * mapper from cdtMapper.lookup, not created here.
	 */
	@Override
	public GpxDACCmpsoglie toDAC(GpxDTOCmpsoglie dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCmpsoglie d = new GpxDACCmpsoglie();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The group reference is turned back into a GpxDACCmpgruppi through cdtMapper.resolve,
		// which is the counterpart of the pk-lite conversion in toDTO.
		d.setCmpgruppi(cdtMapper.resolve(dto.getCmpgruppi(), GpxDACCmpgruppi.class));
		d.setQtaRangemin(dto.getQtaRangemin());
		d.setQtaRangemax(dto.getQtaRangemax());
		d.setArrayCmpelementi(gpxCmpelementiMapper.toDAC(dto.getArrayCmpelementi()));
		// Runs after countUpd and the elements are set, so its write to countUpd is the one that
		// stays.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * This direction makes no batch cdtMapper call. Null elements stay null at the same index.
	 */
	@Override
	public GpxDACCmpsoglie[] toDAC(GpxDTOCmpsoglie[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCmpsoglie[] tmp = new GpxDACCmpsoglie[dtos.length];
		int i = 0;
		for (GpxDTOCmpsoglie item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCmpsoglie> toDAC(List<GpxDTOCmpsoglie> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCmpsoglie> list = new ArrayList<>(dtos.size());
		for (GpxDTOCmpsoglie item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCmpsoglie> toDACList(GpxDTOCmpsoglie[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCmpsoglie> list = new ArrayList<>(dtos.length);
		for (GpxDTOCmpsoglie item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCmpsoglie[] toDACArray(List<GpxDTOCmpsoglie> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCmpsoglie[] tmp = new GpxDACCmpsoglie[dtos.size()];
		int i = 0;
		for (GpxDTOCmpsoglie item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Changes and returns the given dac, replacing its elements with a newly mapped collection. A
	 * null dto returns null and leaves dac as it was. A non-null dto needs a non-null dac, because
	 * setMessages is called on it.
	 */
	@Override
	public GpxDACCmpsoglie copyFieldsFromDtoToDac(GpxDTOCmpsoglie dto, GpxDACCmpsoglie dac) throws WebException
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
		dac.setCmpgruppi(cdtMapper.resolve(dto.getCmpgruppi(), GpxDACCmpgruppi.class));
		dac.setQtaRangemin(dto.getQtaRangemin());
		dac.setQtaRangemax(dto.getQtaRangemax());
		dac.setArrayCmpelementi(gpxCmpelementiMapper.toDAC(dto.getArrayCmpelementi()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
