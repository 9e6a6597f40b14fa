/*
 * Converts GpxDACVercatasf records to GpxDTOVercatasf and back, one field at a time. Each
 * collection method, for arrays and lists alike, checks for null, sizes its result to the input,
 * then calls the single-item toDTO or toDAC on every element in order, so the rules for one record
 * live only in those two methods. In the DTO direction, cdtMapper.loadUserLogCache is called once
 * with the still-empty result and all sources before any element is mapped. copyFieldsFromDtoToDac
 * repeats toDAC's steps on a dac supplied by the caller instead of a new one.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVercatasf;
import it.saga.pubblici.personale.dac.GpxDACCatasf;
import it.saga.pubblici.personale.dac.GpxDACVercatasf;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACVercatasf and GpxDTOVercatasf, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxVercatasfMapperImpl extends GpxVercatasfMapper
{

	/**
	 * MapStruct's Mappers.getMapper returns the implementation class named by its convention; this
	 * one instance handles proxy checks, user logs and relation resolution for every method here.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVercatasf toDTO(GpxDACVercatasf dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVercatasf gpxDTOVercatasf = new GpxDTOVercatasf();
		// resolveProxy gets the fresh, still-empty DTO and the source. Any non-null result is
		// returned as is and none of the copies below run, so a new field mapping only takes
		// effect on the non-proxy path.
		GpxDTOVercatasf target = cdtMapper.resolveProxy(gpxDTOVercatasf, dac);
		if (target != null) {
			return target;
		}
		gpxDTOVercatasf.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOVercatasf.setCRUD(dac.getCRUD());
		gpxDTOVercatasf.setPkid(dac.getPkid());
		gpxDTOVercatasf.setDataIns(dac.getDataIns());
		// The audit user ids go through the cdtMapper instance. The catasf relation instead goes
		// through a static CdtMapper call that receives only the source value.
		gpxDTOVercatasf.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOVercatasf.setDataUpd(dac.getDataUpd());
		gpxDTOVercatasf.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOVercatasf.setCountUpd(dac.getCountUpd());
		gpxDTOVercatasf.setCatasf(CdtMapper.toCdtDTOPkLite(dac.getCatasf()));
		gpxDTOVercatasf.setDtaInizio(dac.getDtaInizio());
		gpxDTOVercatasf.setDtaFine(dac.getDtaFine());
		gpxDTOVercatasf.setImpDecurta1(dac.getImpDecurta1());
		gpxDTOVercatasf.setImpDecurta2(dac.getImpDecurta2());
		gpxDTOVercatasf.setImpMaggioraz(dac.getImpMaggioraz());
		gpxDTOVercatasf.setPrcMaggioraz(dac.getPrcMaggioraz());
		// Runs after every setter, so it receives the fully populated DTO together with its
		// source; a setter moved below this line would not be visible to it.
		CdtMapper.resolveToString(gpxDTOVercatasf, dac);
		return gpxDTOVercatasf;
	}

	@Override
	public GpxDTOVercatasf[] toDTO(GpxDACVercatasf[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVercatasf[] tmp = new GpxDTOVercatasf[dacs.length];
		// Called once before the loop, with the empty array and every source, so each per-item
		// toDTO runs after it. An empty input still makes this call and yields an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// The for-each gives no index, so i tracks the slot. Sources [a, null, c] give [A, null,
		// C], because toDTO maps a null element to null.
		int i = 0;
		for (GpxDACVercatasf item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVercatasf> toDTO(List<GpxDACVercatasf> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Same steps as the array overload. The ArrayList capacity is only a sizing hint, and add
		// keeps the source order.
		List<GpxDTOVercatasf> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVercatasf item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOVercatasf> toDTOList(GpxDACVercatasf[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVercatasf> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVercatasf item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOVercatasf[] toDTOArray(List<GpxDACVercatasf> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVercatasf[] tmp = new GpxDTOVercatasf[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVercatasf item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVercatasf toDAC(GpxDTOVercatasf dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// The reverse direction has no proxy check and no user-log preload. User ids are resolved
		// back to Long, and catasf to a GpxDACCatasf, through cdtMapper.resolve.
		GpxDACVercatasf d = new GpxDACVercatasf();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCatasf(cdtMapper.resolve(dto.getCatasf(), GpxDACCatasf.class));
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		d.setImpDecurta1(dto.getImpDecurta1());
		d.setImpDecurta2(dto.getImpDecurta2());
		d.setImpMaggioraz(dto.getImpMaggioraz());
		d.setPrcMaggioraz(dto.getPrcMaggioraz());
		// Called last, after countUpd has been copied, so nothing it sets on d is overwritten by
		// the plain copies above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVercatasf[] toDAC(GpxDTOVercatasf[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// A null DTO element becomes null at the same index, as in the DTO direction.
		GpxDACVercatasf[] tmp = new GpxDACVercatasf[dtos.length];
		int i = 0;
		for (GpxDTOVercatasf item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVercatasf> toDAC(List<GpxDTOVercatasf> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVercatasf> list = new ArrayList<>(dtos.size());
		for (GpxDTOVercatasf item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACVercatasf> toDACList(GpxDTOVercatasf[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVercatasf> list = new ArrayList<>(dtos.length);
		for (GpxDTOVercatasf item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACVercatasf[] toDACArray(List<GpxDTOVercatasf> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVercatasf[] tmp = new GpxDACVercatasf[dtos.size()];
		int i = 0;
		for (GpxDTOVercatasf item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVercatasf copyFieldsFromDtoToDac(GpxDTOVercatasf dto, GpxDACVercatasf dac) throws WebException
	{
		// A null dto returns null and leaves dac unchanged. A non-null dto with a null dac throws
		// NullPointerException at the first setter. Otherwise dac is overwritten and returned, so
		// the caller's object and the result are the same instance.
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
		dac.setCatasf(cdtMapper.resolve(dto.getCatasf(), GpxDACCatasf.class));
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		dac.setImpDecurta1(dto.getImpDecurta1());
		dac.setImpDecurta2(dto.getImpDecurta2());
		dac.setImpMaggioraz(dto.getImpMaggioraz());
		dac.setPrcMaggioraz(dto.getPrcMaggioraz());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
