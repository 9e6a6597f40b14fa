/*
 * Converts GpxDACRegcontabone objects to GpxDTORegContabGest and back, singly or as arrays and
 * lists. Every collection method sizes its result from the source and sends each element through
 * the single-object toDTO or toDAC, so the field rules are kept in those two methods and in
 * copyFieldsFromDtoToDac. Seven references (regcontab, contrib, capitoloripart, accimpripart,
 * benripart and the two tipovoci fields) leave as toCdtDTOPkLite forms and return through
 * cdtMapper.resolve, each with its own DAC class drawn from the personnel, registry and payments
 * packages. flgSospesoripart and the audit fields complete the copy.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORegContabGest;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACRegcontab;
import it.saga.pubblici.personale.dac.GpxDACRegcontabone;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACRegcontabone and GpxDTORegContabGest, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxRegContabGestMapperImpl extends GpxRegContabGestMapper
{

	/**
	 * Fetched with Mappers.getMapper when the instance is built and reused by every conversion; no
	 * nested entity mapper is held because every reference here travels in lightweight form.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTORegContabGest toDTO(GpxDACRegcontabone dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTORegContabGest gpxDTORegContabGest = new GpxDTORegContabGest();
		// When resolveProxy answers with an object, that object is returned and the empty DTO with
		// all copies below is skipped.
		GpxDTORegContabGest target = cdtMapper.resolveProxy(gpxDTORegContabGest, dac);
		if (target != null) {
			return target;
		}
		gpxDTORegContabGest.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTORegContabGest.setCRUD(dac.getCRUD());
		gpxDTORegContabGest.setPkid(dac.getPkid());
		gpxDTORegContabGest.setDataIns(dac.getDataIns());
		// Insert and update user ids turn into user-log DTOs via cdtMapper, which each
		// DTO-direction collection method first hands the whole batch through loadUserLogCache.
		gpxDTORegContabGest.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTORegContabGest.setDataUpd(dac.getDataUpd());
		gpxDTORegContabGest.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTORegContabGest.setCountUpd(dac.getCountUpd());
		// The suspension flag is a plain copy, and toDAC copies it back unchanged.
		gpxDTORegContabGest.setFlgSospesoripart(dac.getFlgSospesoripart());
		// Each reference from here to the last setter is stored only in its toCdtDTOPkLite form,
		// never as a full nested DTO.
		gpxDTORegContabGest.setRegcontab(CdtMapper.toCdtDTOPkLite(dac.getRegcontab()));
		gpxDTORegContabGest.setContrib(CdtMapper.toCdtDTOPkLite(dac.getContrib()));
		gpxDTORegContabGest.setCapitoloripart(CdtMapper.toCdtDTOPkLite(dac.getCapitoloripart()));
		gpxDTORegContabGest.setAccimpripart(CdtMapper.toCdtDTOPkLite(dac.getAccimpripart()));
		// benripart is a reference into the unified registry, resolved back in toDAC as
		// An1DACAnagrafeUnica rather than as a personnel class.
		gpxDTORegContabGest.setBenripart(CdtMapper.toCdtDTOPkLite(dac.getBenripart()));
		// tipovociripart and tipovociripsiopealt are two distinct references of the same kind;
		// toDAC resolves both to PagDACTipoVoci.
		gpxDTORegContabGest.setTipovociripart(CdtMapper.toCdtDTOPkLite(dac.getTipovociripart()));
		gpxDTORegContabGest.setTipovociripsiopealt(CdtMapper.toCdtDTOPkLite(dac.getTipovociripsiopealt()));
		// Runs after all fields are set, so it sees the complete DTO together with its source.
		CdtMapper.resolveToString(gpxDTORegContabGest, dac);
		return gpxDTORegContabGest;
	}

	@Override
	public GpxDTORegContabGest[] toDTO(GpxDACRegcontabone[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORegContabGest[] tmp = new GpxDTORegContabGest[dacs.length];
		// loadUserLogCache is given the empty array and every source before the loop converts any
		// element.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRegcontabone item : dacs) {
			// A null entry yields null from toDTO, so for [a, null, b] the result is [dtoA, null,
			// dtoB] and the length stays 3.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTORegContabGest> toDTO(List<GpxDACRegcontabone> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORegContabGest> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRegcontabone item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTORegContabGest> toDTOList(GpxDACRegcontabone[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORegContabGest> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRegcontabone item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTORegContabGest[] toDTOArray(List<GpxDACRegcontabone> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORegContabGest[] tmp = new GpxDTORegContabGest[dacs.size()];
		// Same ordering as the other forms: the batch goes to loadUserLogCache first, then the
		// elements are converted one by one.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRegcontabone item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACRegcontabone toDAC(GpxDTORegContabGest dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACRegcontabone d = new GpxDACRegcontabone();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User-log DTOs are resolved back to Long ids, reversing toCdtDTOUserLog.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFlgSospesoripart(dto.getFlgSospesoripart());
		// Each lightweight reference is resolved by the DAC class given as second argument, so a
		// change of type on the DAC side needs the matching class here and in
		// copyFieldsFromDtoToDac.
		d.setRegcontab(cdtMapper.resolve(dto.getRegcontab(), GpxDACRegcontab.class));
		d.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		d.setCapitoloripart(cdtMapper.resolve(dto.getCapitoloripart(), GpxDACCapsistext.class));
		d.setAccimpripart(cdtMapper.resolve(dto.getAccimpripart(), GpxDACAccimpse.class));
		// The beneficiary reference resolves to the registry type An1DACAnagrafeUnica.
		d.setBenripart(cdtMapper.resolve(dto.getBenripart(), An1DACAnagrafeUnica.class));
		// Both voice-type references resolve to PagDACTipoVoci; only their target fields differ.
		d.setTipovociripart(cdtMapper.resolve(dto.getTipovociripart(), PagDACTipoVoci.class));
		d.setTipovociripsiopealt(cdtMapper.resolve(dto.getTipovociripsiopealt(), PagDACTipoVoci.class));
		// Kept after setCountUpd and every other setter, so what it writes on the DAC is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACRegcontabone[] toDAC(GpxDTORegContabGest[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRegcontabone[] tmp = new GpxDACRegcontabone[dtos.length];
		int i = 0;
		for (GpxDTORegContabGest item : dtos) {
			// There is no user-log step in this direction; each element, nulls included, goes
			// straight through toDAC.
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACRegcontabone> toDAC(List<GpxDTORegContabGest> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRegcontabone> list = new ArrayList<>(dtos.size());
		for (GpxDTORegContabGest item : dtos) {
			// The list is filled in source order, matching dtos index for index.
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACRegcontabone> toDACList(GpxDTORegContabGest[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRegcontabone> list = new ArrayList<>(dtos.length);
		for (GpxDTORegContabGest item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACRegcontabone[] toDACArray(List<GpxDTORegContabGest> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRegcontabone[] tmp = new GpxDACRegcontabone[dtos.size()];
		int i = 0;
		for (GpxDTORegContabGest item : dtos) {
			// A null element becomes a null slot, and the array length is always dtos.size().
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACRegcontabone copyFieldsFromDtoToDac(GpxDTORegContabGest dto, GpxDACRegcontabone dac) throws WebException
	{
		// A null dto returns null without touching dac; with a non-null dto, dac must be non-null
		// or the first setter throws NullPointerException.
		if (dto == null) {
			return null;
		}
		// The same field sequence as toDAC overwrites dac in place, including with null values
		// from the dto, and returns that same instance.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setFlgSospesoripart(dto.getFlgSospesoripart());
		dac.setRegcontab(cdtMapper.resolve(dto.getRegcontab(), GpxDACRegcontab.class));
		dac.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		dac.setCapitoloripart(cdtMapper.resolve(dto.getCapitoloripart(), GpxDACCapsistext.class));
		dac.setAccimpripart(cdtMapper.resolve(dto.getAccimpripart(), GpxDACAccimpse.class));
		dac.setBenripart(cdtMapper.resolve(dto.getBenripart(), An1DACAnagrafeUnica.class));
		dac.setTipovociripart(cdtMapper.resolve(dto.getTipovociripart(), PagDACTipoVoci.class));
		// The second voice-type reference is resolved like the first, both as PagDACTipoVoci.
		dac.setTipovociripsiopealt(cdtMapper.resolve(dto.getTipovociripsiopealt(), PagDACTipoVoci.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
