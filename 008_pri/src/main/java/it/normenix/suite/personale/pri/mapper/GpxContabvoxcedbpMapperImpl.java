/*
 * Converts Contabvoxcedbp records between their DAC and DTO forms, one object at a time or over
 * arrays and lists. Every collection method hands each element to the single-object toDTO or
 * toDAC, so the per-field rules live in those two methods and in copyFieldsFromDtoToDac, which
 * repeats the toDAC field set onto an existing DAC. Going to DTO, references become lightweight
 * key holders and user ids become user-log objects. Coming back, cdtMapper.resolve turns each one
 * into the DAC type named by its class argument. The DTO-bound collection methods call
 * loadUserLogCache once before converting any element; the DAC-bound ones do not.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContabvoxcedbp;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACContabvoxcedbp;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACVoxcombp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACContabvoxcedbp and GpxDTOContabvoxcedbp, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxContabvoxcedbpMapperImpl extends GpxContabvoxcedbpMapper
{

	/**
	 * Created once per mapper object and shared by every conversion method below for proxy,
	 * user-log and reference handling; Mappers.getMapper returns MapStruct's implementation of
	 * CdtMapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the message container in both directions: toMsgDTOContainer going out,
	 * toMsgDacContainer coming back.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null DAC yields null. The empty DTO is built first because resolveProxy takes it as an
	 * argument. When resolveProxy returns a non-null object, that object is the result and none of
	 * the field copies below run, so the fresh DTO is discarded.
	 */
	@Override
	public GpxDTOContabvoxcedbp toDTO(GpxDACContabvoxcedbp dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOContabvoxcedbp gpxDTOContabvoxcedbp = new GpxDTOContabvoxcedbp();
		GpxDTOContabvoxcedbp target = cdtMapper.resolveProxy(gpxDTOContabvoxcedbp, dac);
		if (target != null) {
			return target;
		}
		// Dates and countUpd are copied as they are. The inserting and updating user ids go
		// through toCdtDTOUserLog, the counterpart of the resolve(..., Long.class) calls in toDAC.
		gpxDTOContabvoxcedbp.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOContabvoxcedbp.setCRUD(dac.getCRUD());
		gpxDTOContabvoxcedbp.setPkid(dac.getPkid());
		gpxDTOContabvoxcedbp.setDataIns(dac.getDataIns());
		gpxDTOContabvoxcedbp.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOContabvoxcedbp.setDataUpd(dac.getDataUpd());
		gpxDTOContabvoxcedbp.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOContabvoxcedbp.setCountUpd(dac.getCountUpd());
		// The six references (voxcom, contrib, capitolo, accimp, anagUnica, tipovoci) are reduced
		// with the static toCdtDTOPkLite; toDAC turns each one back into its own DAC class.
		gpxDTOContabvoxcedbp.setVoxcom(CdtMapper.toCdtDTOPkLite(dac.getVoxcom()));
		gpxDTOContabvoxcedbp.setFlgVox(dac.getFlgVox());
		gpxDTOContabvoxcedbp.setFlgSingone(dac.getFlgSingone());
		gpxDTOContabvoxcedbp.setIdrContribexp(dac.getIdrContribexp());
		gpxDTOContabvoxcedbp.setContrib(CdtMapper.toCdtDTOPkLite(dac.getContrib()));
		gpxDTOContabvoxcedbp.setCodParte(dac.getCodParte());
		gpxDTOContabvoxcedbp.setCapitolo(CdtMapper.toCdtDTOPkLite(dac.getCapitolo()));
		gpxDTOContabvoxcedbp.setAccimp(CdtMapper.toCdtDTOPkLite(dac.getAccimp()));
		gpxDTOContabvoxcedbp.setAnagUnica(CdtMapper.toCdtDTOPkLite(dac.getAnagUnica()));
		gpxDTOContabvoxcedbp.setTipovoci(CdtMapper.toCdtDTOPkLite(dac.getTipovoci()));
		// Runs last, after every field has been set, so it works on the completed DTO.
		CdtMapper.resolveToString(gpxDTOContabvoxcedbp, dac);
		return gpxDTOContabvoxcedbp;
	}

	/**
	 * The output has the same length and order as the input, and a null slot maps to a null slot
	 * because toDTO(null) returns null: [a, null, b] gives [A, null, B]. A WebException from any
	 * element propagates, and no array is returned.
	 */
	@Override
	public GpxDTOContabvoxcedbp[] toDTO(GpxDACContabvoxcedbp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContabvoxcedbp[] tmp = new GpxDTOContabvoxcedbp[dacs.length];
		// Called once with the still-empty target and the whole source before any element is
		// converted, so it runs ahead of every toCdtDTOUserLog call made inside toDTO.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContabvoxcedbp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same contract as the array form; the list is presized to dacs.size() and filled by add in
	 * iteration order.
	 */
	@Override
	public List<GpxDTOContabvoxcedbp> toDTO(List<GpxDACContabvoxcedbp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContabvoxcedbp> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContabvoxcedbp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOContabvoxcedbp> toDTOList(GpxDACContabvoxcedbp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContabvoxcedbp> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContabvoxcedbp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * The enhanced for gives no index, so i tracks the slot and element k of the list lands in
	 * tmp[k].
	 */
	@Override
	public GpxDTOContabvoxcedbp[] toDTOArray(List<GpxDACContabvoxcedbp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContabvoxcedbp[] tmp = new GpxDTOContabvoxcedbp[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContabvoxcedbp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a fresh DAC, and null in gives null. User fields resolve to Long ids, and each
	 * reference resolves to the DAC class passed as the second argument.
	 */
	@Override
	public GpxDACContabvoxcedbp toDAC(GpxDTOContabvoxcedbp dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACContabvoxcedbp d = new GpxDACContabvoxcedbp();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setVoxcom(cdtMapper.resolve(dto.getVoxcom(), GpxDACVoxcombp.class));
		d.setFlgVox(dto.getFlgVox());
		d.setFlgSingone(dto.getFlgSingone());
		d.setIdrContribexp(dto.getIdrContribexp());
		d.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		d.setCodParte(dto.getCodParte());
		d.setCapitolo(cdtMapper.resolve(dto.getCapitolo(), GpxDACCapsistext.class));
		d.setAccimp(cdtMapper.resolve(dto.getAccimp(), GpxDACAccimpse.class));
		d.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
		d.setTipovoci(cdtMapper.resolve(dto.getTipovoci(), PagDACTipoVoci.class));
		// Runs after countUpd has been copied, so it sees both the source DTO and the finished
		// DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Unlike the DTO-bound collection methods, none of the four DAC-bound ones calls
	 * loadUserLogCache. Length, order and null slots are kept the same way.
	 */
	@Override
	public GpxDACContabvoxcedbp[] toDAC(GpxDTOContabvoxcedbp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContabvoxcedbp[] tmp = new GpxDACContabvoxcedbp[dtos.length];
		int i = 0;
		for (GpxDTOContabvoxcedbp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACContabvoxcedbp> toDAC(List<GpxDTOContabvoxcedbp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContabvoxcedbp> list = new ArrayList<>(dtos.size());
		for (GpxDTOContabvoxcedbp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACContabvoxcedbp> toDACList(GpxDTOContabvoxcedbp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContabvoxcedbp> list = new ArrayList<>(dtos.length);
		for (GpxDTOContabvoxcedbp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACContabvoxcedbp[] toDACArray(List<GpxDTOContabvoxcedbp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContabvoxcedbp[] tmp = new GpxDACContabvoxcedbp[dtos.size()];
		int i = 0;
		for (GpxDTOContabvoxcedbp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the toDAC field set onto an existing DAC instead of a new one and returns that same
	 * object. When dto is null, dac is left untouched and null is returned, not dac. When dto is
	 * non-null, dac must be non-null or the first setter throws NullPointerException. Every listed
	 * field is overwritten, pkid and countUpd included, so values already on dac do not survive.
	 */
	@Override
	public GpxDACContabvoxcedbp copyFieldsFromDtoToDac(GpxDTOContabvoxcedbp dto, GpxDACContabvoxcedbp dac) throws WebException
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
		dac.setVoxcom(cdtMapper.resolve(dto.getVoxcom(), GpxDACVoxcombp.class));
		dac.setFlgVox(dto.getFlgVox());
		dac.setFlgSingone(dto.getFlgSingone());
		dac.setIdrContribexp(dto.getIdrContribexp());
		dac.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		dac.setCodParte(dto.getCodParte());
		dac.setCapitolo(cdtMapper.resolve(dto.getCapitolo(), GpxDACCapsistext.class));
		dac.setAccimp(cdtMapper.resolve(dto.getAccimp(), GpxDACAccimpse.class));
		dac.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
		dac.setTipovoci(cdtMapper.resolve(dto.getTipovoci(), PagDACTipoVoci.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
