/*
 * Converts GpxDACFascinfo objects to GpxDTOFascinfo and back, one object at a time or as whole
 * arrays and lists. Each batch method walks its input in order and hands every element to the
 * single-object toDTO or toDAC, so the null and field rules live in one place. On the DTO side the
 * relations tpmeta, doctipofasc and tpGrpVoxPers travel as CdtDTOPkLite keys and the audit users
 * as user-log DTOs. On the way back, cdtMapper.resolve turns them into the DAC classes and Long
 * ids named in each call.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfo;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACFascinfo and GpxDTOFascinfo, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxFascinfoMapperImpl extends GpxFascinfoMapper
{

	/**
	 * Both helpers are obtained once, when this mapper is built, and serve every conversion it
	 * performs. cdtMapper carries the proxy, lookup, cache and relation-resolving steps;
	 * msgMessagesMapper handles only the messages container.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOFascinfo toDTO(GpxDACFascinfo dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOFascinfo gpxDTOFascinfo = new GpxDTOFascinfo();
		// A non-null result from resolveProxy short-circuits the copy: that object is returned as
		// is and none of the setters below run. A field added below will therefore not reach DTOs
		// produced by this path.
		GpxDTOFascinfo target = cdtMapper.resolveProxy(gpxDTOFascinfo, dac);
		if (target != null) {
			return target;
		}
		gpxDTOFascinfo.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOFascinfo.setCRUD(dac.getCRUD());
		gpxDTOFascinfo.setPkid(dac.getPkid());
		gpxDTOFascinfo.setDataIns(dac.getDataIns());
		gpxDTOFascinfo.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOFascinfo.setDataUpd(dac.getDataUpd());
		gpxDTOFascinfo.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOFascinfo.setCountUpd(dac.getCountUpd());
		gpxDTOFascinfo.setCodInfo(dac.getCodInfo());
		gpxDTOFascinfo.setFlgTpmeta(dac.getFlgTpmeta());
		gpxDTOFascinfo.setDesInfo(dac.getDesInfo());
		// The three relations go through the static toCdtDTOPkLite, so only their keys reach the
		// DTO, while the audit users above use the instance method toCdtDTOUserLog.
		gpxDTOFascinfo.setTpmeta(CdtMapper.toCdtDTOPkLite(dac.getTpmeta()));
		gpxDTOFascinfo.setDoctipofasc(CdtMapper.toCdtDTOPkLite(dac.getDoctipofasc()));
		gpxDTOFascinfo.setTpGrpVoxPers(CdtMapper.toCdtDTOPkLite(dac.getTpGrpVoxPers()));
		// resolveToString runs after every field is set, so it sees the finished DTO next to its
		// source.
		CdtMapper.resolveToString(gpxDTOFascinfo, dac);
		return gpxDTOFascinfo;
	}

	@Override
	public GpxDTOFascinfo[] toDTO(GpxDACFascinfo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFascinfo[] tmp = new GpxDTOFascinfo[dacs.length];
		// Called once with the still-empty target and the full source, before any element is
		// converted; only the DAC-to-DTO batches make this call. A null element maps to a null
		// slot, and an empty input still makes the call and gives an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFascinfo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOFascinfo> toDTO(List<GpxDACFascinfo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFascinfo> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFascinfo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOFascinfo> toDTOList(GpxDACFascinfo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFascinfo> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFascinfo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOFascinfo[] toDTOArray(List<GpxDACFascinfo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFascinfo[] tmp = new GpxDTOFascinfo[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFascinfo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACFascinfo toDAC(GpxDTOFascinfo dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Unlike toDTO, the target is not created here but obtained from cdtMapper.lookup for this
		// dto, and resolveFakeProxy is applied to it before any field is written.
		GpxDACFascinfo d = cdtMapper.lookup(dto, GpxDACFascinfo.class);
		cdtMapper.resolveFakeProxy(dto, d);
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Audit users come back as Long ids resolved from their user-log DTOs; each relation below
		// is resolved to the DAC class named in its call.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodInfo(dto.getCodInfo());
		d.setFlgTpmeta(dto.getFlgTpmeta());
		d.setDesInfo(dto.getDesInfo());
		d.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		d.setDoctipofasc(cdtMapper.resolve(dto.getDoctipofasc(), DocDACTipiFascicolo.class));
		d.setTpGrpVoxPers(cdtMapper.resolve(dto.getTpGrpVoxPers(), GpxDACTpgrpvoxpers.class));
		// Runs after setCountUpd, so whatever it decides for countUpd is not overwritten by the
		// plain copy above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACFascinfo[] toDAC(GpxDTOFascinfo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Same element-by-element walk as the DTO batches but with no cache call; a null element
		// becomes a null slot.
		GpxDACFascinfo[] tmp = new GpxDACFascinfo[dtos.length];
		int i = 0;
		for (GpxDTOFascinfo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACFascinfo> toDAC(List<GpxDTOFascinfo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFascinfo> list = new ArrayList<>(dtos.size());
		for (GpxDTOFascinfo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACFascinfo> toDACList(GpxDTOFascinfo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFascinfo> list = new ArrayList<>(dtos.length);
		for (GpxDTOFascinfo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACFascinfo[] toDACArray(List<GpxDTOFascinfo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFascinfo[] tmp = new GpxDACFascinfo[dtos.size()];
		int i = 0;
		for (GpxDTOFascinfo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACFascinfo copyFieldsFromDtoToDac(GpxDTOFascinfo dto, GpxDACFascinfo dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Follows the same steps as toDAC but writes into the caller's dac instead of a looked-up
		// one. dac must be non-null whenever dto is, since resolveFakeProxy and the setters act on
		// it directly.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodInfo(dto.getCodInfo());
		dac.setFlgTpmeta(dto.getFlgTpmeta());
		dac.setDesInfo(dto.getDesInfo());
		dac.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		dac.setDoctipofasc(cdtMapper.resolve(dto.getDoctipofasc(), DocDACTipiFascicolo.class));
		dac.setTpGrpVoxPers(cdtMapper.resolve(dto.getTpGrpVoxPers(), GpxDACTpgrpvoxpers.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
