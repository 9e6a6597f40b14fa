/*
 * Converts GpxDACAssicinail objects to GpxDTOAssicinail objects and back, singly or as arrays and
 * lists; null maps to null, and batches keep their size and order. The two user ids go through
 * cdtMapper, becoming user-log DTOs and then Long ids again. The qualxpos and qualxcontr objects
 * are converted in full by their own mappers, not reduced to key references. DAC-to-DTO batches
 * first call cdtMapper.loadUserLogCache with the empty result and the source. DTO-to-DAC
 * conversions end with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAssicinail;
import it.saga.pubblici.personale.dac.GpxDACAssicinail;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACAssicinail and GpxDTOAssicinail, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxAssicinailMapperImpl extends GpxAssicinailMapper
{

	/**
	 * Together with the three fields below, obtained from the MapStruct factory; these match the
	 * mappers listed in the abstract class's uses clause.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Nested qualxpos and qualxcontr objects are converted by calling these mappers' own toDTO and
	 * toDAC methods.
	 */
	private final GpxQualxposMapper gpxQualxposMapper = Mappers.getMapper(GpxQualxposMapper.class);
	private final GpxQualxcontrMapper gpxQualxcontrMapper = Mappers.getMapper(GpxQualxcontrMapper.class);

	@Override
	public GpxDTOAssicinail toDTO(GpxDACAssicinail dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOAssicinail gpxDTOAssicinail = new GpxDTOAssicinail();
		// The new DTO is offered to resolveProxy as the candidate target.
		GpxDTOAssicinail target = cdtMapper.resolveProxy(gpxDTOAssicinail, dac);
		// If a proxy result comes back, it is returned and no fields are copied.
		if (target != null) {
			return target;
		}
		gpxDTOAssicinail.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOAssicinail.setCRUD(dac.getCRUD());
		gpxDTOAssicinail.setPkid(dac.getPkid());
		gpxDTOAssicinail.setDataIns(dac.getDataIns());
		// The user ids are converted into user-log DTOs; toDAC turns them back into Long ids.
		gpxDTOAssicinail.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOAssicinail.setDataUpd(dac.getDataUpd());
		gpxDTOAssicinail.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOAssicinail.setCountUpd(dac.getCountUpd());
		gpxDTOAssicinail.setPrcOnere(dac.getPrcOnere());
		gpxDTOAssicinail.setImpSogliamax(dac.getImpSogliamax());
		gpxDTOAssicinail.setImpSogliamin(dac.getImpSogliamin());
		gpxDTOAssicinail.setDtaInizio(dac.getDtaInizio());
		// Unlike persona in the sibling mappers, qualxpos and qualxcontr are mapped in full by
		// their own mappers, not turned into lite references.
		gpxDTOAssicinail.setQualxpos(gpxQualxposMapper.toDTO(dac.getQualxpos()));
		gpxDTOAssicinail.setQualxcontr(gpxQualxcontrMapper.toDTO(dac.getQualxcontr()));
		// Runs last, after the nested objects have also been mapped.
		CdtMapper.resolveToString(gpxDTOAssicinail, dac);
		return gpxDTOAssicinail;
	}

	@Override
	public GpxDTOAssicinail[] toDTO(GpxDACAssicinail[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAssicinail[] tmp = new GpxDTOAssicinail[dacs.length];
		// Called once, with the empty array and the source, before the loop; the per-item toDTO
		// calls below then convert user ids through the same cdtMapper.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACAssicinail item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOAssicinail> toDTO(List<GpxDACAssicinail> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAssicinail> list = new ArrayList<>(dacs.size());
		// Same order as the array version: cache call first, then elements added in source order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACAssicinail item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOAssicinail> toDTOList(GpxDACAssicinail[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAssicinail> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACAssicinail item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOAssicinail[] toDTOArray(List<GpxDACAssicinail> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAssicinail[] tmp = new GpxDTOAssicinail[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACAssicinail item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with no proxy check. User ids are resolved to Long, and the nested objects
	 * go through the nested mappers' toDAC.
	 */
	@Override
	public GpxDACAssicinail toDAC(GpxDTOAssicinail dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACAssicinail d = new GpxDACAssicinail();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setPrcOnere(dto.getPrcOnere());
		d.setImpSogliamax(dto.getImpSogliamax());
		d.setImpSogliamin(dto.getImpSogliamin());
		d.setDtaInizio(dto.getDtaInizio());
		// The nested DTOs become DAC objects through their own mappers, not through
		// cdtMapper.resolve.
		d.setQualxpos(gpxQualxposMapper.toDAC(dto.getQualxpos()));
		d.setQualxcontr(gpxQualxcontrMapper.toDAC(dto.getQualxcontr()));
		// Called after countUpd has been copied, so any value it writes replaces the plain copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * DTO-to-DAC batches do no cache loading; null elements stay null at their index.
	 */
	@Override
	public GpxDACAssicinail[] toDAC(GpxDTOAssicinail[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAssicinail[] tmp = new GpxDACAssicinail[dtos.length];
		int i = 0;
		for (GpxDTOAssicinail item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACAssicinail> toDAC(List<GpxDTOAssicinail> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAssicinail> list = new ArrayList<>(dtos.size());
		for (GpxDTOAssicinail item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACAssicinail> toDACList(GpxDTOAssicinail[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAssicinail> list = new ArrayList<>(dtos.length);
		for (GpxDTOAssicinail item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACAssicinail[] toDACArray(List<GpxDTOAssicinail> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAssicinail[] tmp = new GpxDACAssicinail[dtos.size()];
		int i = 0;
		for (GpxDTOAssicinail item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the DAC the caller passes in with the same fields as toDAC and returns it. A null dto
	 * returns null without touching dac; a non-null dto requires a non-null dac, or the first
	 * setter throws NullPointerException.
	 */
	@Override
	public GpxDACAssicinail copyFieldsFromDtoToDac(GpxDTOAssicinail dto, GpxDACAssicinail dac) throws WebException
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
		dac.setPrcOnere(dto.getPrcOnere());
		dac.setImpSogliamax(dto.getImpSogliamax());
		dac.setImpSogliamin(dto.getImpSogliamin());
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setQualxpos(gpxQualxposMapper.toDAC(dto.getQualxpos()));
		dac.setQualxcontr(gpxQualxcontrMapper.toDAC(dto.getQualxcontr()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
