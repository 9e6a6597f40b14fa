/*
 * Converts report column detail rows between GpxDACRepdotorgcoldett and GpxDTORepdotorgcoldett.
 * Its two related records, a Repdotorgcol and a Tprlav, are mapped as whole objects through the
 * column mapper and GpxTprlavMapper, not cut down to keys, so a detail DTO carries a full column
 * DTO. Bulk methods allocate an output of the input's size and call the single-item method per
 * element, in order. toDTO ends with CdtMapper.resolveToString, and both DTO-to-DAC paths end with
 * CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgcoldett;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgcoldett;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACRepdotorgcoldett and GpxDTORepdotorgcoldett, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxRepdotorgcoldettMapperImpl extends GpxRepdotorgcoldettMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Mappers.getMapper loads GpxRepdotorgcolMapperImpl, so a nested column follows the same rules
	 * as a top-level one, including its own proxy check and resolveToString.
	 */
	private final GpxRepdotorgcolMapper gpxRepdotorgcolMapper = Mappers.getMapper(GpxRepdotorgcolMapper.class);
	private final GpxTprlavMapper gpxTprlavMapper = Mappers.getMapper(GpxTprlavMapper.class);

	@Override
	public GpxDTORepdotorgcoldett toDTO(GpxDACRepdotorgcoldett dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTORepdotorgcoldett gpxDTORepdotorgcoldett = new GpxDTORepdotorgcoldett();
		// When resolveProxy returns a target, neither the nested column nor the Tprlav record is
		// mapped.
		GpxDTORepdotorgcoldett target = cdtMapper.resolveProxy(gpxDTORepdotorgcoldett, dac);
		if (target != null) {
			return target;
		}
		gpxDTORepdotorgcoldett.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTORepdotorgcoldett.setCRUD(dac.getCRUD());
		gpxDTORepdotorgcoldett.setPkid(dac.getPkid());
		gpxDTORepdotorgcoldett.setDataIns(dac.getDataIns());
		gpxDTORepdotorgcoldett.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTORepdotorgcoldett.setDataUpd(dac.getDataUpd());
		gpxDTORepdotorgcoldett.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTORepdotorgcoldett.setCountUpd(dac.getCountUpd());
		// A null column on the DAC gives a null column on the DTO, because the column mapper's
		// toDTO returns null for null input.
		gpxDTORepdotorgcoldett.setRepdotorgcol(gpxRepdotorgcolMapper.toDTO(dac.getRepdotorgcol()));
		gpxDTORepdotorgcoldett.setTprlav(gpxTprlavMapper.toDTO(dac.getTprlav()));
		// Runs after both nested mappings, so it receives a complete DTO.
		CdtMapper.resolveToString(gpxDTORepdotorgcoldett, dac);
		return gpxDTORepdotorgcoldett;
	}

	@Override
	public GpxDTORepdotorgcoldett[] toDTO(GpxDACRepdotorgcoldett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORepdotorgcoldett[] tmp = new GpxDTORepdotorgcoldett[dacs.length];
		// Preloaded once for the batch; the nested column conversions inside each toDTO go through
		// the column mapper's single-item method, which does no preload of its own.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRepdotorgcoldett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTORepdotorgcoldett> toDTO(List<GpxDACRepdotorgcoldett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORepdotorgcoldett> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRepdotorgcoldett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTORepdotorgcoldett> toDTOList(GpxDACRepdotorgcoldett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORepdotorgcoldett> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRepdotorgcoldett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Slot i receives the conversion of the i-th list element, so the input's size and order carry
	 * over.
	 */
	@Override
	public GpxDTORepdotorgcoldett[] toDTOArray(List<GpxDACRepdotorgcoldett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORepdotorgcoldett[] tmp = new GpxDTORepdotorgcoldett[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRepdotorgcoldett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACRepdotorgcoldett toDAC(GpxDTORepdotorgcoldett dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACRepdotorgcoldett d = new GpxDACRepdotorgcoldett();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The nested column goes back through the column mapper's toDAC, which builds a new DAC
		// column and runs its own resolveCountUpd on it.
		d.setRepdotorgcol(gpxRepdotorgcolMapper.toDAC(dto.getRepdotorgcol()));
		d.setTprlav(gpxTprlavMapper.toDAC(dto.getTprlav()));
		// Runs after the nested mappings and setCountUpd, so it works on the fully built detail.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No preload and no proxy check on the DAC side; these overloads just loop over toDAC.
	 */
	@Override
	public GpxDACRepdotorgcoldett[] toDAC(GpxDTORepdotorgcoldett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRepdotorgcoldett[] tmp = new GpxDACRepdotorgcoldett[dtos.length];
		int i = 0;
		for (GpxDTORepdotorgcoldett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACRepdotorgcoldett> toDAC(List<GpxDTORepdotorgcoldett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRepdotorgcoldett> list = new ArrayList<>(dtos.size());
		for (GpxDTORepdotorgcoldett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACRepdotorgcoldett> toDACList(GpxDTORepdotorgcoldett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRepdotorgcoldett> list = new ArrayList<>(dtos.length);
		for (GpxDTORepdotorgcoldett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACRepdotorgcoldett[] toDACArray(List<GpxDTORepdotorgcoldett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRepdotorgcoldett[] tmp = new GpxDACRepdotorgcoldett[dtos.size()];
		int i = 0;
		for (GpxDTORepdotorgcoldett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACRepdotorgcoldett copyFieldsFromDtoToDac(GpxDTORepdotorgcoldett dto, GpxDACRepdotorgcoldett dac) throws WebException
	{
		// A non-null dto requires a non-null dac. The column on dac is replaced by a new object
		// from toDAC rather than updated in place, and the same happens to Tprlav.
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
		dac.setRepdotorgcol(gpxRepdotorgcolMapper.toDAC(dto.getRepdotorgcol()));
		dac.setTprlav(gpxTprlavMapper.toDAC(dto.getTprlav()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
