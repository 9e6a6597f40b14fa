/*
 * Converts rows of the split grid between GpxDACRegcontabone and the reduced
 * GpxDTORegContaboneReduct in both directions, for single items, arrays and lists. Besides audit
 * data and messages, only seven fields are mapped: flgSospesoripart, contrib and the five split
 * references (…ripart and …ripsiopealt). Any other state of a GpxDACRegcontabone is not read going
 * out and not written coming back. Plural methods hand each element to toDTO or toDAC, keeping
 * length and order.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegContaboneReduct;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACRegcontabone;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACRegcontabone and GpxDTORegContaboneReduct, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxRegContaboneMapperImpl extends GpxRegContaboneMapper
{

	/**
	 * Helper mappers obtained through MapStruct's Mappers.getMapper for each instance and only
	 * read afterwards.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Builds one reduced DTO. If cdtMapper.resolveProxy returns a non-null object, that object is
	 * the result and none of the field copies below run.
	 */
	@Override
	public GpxDTORegContaboneReduct toDTO(GpxDACRegcontabone dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTORegContaboneReduct gpxDTORegContaboneReduct = new GpxDTORegContaboneReduct();
		GpxDTORegContaboneReduct target = cdtMapper.resolveProxy(gpxDTORegContaboneReduct, dac);
		if (target != null) {
			return target;
		}
		gpxDTORegContaboneReduct.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTORegContaboneReduct.setCRUD(dac.getCRUD());
		gpxDTORegContaboneReduct.setPkid(dac.getPkid());
		gpxDTORegContaboneReduct.setDataIns(dac.getDataIns());
		// User ids become user-log objects through the instance method toCdtDTOUserLog; the dates
		// and countUpd are copied unchanged.
		gpxDTORegContaboneReduct.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTORegContaboneReduct.setDataUpd(dac.getDataUpd());
		gpxDTORegContaboneReduct.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTORegContaboneReduct.setCountUpd(dac.getCountUpd());
		// These seven fields are the only values this mapping carries into the reduced DTO, apart
		// from audit data and messages.
		gpxDTORegContaboneReduct.setFlgSospesoripart(dac.getFlgSospesoripart());
		gpxDTORegContaboneReduct.setContrib(CdtMapper.toCdtDTOPkLite(dac.getContrib()));
		gpxDTORegContaboneReduct.setCapitoloripart(CdtMapper.toCdtDTOPkLite(dac.getCapitoloripart()));
		gpxDTORegContaboneReduct.setAccimpripart(CdtMapper.toCdtDTOPkLite(dac.getAccimpripart()));
		gpxDTORegContaboneReduct.setBenripart(CdtMapper.toCdtDTOPkLite(dac.getBenripart()));
		gpxDTORegContaboneReduct.setTipovociripart(CdtMapper.toCdtDTOPkLite(dac.getTipovociripart()));
		gpxDTORegContaboneReduct.setTipovociripsiopealt(CdtMapper.toCdtDTOPkLite(dac.getTipovociripsiopealt()));
		// Kept after every setter, so it runs on the fully filled DTO.
		CdtMapper.resolveToString(gpxDTORegContaboneReduct, dac);
		return gpxDTORegContaboneReduct;
	}

	/**
	 * Array form. loadUserLogCache gets the empty result and all sources once, ahead of the
	 * per-item loop. A null element yields a null slot, so {a, null} gives {A, null}.
	 */
	@Override
	public GpxDTORegContaboneReduct[] toDTO(GpxDACRegcontabone[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORegContaboneReduct[] tmp = new GpxDTORegContaboneReduct[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRegcontabone item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form with the same steps, sized to dacs.size(); an empty list gives an empty list.
	 */
	@Override
	public List<GpxDTORegContaboneReduct> toDTO(List<GpxDACRegcontabone> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORegContaboneReduct> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRegcontabone item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same pre-loop loadUserLogCache call.
	 */
	@Override
	public List<GpxDTORegContaboneReduct> toDTOList(GpxDACRegcontabone[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORegContaboneReduct> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRegcontabone item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out; i counts the slot being filled.
	 */
	@Override
	public GpxDTORegContaboneReduct[] toDTOArray(List<GpxDACRegcontabone> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORegContaboneReduct[] tmp = new GpxDTORegContaboneReduct[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRegcontabone item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with only the seven mapped fields, audit data and messages. Every other
	 * field keeps whatever the no-argument constructor leaves.
	 */
	@Override
	public GpxDACRegcontabone toDAC(GpxDTORegContaboneReduct dto) throws WebException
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
		// User-log objects from the DTO are resolved back to Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFlgSospesoripart(dto.getFlgSospesoripart());
		// Each reference is resolved to its DAC class; both tipovoci fields become PagDACTipoVoci.
		d.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		d.setCapitoloripart(cdtMapper.resolve(dto.getCapitoloripart(), GpxDACCapsistext.class));
		d.setAccimpripart(cdtMapper.resolve(dto.getAccimpripart(), GpxDACAccimpse.class));
		d.setBenripart(cdtMapper.resolve(dto.getBenripart(), An1DACAnagrafeUnica.class));
		d.setTipovociripart(cdtMapper.resolve(dto.getTipovociripart(), PagDACTipoVoci.class));
		d.setTipovociripsiopealt(cdtMapper.resolve(dto.getTipovociripsiopealt(), PagDACTipoVoci.class));
		// Called after countUpd is copied, so any value it writes to the count is not overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-direction plural methods make no loadUserLogCache call. They keep order and length,
	 * and map a null element to null.
	 */
	@Override
	public GpxDACRegcontabone[] toDAC(GpxDTORegContaboneReduct[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRegcontabone[] tmp = new GpxDACRegcontabone[dtos.length];
		int i = 0;
		for (GpxDTORegContaboneReduct item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACRegcontabone> toDAC(List<GpxDTORegContaboneReduct> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRegcontabone> list = new ArrayList<>(dtos.size());
		for (GpxDTORegContaboneReduct item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACRegcontabone> toDACList(GpxDTORegContaboneReduct[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRegcontabone> list = new ArrayList<>(dtos.length);
		for (GpxDTORegContaboneReduct item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACRegcontabone[] toDACArray(List<GpxDTORegContaboneReduct> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRegcontabone[] tmp = new GpxDACRegcontabone[dtos.size()];
		int i = 0;
		for (GpxDTORegContaboneReduct item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites only the fields toDAC sets, so applying a reduced DTO to a loaded record keeps
	 * that record's other values. A null dto returns null with dac untouched. A null dac with a
	 * non-null dto throws NullPointerException.
	 */
	@Override
	public GpxDACRegcontabone copyFieldsFromDtoToDac(GpxDTORegContaboneReduct dto, GpxDACRegcontabone dac) throws WebException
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
		dac.setFlgSospesoripart(dto.getFlgSospesoripart());
		dac.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		dac.setCapitoloripart(cdtMapper.resolve(dto.getCapitoloripart(), GpxDACCapsistext.class));
		dac.setAccimpripart(cdtMapper.resolve(dto.getAccimpripart(), GpxDACAccimpse.class));
		dac.setBenripart(cdtMapper.resolve(dto.getBenripart(), An1DACAnagrafeUnica.class));
		dac.setTipovociripart(cdtMapper.resolve(dto.getTipovociripart(), PagDACTipoVoci.class));
		dac.setTipovociripsiopealt(cdtMapper.resolve(dto.getTipovociripsiopealt(), PagDACTipoVoci.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
