/*
 * Converts GpxDACContabvoxced objects, singly or in arrays and lists, into GpxDTOContabvoxced and
 * back. Six of its fields are references to other records: they go out as lite primary-key DTOs
 * and come back through cdtMapper.resolve with an explicit DAC class. Collection methods keep the
 * input's length and order and delegate each element to the single-object toDTO or toDAC. The DTO
 * side also calls cdtMapper.loadUserLogCache once per collection before the per-element calls.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContabvoxced;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACContabvoxced;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACContabvoxced and GpxDTOContabvoxced, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxContabvoxcedMapperImpl extends GpxContabvoxcedMapper
{

	/**
	 * Created once per mapper instance; cdtMapper resolves proxies, user logs and every reference,
	 * and msgMessagesMapper handles only the messages container.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOContabvoxced toDTO(GpxDACContabvoxced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOContabvoxced gpxDTOContabvoxced = new GpxDTOContabvoxced();
		// When resolveProxy returns non-null, that object is returned and the new DTO, with all
		// the copying below, is dropped.
		GpxDTOContabvoxced target = cdtMapper.resolveProxy(gpxDTOContabvoxced, dac);
		if (target != null) {
			return target;
		}
		gpxDTOContabvoxced.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOContabvoxced.setCRUD(dac.getCRUD());
		gpxDTOContabvoxced.setPkid(dac.getPkid());
		gpxDTOContabvoxced.setDataIns(dac.getDataIns());
		// Insert and update user ids become user-log DTOs here and are resolved back to Long in
		// toDAC.
		gpxDTOContabvoxced.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOContabvoxced.setDataUpd(dac.getDataUpd());
		gpxDTOContabvoxced.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOContabvoxced.setCountUpd(dac.getCountUpd());
		// Voxcom, Contrib, Capitolo, Accimp, AnagUnica and Tipovoci are each reduced to a lite
		// primary key; the flags, IdrContribexp and CodParte are copied as plain values.
		gpxDTOContabvoxced.setVoxcom(CdtMapper.toCdtDTOPkLite(dac.getVoxcom()));
		gpxDTOContabvoxced.setFlgVox(dac.getFlgVox());
		gpxDTOContabvoxced.setFlgSingone(dac.getFlgSingone());
		gpxDTOContabvoxced.setIdrContribexp(dac.getIdrContribexp());
		gpxDTOContabvoxced.setContrib(CdtMapper.toCdtDTOPkLite(dac.getContrib()));
		gpxDTOContabvoxced.setCodParte(dac.getCodParte());
		// The DAC classes that toDAC resolves back to do not follow the field names: Capitolo
		// becomes GpxDACCapsistext, Accimp becomes GpxDACAccimpse, AnagUnica becomes
		// An1DACAnagrafeUnica and Tipovoci becomes PagDACTipoVoci, so a new reference needs its
		// class chosen in toDAC and copyFieldsFromDtoToDac.
		gpxDTOContabvoxced.setCapitolo(CdtMapper.toCdtDTOPkLite(dac.getCapitolo()));
		gpxDTOContabvoxced.setAccimp(CdtMapper.toCdtDTOPkLite(dac.getAccimp()));
		gpxDTOContabvoxced.setAnagUnica(CdtMapper.toCdtDTOPkLite(dac.getAnagUnica()));
		gpxDTOContabvoxced.setTipovoci(CdtMapper.toCdtDTOPkLite(dac.getTipovoci()));
		// Called after every field is set, so it gets the complete DTO with its source.
		CdtMapper.resolveToString(gpxDTOContabvoxced, dac);
		return gpxDTOContabvoxced;
	}

	@Override
	public GpxDTOContabvoxced[] toDTO(GpxDACContabvoxced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContabvoxced[] tmp = new GpxDTOContabvoxced[dacs.length];
		// Called with the empty array and all sources before the loop, so it runs before any
		// element's toCdtDTOUserLog call. A null source at index i leaves tmp[i] null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContabvoxced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOContabvoxced> toDTO(List<GpxDACContabvoxced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContabvoxced> list = new ArrayList<>(dacs.size());
		// Same steps as the array form, in source order, with the list presized to dacs.size().
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContabvoxced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOContabvoxced> toDTOList(GpxDACContabvoxced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContabvoxced> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContabvoxced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOContabvoxced[] toDTOArray(List<GpxDACContabvoxced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContabvoxced[] tmp = new GpxDTOContabvoxced[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContabvoxced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC each time; unlike toDTO, there is no proxy check and no user-log preload.
	 */
	@Override
	public GpxDACContabvoxced toDAC(GpxDTOContabvoxced dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACContabvoxced d = new GpxDACContabvoxced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each reference goes through cdtMapper.resolve with the target DAC class; the same six
		// resolve calls are repeated in copyFieldsFromDtoToDac, so both places must change
		// together.
		d.setVoxcom(cdtMapper.resolve(dto.getVoxcom(), GpxDACVoxcom.class));
		d.setFlgVox(dto.getFlgVox());
		d.setFlgSingone(dto.getFlgSingone());
		d.setIdrContribexp(dto.getIdrContribexp());
		d.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		d.setCodParte(dto.getCodParte());
		d.setCapitolo(cdtMapper.resolve(dto.getCapitolo(), GpxDACCapsistext.class));
		d.setAccimp(cdtMapper.resolve(dto.getAccimp(), GpxDACAccimpse.class));
		d.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
		d.setTipovoci(cdtMapper.resolve(dto.getTipovoci(), PagDACTipoVoci.class));
		// Follows the plain countUpd copy, so its result on d takes precedence.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * toDAC is applied at each index in turn; an empty input gives an empty array, and null
	 * elements stay null.
	 */
	@Override
	public GpxDACContabvoxced[] toDAC(GpxDTOContabvoxced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContabvoxced[] tmp = new GpxDACContabvoxced[dtos.length];
		int i = 0;
		for (GpxDTOContabvoxced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACContabvoxced> toDAC(List<GpxDTOContabvoxced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContabvoxced> list = new ArrayList<>(dtos.size());
		for (GpxDTOContabvoxced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACContabvoxced> toDACList(GpxDTOContabvoxced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContabvoxced> list = new ArrayList<>(dtos.length);
		for (GpxDTOContabvoxced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACContabvoxced[] toDACArray(List<GpxDTOContabvoxced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContabvoxced[] tmp = new GpxDACContabvoxced[dtos.size()];
		int i = 0;
		for (GpxDTOContabvoxced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites every field of the caller's dac and returns the same instance. A null dto returns
	 * null and leaves dac as it was; a null dac with a non-null dto throws NullPointerException.
	 */
	@Override
	public GpxDACContabvoxced copyFieldsFromDtoToDac(GpxDTOContabvoxced dto, GpxDACContabvoxced dac) throws WebException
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
		dac.setVoxcom(cdtMapper.resolve(dto.getVoxcom(), GpxDACVoxcom.class));
		dac.setFlgVox(dto.getFlgVox());
		dac.setFlgSingone(dto.getFlgSingone());
		dac.setIdrContribexp(dto.getIdrContribexp());
		dac.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		dac.setCodParte(dto.getCodParte());
		dac.setCapitolo(cdtMapper.resolve(dto.getCapitolo(), GpxDACCapsistext.class));
		dac.setAccimp(cdtMapper.resolve(dto.getAccimp(), GpxDACAccimpse.class));
		dac.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
		dac.setTipovoci(cdtMapper.resolve(dto.getTipovoci(), PagDACTipoVoci.class));
		// Kept after the countUpd copy for the same reason as in toDAC.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
