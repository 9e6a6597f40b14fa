/*
 * Converts report column definitions between GpxDACRepdotorgcol and GpxDTORepdotorgcol, singly or
 * over arrays and lists, with each bulk method delegating item by item to toDTO or toDAC. The
 * record has no related records, only its own codes, descriptions, formula and flag, plus the
 * shared audit fields. After the fields are copied, toDTO passes the pair to the static
 * CdtMapper.resolveToString, and both DTO-to-DAC paths pass it to CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgcol;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgcol;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACRepdotorgcol and GpxDTORepdotorgcol, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxRepdotorgcolMapperImpl extends GpxRepdotorgcolMapper
{

	/**
	 * Obtained via Mappers.getMapper and used for the proxy check, user-log conversion in both
	 * directions and the bulk preload.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * resolveProxy looks at each source first; when it returns a target, both the field copying
	 * and resolveToString are skipped.
	 */
	@Override
	public GpxDTORepdotorgcol toDTO(GpxDACRepdotorgcol dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTORepdotorgcol gpxDTORepdotorgcol = new GpxDTORepdotorgcol();
		GpxDTORepdotorgcol target = cdtMapper.resolveProxy(gpxDTORepdotorgcol, dac);
		if (target != null) {
			return target;
		}
		gpxDTORepdotorgcol.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTORepdotorgcol.setCRUD(dac.getCRUD());
		gpxDTORepdotorgcol.setPkid(dac.getPkid());
		gpxDTORepdotorgcol.setDataIns(dac.getDataIns());
		gpxDTORepdotorgcol.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTORepdotorgcol.setDataUpd(dac.getDataUpd());
		gpxDTORepdotorgcol.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTORepdotorgcol.setCountUpd(dac.getCountUpd());
		gpxDTORepdotorgcol.setCodRepdotorgcol(dac.getCodRepdotorgcol());
		gpxDTORepdotorgcol.setDesRepdotorgcol(dac.getDesRepdotorgcol());
		gpxDTORepdotorgcol.setCodTpcolonna(dac.getCodTpcolonna());
		gpxDTORepdotorgcol.setDesFormula(dac.getDesFormula());
		gpxDTORepdotorgcol.setFlgIndotorg(dac.getFlgIndotorg());
		gpxDTORepdotorgcol.setDesSintetica(dac.getDesSintetica());
		// Runs only after every field has been set, so it receives the DTO in its final state.
		CdtMapper.resolveToString(gpxDTORepdotorgcol, dac);
		return gpxDTORepdotorgcol;
	}

	/**
	 * The output keeps the input's length and order; a null item stays null at its index.
	 */
	@Override
	public GpxDTORepdotorgcol[] toDTO(GpxDACRepdotorgcol[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORepdotorgcol[] tmp = new GpxDTORepdotorgcol[dacs.length];
		// Preloaded once for the whole batch before the loop, while tmp still holds only nulls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRepdotorgcol item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTORepdotorgcol> toDTO(List<GpxDACRepdotorgcol> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORepdotorgcol> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRepdotorgcol item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTORepdotorgcol> toDTOList(GpxDACRepdotorgcol[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORepdotorgcol> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRepdotorgcol item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * The counter i and the iterator advance together, so a two-element list fills tmp[0] and
	 * tmp[1] from its first and second elements.
	 */
	@Override
	public GpxDTORepdotorgcol[] toDTOArray(List<GpxDACRepdotorgcol> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORepdotorgcol[] tmp = new GpxDTORepdotorgcol[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRepdotorgcol item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * No resolveProxy step on this side; a new DAC is always built.
	 */
	@Override
	public GpxDACRepdotorgcol toDAC(GpxDTORepdotorgcol dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACRepdotorgcol d = new GpxDACRepdotorgcol();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodRepdotorgcol(dto.getCodRepdotorgcol());
		d.setDesRepdotorgcol(dto.getDesRepdotorgcol());
		d.setCodTpcolonna(dto.getCodTpcolonna());
		d.setDesFormula(dto.getDesFormula());
		d.setFlgIndotorg(dto.getFlgIndotorg());
		d.setDesSintetica(dto.getDesSintetica());
		// Called last, after setCountUpd has copied the DTO value, so whatever resolveCountUpd
		// leaves in d is what the caller gets.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-side bulk methods do no preload; each one only loops over toDAC.
	 */
	@Override
	public GpxDACRepdotorgcol[] toDAC(GpxDTORepdotorgcol[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRepdotorgcol[] tmp = new GpxDACRepdotorgcol[dtos.length];
		int i = 0;
		for (GpxDTORepdotorgcol item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACRepdotorgcol> toDAC(List<GpxDTORepdotorgcol> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRepdotorgcol> list = new ArrayList<>(dtos.size());
		for (GpxDTORepdotorgcol item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACRepdotorgcol> toDACList(GpxDTORepdotorgcol[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRepdotorgcol> list = new ArrayList<>(dtos.length);
		for (GpxDTORepdotorgcol item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACRepdotorgcol[] toDACArray(List<GpxDTORepdotorgcol> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRepdotorgcol[] tmp = new GpxDACRepdotorgcol[dtos.size()];
		int i = 0;
		for (GpxDTORepdotorgcol item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACRepdotorgcol copyFieldsFromDtoToDac(GpxDTORepdotorgcol dto, GpxDACRepdotorgcol dac) throws WebException
	{
		// A non-null dto requires a non-null dac. All fields are overwritten, and resolveCountUpd
		// then runs exactly as in toDAC.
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
		dac.setCodRepdotorgcol(dto.getCodRepdotorgcol());
		dac.setDesRepdotorgcol(dto.getDesRepdotorgcol());
		dac.setCodTpcolonna(dto.getCodTpcolonna());
		dac.setDesFormula(dto.getDesFormula());
		dac.setFlgIndotorg(dto.getFlgIndotorg());
		dac.setDesSintetica(dto.getDesSintetica());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
