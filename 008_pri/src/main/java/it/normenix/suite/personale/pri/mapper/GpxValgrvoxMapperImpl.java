/*
 * Maps GpxDACValgrvox records to GpxDTOValgrvox and back, for single items, arrays and lists, and
 * can copy a DTO into an existing DAC. Besides the audit fields, each record carries a tpgrvox
 * reference, code and description strings, a run of flag and code fields copied unchanged, and a
 * nested arrayGrpvox. The nested collection is delegated to a separate GpxGrpvoxMapper instance in
 * both directions. DTO-bound batches call loadUserLogCache once before converting their items, and
 * every DAC-bound conversion ends with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOValgrvox;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACValgrvox and GpxDTOValgrvox, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxValgrvoxMapperImpl extends GpxValgrvoxMapper
{

	/**
	 * Helper instance from the MapStruct factory, used for the proxy check, user log conversion,
	 * batch preload and resolving references back to DAC types.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Separate mapper for the nested arrayGrpvox. Its toDTO and toDAC are called from this class's
	 * single-item methods, so each record's nested collection is converted once per record.
	 */
	private final GpxGrpvoxMapper gpxGrpvoxMapper = Mappers.getMapper(GpxGrpvoxMapper.class);

	/**
	 * Returns null for a null dac. If resolveProxy answers non-null, that answer is the result.
	 * Otherwise every field listed below is copied onto the new DTO.
	 */
	@Override
	public GpxDTOValgrvox toDTO(GpxDACValgrvox dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOValgrvox gpxDTOValgrvox = new GpxDTOValgrvox();
		// A non-null answer from resolveProxy skips the whole copy, including the nested
		// arrayGrpvox conversion.
		GpxDTOValgrvox target = cdtMapper.resolveProxy(gpxDTOValgrvox, dac);
		if (target != null) {
			return target;
		}
		gpxDTOValgrvox.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOValgrvox.setCRUD(dac.getCRUD());
		gpxDTOValgrvox.setPkid(dac.getPkid());
		gpxDTOValgrvox.setDataIns(dac.getDataIns());
		// Users go through toCdtDTOUserLog on the instance, while the insert and update dates and
		// countUpd pass unchanged.
		gpxDTOValgrvox.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOValgrvox.setDataUpd(dac.getDataUpd());
		gpxDTOValgrvox.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOValgrvox.setCountUpd(dac.getCountUpd());
		// The tpgrvox reference is reduced with the static toCdtDTOPkLite. toDAC resolves it back
		// to GpxDACTpgrvox.
		gpxDTOValgrvox.setTpgrvox(CdtMapper.toCdtDTOPkLite(dac.getTpgrvox()));
		// The code, description, flag and accounting code fields from here down are plain
		// one-to-one copies. toDAC and copyFieldsFromDtoToDac repeat the same list in the same
		// order.
		gpxDTOValgrvox.setCodValgrvox(dac.getCodValgrvox());
		gpxDTOValgrvox.setDesValgrvox(dac.getDesValgrvox());
		gpxDTOValgrvox.setDesValgrvox2(dac.getDesValgrvox2());
		gpxDTOValgrvox.setDesValgrvox3(dac.getDesValgrvox3());
		gpxDTOValgrvox.setFlgVincolospesa(dac.getFlgVincolospesa());
		gpxDTOValgrvox.setCodTitolospesa(dac.getCodTitolospesa());
		gpxDTOValgrvox.setCodIntervspesa(dac.getCodIntervspesa());
		gpxDTOValgrvox.setCodVocespesa(dac.getCodVocespesa());
		gpxDTOValgrvox.setFlgVincoloentrata(dac.getFlgVincoloentrata());
		gpxDTOValgrvox.setCodTitoloentrata(dac.getCodTitoloentrata());
		gpxDTOValgrvox.setCodCategentrata(dac.getCodCategentrata());
		gpxDTOValgrvox.setCodVoceentrata(dac.getCodVoceentrata());
		gpxDTOValgrvox.setFlgPgiro(dac.getFlgPgiro());
		gpxDTOValgrvox.setFlgCheckcontab(dac.getFlgCheckcontab());
		gpxDTOValgrvox.setFlgDetxcdc(dac.getFlgDetxcdc());
		gpxDTOValgrvox.setFlgDtaxgrpcont(dac.getFlgDtaxgrpcont());
		gpxDTOValgrvox.setFlgGrpvox(dac.getFlgGrpvox());
		gpxDTOValgrvox.setFlgDtaxregcontab(dac.getFlgDtaxregcontab());
		// The nested collection is converted by gpxGrpvoxMapper. The loadUserLogCache call in the
		// collection methods covers only the outer batch it receives.
		gpxDTOValgrvox.setArrayGrpvox(gpxGrpvoxMapper.toDTO(dac.getArrayGrpvox()));
		// Kept after the nested conversion, so it sees the DTO complete with arrayGrpvox.
		CdtMapper.resolveToString(gpxDTOValgrvox, dac);
		return gpxDTOValgrvox;
	}

	/**
	 * Length and order follow the source. A null element becomes a null slot, and an empty array
	 * gives an empty array.
	 */
	@Override
	public GpxDTOValgrvox[] toDTO(GpxDACValgrvox[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOValgrvox[] tmp = new GpxDTOValgrvox[dacs.length];
		// Invoked once per batch, before the first element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACValgrvox item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOValgrvox> toDTO(List<GpxDACValgrvox> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOValgrvox> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACValgrvox item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOValgrvox> toDTOList(GpxDACValgrvox[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOValgrvox> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACValgrvox item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOValgrvox[] toDTOArray(List<GpxDACValgrvox> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOValgrvox[] tmp = new GpxDTOValgrvox[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACValgrvox item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * A null dto gives null. The users become Long, tpgrvox becomes GpxDACTpgrvox, and arrayGrpvox
	 * goes back through gpxGrpvoxMapper.toDAC.
	 */
	@Override
	public GpxDACValgrvox toDAC(GpxDTOValgrvox dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACValgrvox d = new GpxDACValgrvox();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setTpgrvox(cdtMapper.resolve(dto.getTpgrvox(), GpxDACTpgrvox.class));
		d.setCodValgrvox(dto.getCodValgrvox());
		d.setDesValgrvox(dto.getDesValgrvox());
		d.setDesValgrvox2(dto.getDesValgrvox2());
		d.setDesValgrvox3(dto.getDesValgrvox3());
		d.setFlgVincolospesa(dto.getFlgVincolospesa());
		d.setCodTitolospesa(dto.getCodTitolospesa());
		d.setCodIntervspesa(dto.getCodIntervspesa());
		d.setCodVocespesa(dto.getCodVocespesa());
		d.setFlgVincoloentrata(dto.getFlgVincoloentrata());
		d.setCodTitoloentrata(dto.getCodTitoloentrata());
		d.setCodCategentrata(dto.getCodCategentrata());
		d.setCodVoceentrata(dto.getCodVoceentrata());
		d.setFlgPgiro(dto.getFlgPgiro());
		d.setFlgCheckcontab(dto.getFlgCheckcontab());
		d.setFlgDetxcdc(dto.getFlgDetxcdc());
		d.setFlgDtaxgrpcont(dto.getFlgDtaxgrpcont());
		d.setFlgGrpvox(dto.getFlgGrpvox());
		d.setFlgDtaxregcontab(dto.getFlgDtaxregcontab());
		d.setArrayGrpvox(gpxGrpvoxMapper.toDAC(dto.getArrayGrpvox()));
		// Runs after countUpd and all other fields are set, so no later assignment undoes it.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound collection forms mirror the DTO-bound ones in size and order, without a
	 * preload call.
	 */
	@Override
	public GpxDACValgrvox[] toDAC(GpxDTOValgrvox[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACValgrvox[] tmp = new GpxDACValgrvox[dtos.length];
		int i = 0;
		for (GpxDTOValgrvox item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACValgrvox> toDAC(List<GpxDTOValgrvox> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACValgrvox> list = new ArrayList<>(dtos.size());
		for (GpxDTOValgrvox item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACValgrvox> toDACList(GpxDTOValgrvox[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACValgrvox> list = new ArrayList<>(dtos.length);
		for (GpxDTOValgrvox item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACValgrvox[] toDACArray(List<GpxDTOValgrvox> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACValgrvox[] tmp = new GpxDACValgrvox[dtos.size()];
		int i = 0;
		for (GpxDTOValgrvox item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Applies the toDAC copy to the caller's dac and returns it. A null dto returns null and
	 * leaves dac unchanged. A null dac with a non-null dto fails with NullPointerException at the
	 * first setter.
	 */
	@Override
	public GpxDACValgrvox copyFieldsFromDtoToDac(GpxDTOValgrvox dto, GpxDACValgrvox dac) throws WebException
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
		dac.setTpgrvox(cdtMapper.resolve(dto.getTpgrvox(), GpxDACTpgrvox.class));
		dac.setCodValgrvox(dto.getCodValgrvox());
		dac.setDesValgrvox(dto.getDesValgrvox());
		dac.setDesValgrvox2(dto.getDesValgrvox2());
		dac.setDesValgrvox3(dto.getDesValgrvox3());
		dac.setFlgVincolospesa(dto.getFlgVincolospesa());
		dac.setCodTitolospesa(dto.getCodTitolospesa());
		dac.setCodIntervspesa(dto.getCodIntervspesa());
		dac.setCodVocespesa(dto.getCodVocespesa());
		dac.setFlgVincoloentrata(dto.getFlgVincoloentrata());
		dac.setCodTitoloentrata(dto.getCodTitoloentrata());
		dac.setCodCategentrata(dto.getCodCategentrata());
		dac.setCodVoceentrata(dto.getCodVoceentrata());
		dac.setFlgPgiro(dto.getFlgPgiro());
		dac.setFlgCheckcontab(dto.getFlgCheckcontab());
		dac.setFlgDetxcdc(dto.getFlgDetxcdc());
		dac.setFlgDtaxgrpcont(dto.getFlgDtaxgrpcont());
		dac.setFlgGrpvox(dto.getFlgGrpvox());
		dac.setFlgDtaxregcontab(dto.getFlgDtaxregcontab());
		dac.setArrayGrpvox(gpxGrpvoxMapper.toDAC(dto.getArrayGrpvox()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
