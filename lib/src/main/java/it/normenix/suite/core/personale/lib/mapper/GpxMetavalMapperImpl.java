/*
 * Converts GpxDACMetaval records to GpxDTOMetaval and back, singly or in arrays and lists. Five
 * references (livello, enteaz, cdc, grpperscontab, sede) become references in the DTO through
 * CdtMapper and are resolved back on the way in. The kind (tpmeta) is the exception: toDTO copies
 * pkid, code and description into a GpxDTOTpmetaLite through the private toTpmetaLite, while toDAC
 * uses only its pkid. Batch methods loop over the single-item conversions.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACCdc;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;
import it.saga.pubblici.personale.dac.GpxDACLivello;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMetaval and GpxDTOMetaval, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMetavalMapperImpl extends GpxMetavalMapper
{

	/**
	 * Fetched from MapStruct's Mappers factory when this object is built; each instance holds its
	 * own references.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMetaval toDTO(GpxDACMetaval dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMetaval gpxDTOMetaval = new GpxDTOMetaval();
		// If resolveProxy yields a DTO, it is returned at once and nothing below runs,
		// toTpmetaLite included.
		GpxDTOMetaval target = cdtMapper.resolveProxy(gpxDTOMetaval, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMetaval.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMetaval.setCRUD(dac.getCRUD());
		gpxDTOMetaval.setPkid(dac.getPkid());
		gpxDTOMetaval.setDataIns(dac.getDataIns());
		// Audit user ids become user-log objects here; toDAC turns them back into Long ids.
		gpxDTOMetaval.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMetaval.setDataUpd(dac.getDataUpd());
		gpxDTOMetaval.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMetaval.setCountUpd(dac.getCountUpd());
		// Unlike the other mappers in this package, the references are passed without a cast, so
		// the compiler picks the toCdtDTOPkLite overload matching each reference's static type.
		gpxDTOMetaval.setLivello(CdtMapper.toCdtDTOPkLite(dac.getLivello()));
		gpxDTOMetaval.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOMetaval.setCdc(CdtMapper.toCdtDTOPkLite(dac.getCdc()));
		gpxDTOMetaval.setGrpperscontab(CdtMapper.toCdtDTOPkLite(dac.getGrpperscontab()));
		gpxDTOMetaval.setSede(CdtMapper.toCdtDTOPkLite(dac.getSede()));
		// The kind is not built by CdtMapper but by the helper below, which keeps its code and
		// description too.
		gpxDTOMetaval.setGpxDTOTpmetaLite(toTpmetaLite(dac.getTpmeta()));
		gpxDTOMetaval.setCodVallst(dac.getCodVallst());
		gpxDTOMetaval.setDesVallst(dac.getDesVallst());
		gpxDTOMetaval.setFlgObsoleto(dac.getFlgObsoleto());
		gpxDTOMetaval.setFlgFoglia(dac.getFlgFoglia());
		// Runs after all copies, so it sees the complete DTO and its source.
		CdtMapper.resolveToString(gpxDTOMetaval, dac);
		return gpxDTOMetaval;
	}

	@Override
	public GpxDTOMetaval[] toDTO(GpxDACMetaval[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMetaval[] tmp = new GpxDTOMetaval[dacs.length];
		// Called once per batch with the empty array and all sources, before any element's toDTO;
		// a null element becomes a null slot since toDTO(null) returns null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMetaval item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMetaval> toDTO(List<GpxDACMetaval> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMetaval> list = new ArrayList<>(dacs.size());
		// Same sequence for lists: the batch step, then toDTO per element in input order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMetaval item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMetaval> toDTOList(GpxDACMetaval[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMetaval> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMetaval item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMetaval[] toDTOArray(List<GpxDACMetaval> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMetaval[] tmp = new GpxDTOMetaval[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMetaval item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMetaval toDAC(GpxDTOMetaval dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC each call; no stored record is read, so unset DTO fields end up null.
		GpxDACMetaval d = new GpxDACMetaval();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each reference is resolved by CdtMapper into its DAC class, the reverse of the
		// references made in toDTO.
		d.setLivello(cdtMapper.resolve(dto.getLivello(), GpxDACLivello.class));
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setCdc(cdtMapper.resolve(dto.getCdc(), GpxDACCdc.class));
		d.setGrpperscontab(cdtMapper.resolve(dto.getGrpperscontab(), GpxDACGrpperscontab.class));
		d.setSede(cdtMapper.resolve(dto.getSede(), GpxDACSede.class));
		// The null check is needed because getPkid is called on the lite object; only its pkid
		// reaches resolve, so a code or description changed in the DTO is ignored. For example a
		// lite with pkid 7 gives the GpxDACTpmeta that resolve returns for 7.
		d.setTpmeta(dto.getGpxDTOTpmetaLite() == null ? null : cdtMapper.resolve(dto.getGpxDTOTpmetaLite().getPkid(), GpxDACTpmeta.class));
		d.setCodVallst(dto.getCodVallst());
		d.setDesVallst(dto.getDesVallst());
		d.setFlgObsoleto(dto.getFlgObsoleto());
		d.setFlgFoglia(dto.getFlgFoglia());
		// After all copies, so it sees the count just set.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMetaval[] toDAC(GpxDTOMetaval[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No batch step in this direction; each element goes through toDAC by itself.
		GpxDACMetaval[] tmp = new GpxDACMetaval[dtos.length];
		int i = 0;
		for (GpxDTOMetaval item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMetaval> toDAC(List<GpxDTOMetaval> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMetaval> list = new ArrayList<>(dtos.size());
		for (GpxDTOMetaval item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMetaval> toDACList(GpxDTOMetaval[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMetaval> list = new ArrayList<>(dtos.length);
		for (GpxDTOMetaval item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMetaval[] toDACArray(List<GpxDTOMetaval> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMetaval[] tmp = new GpxDACMetaval[dtos.size()];
		int i = 0;
		for (GpxDTOMetaval item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMetaval copyFieldsFromDtoToDac(GpxDTOMetaval dto, GpxDACMetaval dac) throws WebException
	{
		// A null dto returns null and dac stays as it was; for a non-null dto, dac must be
		// non-null and gets the same copies as toDAC, then is returned.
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
		dac.setLivello(cdtMapper.resolve(dto.getLivello(), GpxDACLivello.class));
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setCdc(cdtMapper.resolve(dto.getCdc(), GpxDACCdc.class));
		dac.setGrpperscontab(cdtMapper.resolve(dto.getGrpperscontab(), GpxDACGrpperscontab.class));
		dac.setSede(cdtMapper.resolve(dto.getSede(), GpxDACSede.class));
		// Same rule as in toDAC: a null lite clears the kind, otherwise only its pkid is resolved.
		dac.setTpmeta(dto.getGpxDTOTpmetaLite() == null ? null : cdtMapper.resolve(dto.getGpxDTOTpmetaLite().getPkid(), GpxDACTpmeta.class));
		dac.setCodVallst(dto.getCodVallst());
		dac.setDesVallst(dto.getDesVallst());
		dac.setFlgObsoleto(dto.getFlgObsoleto());
		dac.setFlgFoglia(dto.getFlgFoglia());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

	/** The kind of the value in its short form: pkid, code and description. */
	private static GpxDTOTpmetaLite toTpmetaLite(GpxDACTpmeta tpmeta)
	{
		// A missing kind gives a null lite, which toDAC later reads as clearing the kind.
		if (tpmeta == null) {
			return null;
		}
		GpxDTOTpmetaLite lite = new GpxDTOTpmetaLite();
		lite.setPkid(tpmeta.getPkid());
		lite.setCodTpmeta(tpmeta.getCodTpmeta());
		lite.setDesTpmeta(tpmeta.getDesTpmeta());
		return lite;
	}

}
